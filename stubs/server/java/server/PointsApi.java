package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.BackendStandIn.d;
import static server.BackendStandIn.fail;
import static server.BackendStandIn.find;
import static server.BackendStandIn.i;
import static server.BackendStandIn.insert;
import static server.BackendStandIn.now;
import static server.BackendStandIn.page;
import static server.BackendStandIn.s;
import static server.BackendStandIn.table;

/**
 * Backend stand-in: points and the points mall. Points received are table scoreadd {userid, addscore,
 * sourcedemo, actiontype, createdate}, points spent table scoreused {userid, usescore, usedemo,
 * usetime}. A top-up is a row of table pay {wid, total_fee, score, siliverscore, ispay 0}: the
 * WeChat payment stand-in answers unpaid, so no points come of it until WeChat's notice (wxnotify) says paid.
 * Mall orders are table scorder,
 * one row a goods line {orderid, order_no, user_id, good_id, gs_id, goods_count, total_scores,
 * total_money, status, ginfo}: the points are taken at once, status 1 (to pick up) when no cash is
 * left to pay, else 0.
 */
final class PointsApi {

    /** Points a daily sign-in gives. */
    static final int SIGNIN_SCORE = 2;

    private PointsApi() {
    }

    static int points(String uid) {
        return Integer.parseInt(UserApi.getsumbyuid(param("userid", uid)).getAsString());
    }

    static JsonObject param(String key, String value) {
        JsonObject p = new JsonObject();
        p.addProperty(key, value);
        return p;
    }

