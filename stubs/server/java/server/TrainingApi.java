package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendStandIn.find;
import static server.BackendStandIn.insert;
import static server.BackendStandIn.now;
import static server.BackendStandIn.page;
import static server.BackendStandIn.s;
import static server.BackendStandIn.table;

/**
 * Backend stand-in: training and certificates: paid courses (table trainnew, each {tcinfo, tcdinfo})
 * and their orders (trainorder {uid, tcid, money, ispay, prepayid}), free certificate trainings (trains)
 * and their enrolments (trainsignuser).
 */
final class TrainingApi {

    private TrainingApi() {
    }

    /** The paid courses. */
    @BackendStandIn.Api("app/trainnew/getcourselist")
    static JsonElement getcourselist(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject c : table("trainnew")) {
            a.add(c);
        }
        return a;
    }

    /** An unpaid order of user uid for course tcid. */
    @BackendStandIn.Api("app/trainnew/createtrainorder")
    static JsonElement createtrainorder(JsonObject p) {
        JsonObject course = null;
        for (JsonObject c : table("trainnew")) {
            if (s(c.getAsJsonObject("tcinfo"), "id").equals(s(p, "tcid"))) {
                course = c.getAsJsonObject("tcinfo");
            }
        }
        if (course == null) {
            throw BackendStandIn.fail("课程不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("uid", s(p, "uid"));
        order.addProperty("tcid", s(p, "tcid"));
        order.addProperty("money", BackendStandIn.d(course, "money") - BackendStandIn.d(course, "member_money"));
        order.addProperty("ispay", 0);
        order.addProperty("createtime", now());
        insert("trainorder", order);
        JsonObject o = new JsonObject();
        o.add("toinfo", order);
        return o;
    }

    /**
     * The WeChat pay request for the user's order toid, with its row in PointsApi's table pay {wid, toid, total_fee,
     * ispay}; the order stays unpaid until WeChat's notice (wxnotify) says paid.
     */
    @BackendStandIn.Api("app/pay/paytrainsignorder")
    static JsonElement paytrainsignorder(JsonObject p) {
        JsonObject order = find("trainorder", "id", s(p, "toid"));
        if (order == null || !s(order, "uid").equals(s(p, "uid"))) {
            throw BackendStandIn.fail("订单不存在");
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("wid", s(order, "uid"));
        pay.addProperty("toid", s(order, "id"));
        pay.addProperty("total_fee", BackendStandIn.d(order, "money"));
        pay.addProperty("ispay", 0);
        pay.addProperty("createdate", now());
        order.addProperty("prepayid", "wx" + s(insert("pay", pay), "id"));
        JsonObject req = new JsonObject();
        req.addProperty("appid", "wxstandin");
        req.addProperty("partnerid", "1000000001");
        req.addProperty("prepayid", s(order, "prepayid"));
        req.addProperty("packageValue", "Sign=WXPay");
        req.addProperty("noncestr", "n" + s(order, "id"));
        req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        req.addProperty("sign", "standin");
        return req;
    }

    /** The free certificate trainings; paged. */
    @BackendStandIn.Api("index/train/getlistbywhereforapp")
    static JsonElement trainlist(JsonObject p) {
        return page(table("trains"), p);
    }

    /** Enrols userid in training tid. */
    @BackendStandIn.Api("index/trainsignuser/newinfoforapp")
    static JsonElement trainsignuser(JsonObject p) {
        if (find("trains", "id", s(p, "tid")) == null) {
            throw BackendStandIn.fail("培训不存在");
        }
        JsonObject r = new JsonObject();
        r.addProperty("userid", s(p, "userid"));
        r.addProperty("tid", s(p, "tid"));
        r.addProperty("createtime", now());
        insert("trainsignuser", r);
        return new JsonObject();
    }
}
