package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static server.BackendStandIn.fail;
import static server.BackendStandIn.find;
import static server.BackendStandIn.i;
import static server.BackendStandIn.insert;
import static server.BackendStandIn.now;
import static server.BackendStandIn.s;
import static server.BackendStandIn.table;

/**
 * Backend stand-in: login by SMS code, the user record, points, card and enrolment state.
 * The SMS code "sent" to a phone is kept in table smscode {tel, code}. Uploaded files are kept in table uploads
 * {name, url, data (the bytes in Base64)}, which img/ serves at url, as it serves img/qrcode_<uid>.png as a QR code of
 * that user's invite code; the ID-card recognition (faceid) reads what a photographed card shows from table faceid
 * {file, CardSide, Name, Sex, Nation, Address, IdNum, ValidDate}, which a test or run fills for the files it hands
 * to the photo picker.
 */
final class UserApi {

    private static final Random random = new Random();
    /** Points the owner of an invite code gets for each binding. */
    private static final int GIVE_SCORE = 10;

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
        if (u != null && i(u, "isdisabled") == 1) {
            throw fail("该账号已注销");
        }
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

    /** Closes the account: the phone can no longer log in. */
    @BackendStandIn.Api("index/userinfo/disabledbyuseridforapp")
    static JsonElement disabledbyuseridforapp(JsonObject p) {
        user(s(p, "userid")).addProperty("isdisabled", 1);
        return null;
    }

    /** The address of the user's share code picture (see picture). */
    @BackendStandIn.Api("index/Userinfo/queryqrcodeurlbyuid")
    static JsonElement queryqrcodeurlbyuid(JsonObject p) {
        return new JsonPrimitive("http://127.0.0.1:18080/img/qrcode_" + s(user(s(p, "userid")), "id") + ".png");
    }

    /** Keeps an uploaded file (multipart part "file") and answers its address. */
    @BackendStandIn.Api("index/Fileoper/upQuestionsWriteforapp")
    static JsonElement uploadImage(JsonObject p) {
        if (s(p, "file").isEmpty()) {
            throw fail("请选择文件");
        }
        JsonObject f = new JsonObject();
        f.addProperty("name", s(p, "file"));
        f.addProperty("data", s(p, "fileBytes"));
        insert("uploads", f);
        f.addProperty("url", "http://127.0.0.1:18080/img/upload/" + s(f, "id") + "_" + s(p, "file"));
        return new JsonPrimitive(s(f, "url"));
    }