    /** The rows of the user (key) in table, newest first by the date field. */
    static List<JsonObject> rows(String table, String key, String uid, final String date) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : table(table)) {
            if (uid.equals(s(r, key))) {
                rows.add(r);
            }
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                int c = s(y, date).compareTo(s(x, date));
                return c != 0 ? c : i(y, "id") - i(x, "id");
            }
        });
        return rows;
    }

    /** A copy with every plain value as text, as the server's rows come. */
    static JsonObject texts(JsonObject r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            o.add(e.getKey(), e.getValue().isJsonPrimitive() ? new JsonPrimitive(e.getValue().getAsString()) : e.getValue());
        }
        return o;
    }

    /** Once a day: SIGNIN_SCORE points. */
    @BackendStandIn.Api("app/Signin/usersignin")
    static JsonElement usersignin(JsonObject p) {
        String uid = s(UserApi.user(s(p, "userid")), "id");
        String today = now().substring(0, 10);
        for (JsonObject r : table("scoreadd")) {
            if (uid.equals(s(r, "userid")) && i(r, "actiontype") == 4 && s(r, "createdate").startsWith(today)) {
                throw fail("不需要重复签到");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("userid", uid);
        r.addProperty("scoretype", 2);
        r.addProperty("addscore", SIGNIN_SCORE);
        r.addProperty("sourcetype", 1);
        r.addProperty("sourcedemo", "签到获取积分");
        r.addProperty("actiontype", 4);
        r.addProperty("createdate", now());
        insert("scoreadd", r);
        return null;
    }

    @BackendStandIn.Api("index/useraccount/getaddlistforapp")
    static JsonElement getaddlistforapp(JsonObject p) {
        return page(rows("scoreadd", "userid", s(p, "userid"), "createdate"), p);
    }

    @BackendStandIn.Api("index/useraccount/getusedlistforapp")
    static JsonElement getusedlistforapp(JsonObject p) {
        return page(rows("scoreused", "userid", s(p, "userid"), "usetime"), p);
    }

    @BackendStandIn.Api("index/score/getscorekindlistforapp")
    static JsonElement getscorekindlistforapp(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject r : table("scorekinds")) {
            if (i(r, "isactive") == 1) {
                a.add(r);
            }
        }
        return a;
    }

    /** The WeChat order for a payment: prepayid names the stored pay row. */
    static JsonObject wxOrder(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("appid", "wx0000000000000000");
        o.addProperty("partnerid", "1000000000");
        o.addProperty("prepayid", "wx" + id);
        o.addProperty("package", "Sign=WXPay");
        o.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("sign", "standin");
        return o;
    }

    /** A top-up of one of the score kinds, waiting for its payment. */
    @BackendStandIn.Api("index/pay/paybuyscoreforapp")
    static JsonElement paybuyscoreforapp(JsonObject p) {
        UserApi.user(s(p, "wid"));
        boolean kind = false;
        for (JsonObject k : table("scorekinds")) {
            kind |= i(k, "isactive") == 1 && i(k, "total_fee") == i(p, "total_fee") && i(k, "score") == i(p, "score");
        }
        if (!kind) {
            throw fail("充值类型不存在");
        }
        JsonObject r = new JsonObject();
        for (String k : new String[]{"wid", "total_fee", "score", "siliverscore"}) {
            r.addProperty(k, i(p, k));
        }
        r.addProperty("ispay", 0);
        r.addProperty("createdate", now());
        return wxOrder(i(insert("pay", r), "id"));
    }

    @BackendStandIn.Api("app/goods/getlist")
    static JsonElement getlist(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : table("goods")) {
            rows.add(texts(g));
        }
        return page(rows, p);
    }

    @BackendStandIn.Api("app/goods/getinfobyid")
    static JsonElement getinfobyid(JsonObject p) {
        JsonObject g = find("goods", "id", s(p, "gid"));
        if (g == null) {
            throw fail("商品不存在");
        }
        return g;
    }

    /**
     * Buys the lines of p.details [{good_id, gs_id, good_num}]: checks stock and points, takes both,
     * and answers {userid, orderid}.
     */
    @BackendStandIn.Api("app/scorder/buygoods")
    static JsonElement buygoods(JsonObject p) {
        String uid = s(UserApi.user(s(p, "user_id")), "id");
        JsonArray details = JsonParser.parseString(s(p, "details")).getAsJsonArray();
        if (details.size() == 0) {
            throw fail("请选择商品");
        }
        int scores = 0;
        List<JsonObject[]> lines = new ArrayList<>();
        for (JsonElement e : details) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = find("goods", "id", s(line, "good_id"));
            JsonObject spec = null;
            for (JsonElement gs : g == null ? new JsonArray() : g.getAsJsonArray("gslist")) {
                spec = s(gs.getAsJsonObject(), "id").equals(s(line, "gs_id")) ? gs.getAsJsonObject() : spec;
            }
            if (spec == null) {
                throw fail("商品不存在");
            }
            if (i(line, "good_num") <= 0 || i(line, "good_num") > i(spec, "inventory_num")) {
                throw fail("库存不足");
            }
            scores += i(g, "user_scores") * i(line, "good_num");
            lines.add(new JsonObject[]{line, g, spec});
        }
        if (scores > points(uid)) {
            throw fail("积分不足");
        }
        String orderid = "";
        for (JsonObject[] l : lines) {
            int num = i(l[0], "good_num");
            l[2].addProperty("inventory_num", i(l[2], "inventory_num") - num);
            JsonObject o = new JsonObject();
            o.addProperty("orderid", orderid);
            o.addProperty("user_id", uid);
            o.addProperty("good_id", i(l[1], "id"));
            o.addProperty("gs_id", i(l[2], "id"));
            o.addProperty("goods_count", num);
            o.addProperty("total_scores", i(l[1], "user_scores") * num);
            o.addProperty("total_money", WalletApi.money(d(l[1], "money") * num));
            o.addProperty("status", d(l[1], "money") > 0 ? 0 : 1);
            JsonObject ginfo = new JsonObject();
            ginfo.addProperty("title", s(l[1], "title"));
            ginfo.addProperty("good_img", s(l[1], "good_img"));
            ginfo.addProperty("spect_name", s(l[2], "spect_name"));
            o.add("ginfo", ginfo);
            o.addProperty("createdate", now());
            insert("scorder", o);
            orderid = orderid.isEmpty() ? s(o, "id") : orderid;
            o.addProperty("orderid", orderid);
            o.addProperty("order_no", "SC" + now().replaceAll("\\D", "") + s(o, "id"));
        }
        JsonObject used = new JsonObject();
        used.addProperty("userid", uid);
        used.addProperty("usescore", scores);
        used.addProperty("usetype", 2);
        used.addProperty("usedemo", "积分兑换商品");
        used.addProperty("usetime", now());
        insert("scoreused", used);
        JsonObject o = new JsonObject();
        o.addProperty("userid", uid);
        o.addProperty("orderid", orderid);
        return o;
    }

    /** The WeChat order for the cash part of mall order p.scorderid. */
    @BackendStandIn.Api("index/Pay/paybuygoodsforapp")
    static JsonElement paybuygoodsforapp(JsonObject p) {
        double cash = 0;
        boolean found = false;
        for (JsonObject o : table("scorder")) {
            if (s(o, "orderid").equals(s(p, "scorderid")) && s(o, "user_id").equals(s(p, "userid"))) {
                found = true;
                cash += d(o, "total_money");
            }
        }
        if (!found) {
            throw fail("订单不存在");
        }
        JsonObject r = new JsonObject();
        r.addProperty("wid", s(p, "userid"));
        r.addProperty("scorderid", s(p, "scorderid"));
        r.addProperty("total_fee", cash);
        r.addProperty("ispay", 0);
        r.addProperty("createdate", now());
        return wxOrder(i(insert("pay", r), "id"));
    }

    /**
     * WeChat's notice to the server that the payment of p.prepayid was made (WeChat sends it, not the app; the
     * stand-in's WeChat never pays, so only a test gives it): the pay row becomes paid, a top-up's points are
     * credited, a mall order's lines are to pick up, a training order is paid.
     */
    @BackendStandIn.Api("index/pay/wxnotify")
    static JsonElement wxnotify(JsonObject p) {
        JsonObject r = find("pay", "id", s(p, "prepayid").replaceFirst("^wx", ""));
        if (r == null) {
            throw fail("支付单不存在");
        }
        if (i(r, "ispay") == 0) {
            r.addProperty("ispay", 1);
            if (i(r, "score") > 0) {
                JsonObject a = new JsonObject();
                a.addProperty("userid", s(r, "wid"));
                a.addProperty("addscore", i(r, "score"));
                a.addProperty("sourcedemo", "积分充值");
                a.addProperty("createdate", now());
                insert("scoreadd", a);
            }
            for (JsonObject o : table("scorder")) {
                if (r.has("scorderid") && s(o, "orderid").equals(s(r, "scorderid"))) {
                    o.addProperty("status", 1);
                }
            }
            JsonObject training = find("trainorder", "id", s(r, "toid"));
            if (training != null) {
                training.addProperty("ispay", 1);
            }
        }
        return null;
    }

    /** The user's mall orders of p.status, newest first, values as text. */
    @BackendStandIn.Api("app/scorder/getorderlist")
    static JsonElement getorderlist(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows("scorder", "user_id", s(p, "user_id"), "createdate")) {
            if (!p.has("status") || i(o, "status") == i(p, "status")) {
                a.add(texts(o));
            }
        }
        return a;
    }
}
