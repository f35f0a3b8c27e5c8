package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Random;

import static server.BackendStandIn.fail;
import static server.BackendStandIn.find;
import static server.BackendStandIn.i;
import static server.BackendStandIn.insert;
import static server.BackendStandIn.now;
import static server.BackendStandIn.s;
import static server.BackendStandIn.table;

/**
 * Backend stand-in: login by SMS code, the user record, points, card and enrolment state.
 * The SMS code "sent" to a phone is kept in table smscode {tel, code}.
 */
final class UserApi {

    private static final Random random = new Random();

    private UserApi() {
    }

    static JsonObject user(Object id) {
        JsonObject u = find("users", "id", id);
        if (u == null) {
            throw fail("用户不存在");
        }
        return u;
    }

    @BackendStandIn.Api("api/tencent_cloud/sendSmsCodeWatercat")
    static JsonElement sendSmsCode(JsonObject p) {
        String tel = s(p, "tel");
        if (!tel.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        JsonObject sms = find("smscode", "tel", tel);
        if (sms == null) {
            sms = new JsonObject();
            sms.addProperty("tel", tel);
            table("smscode").add(sms);
        }
        sms.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    /** Checks the code sent to tel and returns that phone's user, created at its first login. */
    @BackendStandIn.Api("index/weblogin/smsLogin")
    static JsonElement smsLogin(JsonObject p) {
        String tel = s(p, "tel");
        JsonObject sms = find("smscode", "tel", tel);
        if (sms == null || !s(sms, "code").equals(s(p, "smscode"))) {
            throw fail("验证码错误");
        }
        table("smscode").remove(sms);
        JsonObject u = find("users", "telno", tel);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("telno", tel);
            u.addProperty("wname", "");
            u.addProperty("isactive", 0);
            u.addProperty("sfzid", false);
            u.addProperty("isshow", 0);
            u.addProperty("createdate", now());
            insert("users", u);
            u.addProperty("wid", s(u, "id"));
        }
        u.addProperty("lastlogintime", now());
        return u;
    }

    @BackendStandIn.Api("index/userinfo/queryinfobyidforapp")
    static JsonElement queryUserInfo(JsonObject p) {
        return user(s(p, "id"));
    }

    /** Keeps the push registration id of the user. */
    @BackendStandIn.Api("index/Userinfo/updatetokenforapp")
    static JsonElement updatetokenforapp(JsonObject p) {
        user(s(p, "id")).addProperty("deviceToken", s(p, "token"));
        return null;
    }

    @BackendStandIn.Api("app/maintain/isshowphone")
    static JsonElement isshowphone(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("isshow", i(user(s(p, "userid")), "isshow"));
        return o;
    }

    /** The user's points: received (table scoreadd) less used (table scoreused). */
    @BackendStandIn.Api("app/useraccount/getsumbyuid")
    static JsonElement getsumbyuid(JsonObject p) {
        String uid = s(user(s(p, "userid")), "id");
        int sum = 0;
        for (JsonObject r : table("scoreadd")) {
            sum += uid.equals(s(r, "userid")) ? i(r, "addscore") : 0;
        }
        for (JsonObject r : table("scoreused")) {
            sum -= uid.equals(s(r, "userid")) ? i(r, "usescore") : 0;
        }
        return new JsonPrimitive(String.valueOf(sum));
    }

    /** The user's card, or no data when the user has none. */
    @BackendStandIn.Api("app/workercardv1/getdatabyuserid")
    static JsonElement getdatabyuserid(JsonObject p) {
        return find("cards", "user_id", s(p, "userid"));
    }

    /** isinenlist 1 when the user is a contact of some hire order (table hcinfo). */
    @BackendStandIn.Api("app/hireorderv1/isinenlist")
    static JsonElement isinenlist(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("isinenlist", find("hcinfo", "contactuserid", s(p, "uid")) == null ? 0 : 1);
        return o;
    }
}