    /**
     * The picture at img/name: an uploaded file, or for qrcode_<uid>.png a QR code of that user's invite code, the
     * content of the app's share poster's QR code; null for any other.
     */
    static byte[] picture(String name) throws IOException {
        JsonObject f = find("uploads", "url", "http://127.0.0.1:18080/img/" + name);
        if (f != null) {
            return Base64.getDecoder().decode(s(f, "data"));
        }
        Matcher m = Pattern.compile("qrcode_(\\d+)\\.png").matcher(name);
        JsonObject u = m.matches() ? find("users", "id", m.group(1)) : null;
        if (u == null) {
            return null;
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(inviteCode(u), BarcodeFormat.QR_CODE, 500, 500);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(500, 500, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < 500; y++) {
            for (int x = 0; x < 500; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** Reads the side CardSide of the ID card on the uploaded picture imgurl. */
    @BackendStandIn.Api("api/tencent_cloud/faceid")
    static JsonElement faceid(JsonObject p) {
        JsonObject f = find("uploads", "url", s(p, "imgurl"));
        for (JsonObject card : table("faceid")) {
            if (f != null && s(card, "file").equals(s(f, "name")) && s(card, "CardSide").equals(s(p, "CardSide"))) {
                return card;
            }
        }
        throw fail("未识别到身份证");
    }

    /** The user already verified with the ID number sfzid, or no data when there is none. */
    @BackendStandIn.Api("index/Worker/querysfzrepeatfromapp")
    static JsonElement querysfzrepeatfromapp(JsonObject p) {
        return find("users", "sfzno", s(p, "sfzid"));
    }

    /** Saves the identity read from the ID card: the user counts as verified. */
    @BackendStandIn.Api("index/userinfo/subsfzinfoforapp")
    static JsonElement subsfzinfoforapp(JsonObject p) {
        JsonObject u = user(s(p, "uid"));
        for (String key : new String[]{"wname", "gender", "wage", "nation", "address", "frontsfzurl", "backsfzurl", "sfzenddate"}) {
            u.addProperty(key, s(p, key));
        }
        u.addProperty("sfzno", s(p, "sfzid"));
        u.addProperty("sfzid", true);
        u.addProperty("isactive", 1);
        return u;
    }

    /** The user's own invite code, made at its first use. */
    static String inviteCode(JsonObject u) {
        while (s(u, "invite_code").isEmpty()) {
            String code = String.format("%06d", random.nextInt(1000000));
            if (find("users", "invite_code", code) == null) {
                u.addProperty("invite_code", code);
            }
        }
        return s(u, "invite_code");
    }

    /** The user's own invite code (made at the first call) and the code of the inviter bound to the user. */
    @BackendStandIn.Api("app/userinfo/getinvitecode")
    static JsonElement getinvitecode(JsonObject p) {
        JsonObject u = user(s(p, "uid"));
        JsonObject o = new JsonObject();
        o.addProperty("invite_code", inviteCode(u));
        o.addProperty("bind_inviter_code", s(u, "bind_inviter_code"));
        return o;
    }

    /** Binds the owner of invite_code as the user's inviter, once; the owner gets GIVE_SCORE points. */
    @BackendStandIn.Api("app/userinfo/bindinvitercode")
    static JsonElement bindinvitercode(JsonObject p) {
        JsonObject u = user(s(p, "uid"));
        JsonObject inviter = find("users", "invite_code", s(p, "invite_code").trim());
        if (inviter == null) {
            throw fail("邀请码不存在");
        } else if (inviter == u) {
            throw fail("不能绑定自己的邀请码");
        } else if (!s(u, "bind_inviter_code").isEmpty()) {
            throw fail("已绑定过邀请码");
        }
        u.addProperty("bind_inviter_code", s(inviter, "invite_code"));
        u.addProperty("bind_time", now());
        JsonObject score = new JsonObject();
        score.addProperty("userid", i(inviter, "id"));
        score.addProperty("addscore", GIVE_SCORE);
        score.addProperty("sourcedemo", "邀请码被绑定");
        score.addProperty("createdate", now());
        insert("scoreadd", score);
        return new JsonObject();
    }

    /** How often the user's invite code was bound today, this week (from Monday), this month and in all. */
    @BackendStandIn.Api("app/userinfo/getinvitebindstatistics")
    static JsonElement getinvitebindstatistics(JsonObject p) {
        String code = s(user(s(p, "uid")), "invite_code");
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String day = f.format(c.getTime());
        String month = day.substring(0, 7);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        String monday = f.format(c.getTime());
        int total = 0, today = 0, week = 0, thisMonth = 0;
        for (JsonObject u : table("users")) {
            if (!code.isEmpty() && code.equals(s(u, "bind_inviter_code"))) {
                String date = s(u, "bind_time").substring(0, 10);
                total++;
                today += date.equals(day) ? 1 : 0;
                week += date.compareTo(monday) >= 0 ? 1 : 0;
                thisMonth += date.startsWith(month) ? 1 : 0;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_count", total);
        o.addProperty("total_score", total * GIVE_SCORE);
        o.addProperty("day_count", today);
        o.addProperty("week_count", week);
        o.addProperty("month_count", thisMonth);
        o.addProperty("give_score", GIVE_SCORE);
        return o;
    }

    /** Keeps a user's feedback. */
    @BackendStandIn.Api("index/feedback/subnewfeedbackforapp")
    static JsonElement subnewfeedbackforapp(JsonObject p) {
        user(s(p, "userid"));
        JsonObject f = new JsonObject();
        for (String key : new String[]{"userid", "content", "telno"}) {
            f.addProperty(key, s(p, key));
        }
        f.addProperty("createdate", now());
        insert("feedback", f);
        return null;
    }

    /** Keeps a user's application for enterprise authentication, to be reviewed (status 0). */
    @BackendStandIn.Api("index/company/newinfoforapp")
    static JsonElement companyNewinfoforapp(JsonObject p) {
        user(s(p, "userid"));
        JsonObject c = new JsonObject();
        for (String key : new String[]{"userid", "companyname", "creditcode", "contactname", "telno"}) {
            c.addProperty(key, s(p, key));
        }
        c.addProperty("status", 0);
        c.addProperty("createdate", now());
        insert("company", c);
        return null;
    }
}
