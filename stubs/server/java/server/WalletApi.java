package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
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
 * Backend stand-in: wallet, accounts and order earnings.
 * Money movements are rows of table moneyrecords {userid, money (signed), type, orderid, createdate}
 * (see ProjectApi). The wallet holds what the user was paid for hire orders (type "hireorderincome")
 * less withdrawals (type "withdraw", written here with status 0 while the payout is reviewed, so
 * frozen); the other movements were paid by other means. The order earnings read the paid order
 * (hireorders), its fees (hafinfo: 交通补助 is traffic fee, other fees management fee, the rest worker
 * pay) and its contact (hcinfo), who is the payee of the order's account entry, its employer the
 * drawee. Bank cards are table userbank {uid, card_user_name, card_no}.
 */
final class WalletApi {

    static final String INCOME = "hireorderincome";
    static final String WITHDRAW = "withdraw";

    private WalletApi() {
    }

    static String money(double m) {
        return new DecimalFormat("0.00").format(m);
    }

    /** The user's wallet movements (income and withdrawals), newest first. */
    static List<JsonObject> records(String uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : table("moneyrecords")) {
            if (uid.equals(s(r, "userid")) && (INCOME.equals(s(r, "type")) || WITHDRAW.equals(s(r, "type")))) {
                rows.add(r);
            }
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                int c = s(y, "createdate").compareTo(s(x, "createdate"));
                return c != 0 ? c : i(y, "id") - i(x, "id");
            }
        });
        return rows;
    }

    /** Money paid in less money taken out. */
    static double balance(String uid) {
        double sum = 0;
        for (JsonObject r : records(uid)) {
            sum += d(r, "money");
        }
        return sum;
    }

    /** avail_money: the balance; frozen_money: withdrawals under review; total_money: all paid in. */
    @BackendStandIn.Api("app/hireorderaccount/getinfobyuid")
    static JsonElement getinfobyuid(JsonObject p) {
        double total = 0;
        double frozen = 0;
        for (JsonObject r : records(s(p, "uid"))) {
            total += INCOME.equals(s(r, "type")) ? d(r, "money") : 0;
            frozen += WITHDRAW.equals(s(r, "type")) && i(r, "status") == 0 ? -d(r, "money") : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("avail_money", money(balance(s(p, "uid"))));
        o.addProperty("frozen_money", money(frozen));
        o.addProperty("total_money", money(total));
        return o;
    }

    /** The user's money rows grouped by month {date, totalmoney, list}, newest month first. */
    @BackendStandIn.Api("app/hireorderaccount/getrecodelist")
    static JsonElement getrecodelist(JsonObject p) {
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (JsonObject r : records(s(p, "uid"))) {
            JsonObject m = month(months, s(r, "createdate"), "totalmoney");
            JsonObject item = new JsonObject();
            // type 1 money in, 2 money out
            item.addProperty("money", money(Math.abs(d(r, "money"))));
            item.addProperty("type", d(r, "money") < 0 ? 2 : 1);
            item.addProperty("create_time", s(r, "createdate"));
            item.addProperty("market", s(r, "market").isEmpty() ? "订单收入" : s(r, "market"));
            m.getAsJsonArray("list").add(item);
            m.addProperty("totalmoney", money(d(m, "totalmoney") + d(r, "money")));
        }
        JsonArray a = new JsonArray();
        for (JsonObject m : months.values()) {
            a.add(m);
        }
        return a;
    }

    /** Takes the amount out of the balance at once; it stays frozen while the payout is reviewed. */
    @BackendStandIn.Api("app/hireorderaccount/newwithdrawdepositapply")
    static JsonElement newwithdrawdepositapply(JsonObject p) {
        String uid = s(UserApi.user(s(p, "userid")), "id");
        double m = d(p, "money");
        if (m <= 0) {
            throw fail("请输入提现金额");
        }
        if (m > balance(uid) + 0.001) {
            throw fail("余额不足");
        }
        JsonObject card = null;
        if (i(p, "deal_type") == 2) {
            card = find("userbank", "id", s(p, "card_id"));
            if (card == null || !uid.equals(s(card, "uid"))) {
                throw fail("银行卡不存在");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("userid", uid);
        r.addProperty("money", -m);
        r.addProperty("type", WITHDRAW);
        r.addProperty("orderid", "");
        r.addProperty("deal_type", i(p, "deal_type"));
        r.addProperty("card_id", card == null ? "" : s(card, "id"));
        r.addProperty("market", card == null ? "提现到微信零钱" : "提现到银行卡" + s(card, "card_no"));
        r.addProperty("status", 0);
        r.addProperty("createdate", now());
        insert("moneyrecords", r);
        return null;
    }

    @BackendStandIn.Api("app/userbank/getbindcards")
    static JsonElement getbindcards(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject r : table("userbank")) {
            if (s(r, "uid").equals(s(p, "uid"))) {
                a.add(r);
            }
        }
        return a;
    }

    @BackendStandIn.Api("app/userbank/bandcard")
    static JsonElement bandcard(JsonObject p) {
        if (s(p, "card_user_name").trim().isEmpty() || !s(p, "card_no").matches("\\d{12,19}")) {
            throw fail("请输入正确的卡号");
        }
        for (JsonObject r : table("userbank")) {
            if (s(r, "uid").equals(s(p, "uid")) && s(r, "card_no").equals(s(p, "card_no"))) {
                throw fail("该银行卡已绑定");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("uid", s(p, "uid"));
        r.addProperty("card_user_name", s(p, "card_user_name"));
        r.addProperty("card_no", s(p, "card_no"));
        r.addProperty("createdate", now());
        insert("userbank", r);
        return null;
    }

    @BackendStandIn.Api("app/userbank/unbindcard")
    static JsonElement unbindcard(JsonObject p) {
        JsonObject card = find("userbank", "id", s(p, "card_id"));
        if (card == null || !s(card, "uid").equals(s(p, "uid"))) {
            throw fail("银行卡不存在");
        }
        table("userbank").remove(card);
        return null;
    }

    /** The month group of key in months, made at its first use. */
    static JsonObject month(Map<String, JsonObject> months, String date, String total) {
        String key = date.length() >= 7 ? date.substring(0, 7) : "";
        JsonObject m = months.get(key);
        if (m == null) {
            m = new JsonObject();
            m.addProperty("date", key);
            m.addProperty(total, "0.00");
            m.add("list", new JsonArray());
            months.put(key, m);
        }
        return m;
    }

    /** The orders the user took (as their contact), newest first, by month; paged by order. */
    @BackendStandIn.Api("app/hireorderv1/gethellistforjs")
    static JsonElement gethellistforjs(JsonObject p) {
        List<JsonObject> taken = PointsApi.rows("hcinfo", "contactuserid", s(p, "uid"), "create_date");
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (JsonElement e : page(taken, p)) {
            JsonObject hc = e.getAsJsonObject();
            JsonObject order = find("hireorders", "id", s(hc, "hireorderid"));
            if (order == null) {
                continue;
            }
            JsonObject o = order.deepCopy();
            o.addProperty("gatherplace", s(hc, "gatherplace"));
            o.addProperty("gathertime", s(hc, "gathertime"));
            double pay = d(order, "hiretotalpay") - d(order, "taxes");
            for (JsonObject r : records(s(p, "uid"))) {
                pay = INCOME.equals(s(r, "type")) && s(r, "orderid").equals(s(order, "id")) ? d(r, "money") : pay;
            }
            o.addProperty("workpay", money(pay));
            // 1 paid, 3 work done, 2 under way (its employer can be called)
            int type = i(order, "ispay") == 1 ? 1 : i(order, "finished") == 1 ? 3 : 2;
            o.addProperty("typeInt", type);
            o.addProperty("type", type == 1 ? "已结算" : type == 3 ? "已完工" : "进行中");
            JsonObject m = month(months, s(hc, "create_date"), "sumworkpay");
            m.getAsJsonArray("list").add(o);
            m.addProperty("sumworkpay", money(d(m, "sumworkpay") + pay));
        }
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject m : months.values()) {
            list.add(m);
        }
        o.add("list", list);
        return o;
    }

    /**
     * What the paid orders brought in, by month {date, sumworkpay, list of {summoney, workerpay,
     * managefee, trafficfee}} (paged by month), and info: this month's total and the total and order
     * count of each fee kind.
     */
    @BackendStandIn.Api("app/hireorderv1/gethclistforjs")
    static JsonElement gethclistforjs(JsonObject p) {
        String[] kinds = {"workerpay", "managefee", "trafficfee"};
        String thisMonth = now().substring(0, 7);
        JsonObject info = new JsonObject();
        info.addProperty("summoney", "0.00");
        for (String k : kinds) {
            info.addProperty(k, "0.00");
            info.addProperty(k + "_count", 0);
        }
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (JsonObject r : records(s(p, "uid"))) {
            if (!INCOME.equals(s(r, "type"))) {
                continue;
            }
            double traffic = 0;
            double manage = 0;
            for (JsonObject f : table("hafinfo")) {
                if (s(f, "hireorderid").equals(s(r, "orderid"))) {
                    traffic += s(f, "feename").contains("交通") ? d(f, "fee") : 0;
                    manage += s(f, "feename").contains("交通") ? 0 : d(f, "fee");
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("summoney", money(d(r, "money")));
            item.addProperty("workerpay", money(d(r, "money") - traffic - manage));
            item.addProperty("managefee", money(manage));
            item.addProperty("trafficfee", money(traffic));
            if (s(r, "createdate").startsWith(thisMonth)) {
                info.addProperty("summoney", money(d(info, "summoney") + d(r, "money")));
                for (String k : kinds) {
                    if (d(item, k) > 0) {
                        info.addProperty(k, money(d(info, k) + d(item, k)));
                        info.addProperty(k + "_count", i(info, k + "_count") + 1);
                    }
                }
            }
            JsonObject m = month(months, s(r, "createdate"), "sumworkpay");
            m.getAsJsonArray("list").add(item);
            m.addProperty("sumworkpay", money(d(m, "sumworkpay") + d(r, "money")));
        }
        JsonObject o = new JsonObject();
        o.add("list", page(new ArrayList<>(months.values()), p));
        o.add("info", info);
        return o;
    }

    /** Entries of state p.ispay that others owe the user p.payeeid. */
    @BackendStandIn.Api("index/bookkeeping/getlistbytokenforpayeeid")
    static JsonElement getlistbytokenforpayeeid(JsonObject p) {
        return bookkeeping("payeeid", p);
    }

    /** Entries of state p.ispay that the user p.draweeid owes others. */
    @BackendStandIn.Api("index/bookkeeping/getlistbytokenfordraweeid")
    static JsonElement getlistbytokenfordraweeid(JsonObject p) {
        return bookkeeping("draweeid", p);
    }

    /** The account entries of the taken hire orders, where the user (key) is payee or drawee. */
    static JsonArray bookkeeping(String key, JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject hc : table("hcinfo")) {
            JsonObject o = find("hireorders", "id", s(hc, "hireorderid"));
            if (o == null || "0".equals(s(o, "isactive"))) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", s(o, "id"));
            r.addProperty("payeeid", s(hc, "contactuserid"));
            r.addProperty("payeename", s(hc, "contactusername"));
            r.addProperty("draweeid", s(o, "createuserid"));
            r.addProperty("draweename", s(o, "createusername"));
            r.addProperty("money", money(d(o, "hiretotalpay")));
            r.addProperty("remark", s(o, "projecttitle").isEmpty() ? s(o, "prjaddress") : s(o, "projecttitle"));
            r.addProperty("ispay", i(o, "ispay"));
            r.addProperty("createtime", s(o, "createtime").isEmpty() ? s(hc, "create_date") : s(o, "createtime"));
            if (s(r, key).equals(s(p, key)) && i(r, "ispay") == i(p, "ispay")) {
                a.add(r);
            }
        }
        return a;
    }
}
