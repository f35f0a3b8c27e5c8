/*
 * Serves the app's hire-order calls from the rows that table, find and insert give, and changes
 * the found rows directly. An employer posts an order with its worker rows and fees after a check
 * of the start time and of the credit line. A team leader takes the order as its contact, paying a
 * deposit first when the order asks one, then signs people up and hires them. Settling the order
 * writes the employer's payment, and the contact's income less taxes, to moneyrecords. The lists
 * join each order with its hdinfo, hafinfo and hcinfo rows.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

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
 * Backend stand-in: hire orders, enrolment, order taking and enterprise teams. Tables:
 * <ul>
 * <li>hireorders {id, createuserid, createusername, createusertelno, projecttitle, prjaddress, prjaddress_gps_lat,
 * prjaddress_gps_lng, hiredate (yyyy-MM-dd HH:mm:ss), order_detail, hireworkercount, hiretotalpay, taxes (6 %),
 * bear_tax, recruit_kind (1 open, 2 designated teams), assign_phones, working_picture, is_need_cash_pledge,
 * cash_pledge, project_id, uta_id, createtime, isactive (1; 0 withdrawn), contacted, contacttime, enlisted,
 * enlisttime, finished (0; 1 done; 99 frozen), finishedtime, ispay, paytime}: the orders (the app's "hinfo")</li>
 * <li>hdinfo {id, hireorderid, workermemo (trade), daysalary, workercount, gender, age_type}: the worker rows</li>
 * <li>hafinfo {id, hireorderid, feename, fee}: the fees</li>
 * <li>hcinfo {id, hireorderid, contactuserid, contactusername, contactusertelno, recruit_kind, create_date,
 * gatherplace, gpgps_lat, gpgps_lng, gathertime, endetail, is_pay_cash_pledge}: who took an order (its contact)</li>
 * <li>hcdinfo {id, hireorderid, contactid, hdid, workermemo, deff_money}: the contact's price note per trade</li>
 * <li>hireenlists {id, hireorderid, contactid, enlistuserid (ids as text), enlistusername, enlistusertelno,
 * workergender, workermemo, workpay, isuse (0 enrolled, 1 hired), create_date}: who enrolled for an order (the
 * enrolment itself comes from the mini program)</li>
 * <li>hireblacks {id, mangeruserid, blackworkuserid, sourceid, createdate}: an employer's blacklist</li>
 * <li>hirevalues {id, sourceid, evlueteruserid, workeruserid, skillscore, attitudescore, evluememo, createdate}</li>
 * <li>cashpledges {id, hireorderid, wid, outorderno, money, ispay, createdate}: deposits for taking an order</li>
 * <li>moneyrecords {id, userid, money, type, orderid, createdate}: money movements. type "hireorderpay" (the
 * employer pays the order, money negative), "hireorderincome" (the contact receives the order's pay less the
 * taxes), "cashpledge" (a deposit paid, money negative)</li>
 * <li>hireprojects {id, userid, project_location, gps_lat, gps_long} and hireaccounts {id, uid, billing_amount}:
 * an employer's project and credit line ("pninfo" and "utainfo"), not posted by the app; seed.json sets them up for
 * the employer 13700000001</li>
 * </ul>
 * Reads users, banzu and banzuperson (teams). app/hireorder/getmaninfobyuserid is CardApi's. Calls that the app
 * types as BaseResponse&lt;JsonObject&gt; answer an object, never null data (Gson can't read null into a JsonObject).
 */
final class ProjectApi {

    private ProjectApi() {
    }

    private static JsonObject order(Object id) {
        JsonObject o = find("hireorders", "id", id);
        if (o == null) {
            throw fail("订单不存在");
        }
        return o;
    }

    private static JsonObject contact(Object id) {
        JsonObject c = find("hcinfo", "id", id);
        if (c == null) {
            throw fail("承接信息不存在");
        }
        return c;
    }

    private static List<JsonObject> rows(String table, String key, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : table(table)) {
            if (s(r, key).equals(String.valueOf(value))) {
                rows.add(r);
            }
        }
        return rows;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    private static JsonArray parse(String json) {
        return json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    /** The order with its rows: hinfo, hdinfo, hafinfo, hcdinfo and hcinfo (the given contact, else the first). */
    private static JsonObject info(JsonObject o, String contactid) {
        JsonObject data = new JsonObject();
        data.add("hinfo", o);
        data.add("hdinfo", array(rows("hdinfo", "hireorderid", s(o, "id"))));
        data.add("hafinfo", array(rows("hafinfo", "hireorderid", s(o, "id"))));
        List<JsonObject> contacts = rows("hcinfo", "hireorderid", s(o, "id"));
        JsonObject hc = contactid.isEmpty() ? (contacts.isEmpty() ? null : contacts.get(0)) : find("hcinfo", "id", contactid);
        if (hc != null) {
            data.add("hcinfo", hc);
        }
        data.add("hcdinfo", array(hc == null ? new ArrayList<JsonObject>() : rows("hcdinfo", "contactid", s(hc, "id"))));
        return data;
    }

    /** An order as the lists show it: hinfo, its contact, its worker rows and the contact count. */
    private static JsonObject bean(JsonObject o, JsonObject hc) {
        List<JsonObject> contacts = rows("hcinfo", "hireorderid", s(o, "id"));
        JsonObject b = new JsonObject();
        b.add("hinfo", o);
        if (hc == null && !contacts.isEmpty()) {
            hc = contacts.get(0);
        }
        if (hc != null) {
            b.add("hcinfo", hc);
        }
        b.add("hdinfo", array(rows("hdinfo", "hireorderid", s(o, "id"))));
        b.addProperty("hcaccount", contacts.size());
        b.addProperty("haschange", false);
        b.addProperty("hasconfirm", false);
        return b;
    }

    private static double unfinished(String userid) {
        double sum = 0;
        for (JsonObject o : rows("hireorders", "createuserid", userid)) {
            if (i(o, "isactive") == 1 && i(o, "ispay") == 0) {
                sum += d(o, "hiretotalpay");
            }
        }
        return sum;
    }

    private static double billing(String userid) {
        JsonObject a = find("hireaccounts", "uid", userid);
        return a == null ? 0 : d(a, "billing_amount");
    }

    /** The order's total from the posted worker rows (daysalary × workercount) and fees. */
    private static double total(JsonObject p) {
        double total = 0;
        for (JsonElement e : parse(s(p, "details"))) {
            total += d(e.getAsJsonObject(), "daysalary") * i(e.getAsJsonObject(), "workercount");
        }
        for (JsonElement e : parse(s(p, "otherfee"))) {
            total += d(e.getAsJsonObject(), "fee");
        }
        return total;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static void money(Object userid, double money, String type, Object orderid) {
        JsonObject m = new JsonObject();
        m.addProperty("userid", String.valueOf(userid));
        m.addProperty("money", round2(money));
        m.addProperty("type", type);
        m.addProperty("orderid", String.valueOf(orderid));
        m.addProperty("createdate", now());
        insert("moneyrecords", m);
    }

    /** Work done and paid: the employer pays the total, the contact receives it less the taxes. */
    private static void settle(JsonObject o) {
        if (i(o, "ispay") == 1) {
            throw fail("订单已支付");
        }
        o.addProperty("finished", 1);
        o.addProperty("finishedtime", now());
        o.addProperty("ispay", 1);
        o.addProperty("paytime", now());
        money(s(o, "createuserid"), -d(o, "hiretotalpay"), "hireorderpay", s(o, "id"));
        List<JsonObject> contacts = rows("hcinfo", "hireorderid", s(o, "id"));
        if (!contacts.isEmpty()) {
            money(s(contacts.get(0), "contactuserid"), d(o, "hiretotalpay") - d(o, "taxes"), "hireorderincome", s(o, "id"));
        }
    }

    private static boolean blacklisted(Object manager, Object worker) {
        for (JsonObject b : rows("hireblacks", "mangeruserid", manager)) {
            if (s(b, "blackworkuserid").equals(String.valueOf(worker))) {
                return true;
            }
        }
        return false;
    }

    /** The employer's project (pninfo) and credit line (utainfo). */
    @BackendStandIn.Api("index/hireorderv2/getprojectinfobyuserid")
    static JsonElement getprojectinfobyuserid(JsonObject p) {
        JsonObject pn = find("hireprojects", "userid", s(p, "userid"));
        if (pn == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.add("pninfo", pn);
        data.add("utainfo", find("hireaccounts", "uid", s(p, "userid")));
        return data;
    }

    @BackendStandIn.Api("app/bookkeeping/iscanbookkeeping")
    static JsonElement iscanbookkeeping(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("billing_amount", billing(s(p, "uid")));
        return o;
    }

    /** The sum of the employer's orders not yet paid. */
    @BackendStandIn.Api("app/hireorder/getworkpayunfinish")
    static JsonElement getworkpayunfinish(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("sum", unfinished(s(p, "createuserid")));
        return o;
    }

    /** Checks a new order against the start time and what remains of the credit line. */
    @BackendStandIn.Api("index/hireorderv2/checkeditorderwitchscene")
    static JsonElement checkeditorderwitchscene(JsonObject p) {
        String hiredate = s(p, "hiredate");
        try {
            if (new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(hiredate).getTime()
                    <= System.currentTimeMillis() + 3600 * 1000L) {
                throw fail("开工时间一小时后");
            }
        } catch (java.text.ParseException e) {
            throw fail("开工时间格式不正确");
        }
        if (parse(s(p, "details")).size() == 0) {
            throw fail("请录入招工需求");
        }
        String userid = s(p, "user_id");
        if (total(p) > billing(userid) - unfinished(userid)) {
            throw fail("超出额度");
        }
        return null;
    }

    /** Posts an order (scene 1: open to all, 2: to the teams whose phones assign_phones lists). */
    @BackendStandIn.Api("index/hireorderv2/editorderwitchscene")
    static JsonElement editorderwitchscene(JsonObject p) {
        checkeditorderwitchscene(p);
        JsonObject u = UserApi.user(s(p, "user_id"));
        double total = total(p);
        JsonArray details = parse(s(p, "details"));
        int count = 0;
        for (JsonElement e : details) {
            count += i(e.getAsJsonObject(), "workercount");
        }
        JsonObject o = new JsonObject();
        o.addProperty("createuserid", s(u, "id"));
        o.addProperty("createusername", s(u, "wname"));
        o.addProperty("createusertelno", s(u, "telno"));
        o.addProperty("projecttitle", s(p, "projecttitle"));
        o.addProperty("prjaddress", s(p, "prjaddress"));
        o.addProperty("prjaddress_gps_lat", s(p, "prjaddress_gps_lat"));
        o.addProperty("prjaddress_gps_lng", s(p, "prjaddress_gps_lng"));
        o.addProperty("hiredate", s(p, "hiredate").length() == 16 ? s(p, "hiredate") + ":00" : s(p, "hiredate"));
        o.addProperty("order_detail", s(p, "order_detail"));
        o.addProperty("hireworkercount", count);
        o.addProperty("hiretotalpay", String.format(Locale.US, "%.2f", total));
        o.addProperty("taxes", String.format(Locale.US, "%.2f", total * 0.06));
        o.addProperty("bear_tax", 0);
        o.addProperty("recruit_kind", "2".equals(s(p, "scene")) ? 2 : 1);
        o.addProperty("assign_phones", s(p, "assign_phones"));
        o.addProperty("working_picture", s(p, "working_picture"));
        o.addProperty("is_need_cash_pledge", 0);
        o.addProperty("project_id", s(p, "project_id"));
        o.addProperty("uta_id", s(p, "uta_id"));
        o.addProperty("createtime", now());
        o.addProperty("isactive", 1);
        o.addProperty("contacted", 0);
        o.addProperty("enlisted", 0);
        o.addProperty("finished", 0);
        o.addProperty("ispay", 0);
        insert("hireorders", o);
        for (JsonElement e : details) {
            JsonObject hd = e.getAsJsonObject().deepCopy();
            hd.addProperty("hireorderid", i(o, "id"));
            insert("hdinfo", hd);
        }
        for (JsonElement e : parse(s(p, "otherfee"))) {
            JsonObject af = e.getAsJsonObject().deepCopy();
            af.addProperty("hireorderid", i(o, "id"));
            insert("hafinfo", af);
        }
        return null;
    }

    /** The employer's orders (createuserid, isactive). */
    @BackendStandIn.Api("app/hireorderv1/projectlistforB2")
    static JsonElement projectlistforB2(JsonObject p) {
        JsonArray a = new JsonArray();
        List<JsonObject> orders = rows("hireorders", "createuserid", s(p, "createuserid"));
        for (int k = orders.size() - 1; k >= 0; k--) {
            if (!p.has("isactive") || s(orders.get(k), "isactive").equals(s(p, "isactive"))) {
                a.add(bean(orders.get(k), null));
            }
        }
        return a;
    }

    /** The orders the user took (contactuserid) in the asked state, paged. */
    @BackendStandIn.Api("app/hireorder/projectlistforB1")
    static JsonElement projectlistforB1(JsonObject p) {
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject hc : rows("hcinfo", "contactuserid", s(p, "contactuserid"))) {
            JsonObject o = find("hireorders", "id", s(hc, "hireorderid"));
            if (o != null && s(o, "isactive").equals(s(p, "isactive")) && s(o, "contacted").equals(s(p, "contacted"))
                    && s(o, "finished").equals(s(p, "finished"))) {
                beans.add(bean(o, hc));
            }
        }
        Collections.reverse(beans);
        return page(beans, p);
    }

    /**
     * Orders matching the given isactive, contacted, finished and contactuserid (who took it), newest first, paged;
     * each with workcost (the trades' pay) and prjprofit (its fees other than the traffic allowance).
     */
    @BackendStandIn.Api("app/hireorder/projectlist")
    static JsonElement projectlistOld(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : table("hireorders")) {
            boolean match = true;
            for (String k : new String[]{"isactive", "contacted", "finished"}) {
                match &= !p.has(k) || s(o, k).equals(s(p, k));
            }
            boolean taken = false;
            for (JsonObject hc : rows("hcinfo", "hireorderid", s(o, "id"))) {
                taken |= s(hc, "contactuserid").equals(s(p, "contactuserid"));
            }
            if (match && (!p.has("contactuserid") || taken)) {
                double workcost = 0;
                double fees = 0;
                for (JsonObject hd : rows("hdinfo", "hireorderid", s(o, "id"))) {
                    workcost += d(hd, "daysalary") * i(hd, "workercount");
                }
                for (JsonObject f : rows("hafinfo", "hireorderid", s(o, "id"))) {
                    fees += s(f, "feename").contains("交通") ? 0 : d(f, "fee");
                }
                JsonObject row = o.deepCopy();
                row.addProperty("workcost", String.format(Locale.US, "%.2f", workcost));
                row.addProperty("prjprofit", String.format(Locale.US, "%.2f", fees));
                list.add(row);
            }
        }
        Collections.reverse(list);
        return page(list, p);
    }

    /** Withdraws an order that nobody has taken yet. */
    @BackendStandIn.Api("app/hireorderv1/oprhireorderunacitve")
    static JsonElement oprhireorderunacitve(JsonObject p) {
        JsonObject o = order(s(p, "hireorderid"));
        if (i(o, "contacted") == 1) {
            throw fail("订单已被承接，不能撤回");
        }
        o.addProperty("isactive", 0);
        return null;
    }

    /** Freezes an order (finished 99) until employer and team leader agree. */
    @BackendStandIn.Api("index/hireorderv1/subhireorderunfree")
    static JsonElement subhireorderunfree(JsonObject p) {
        JsonObject o = order(s(p, "hireorderid"));
        if (!s(o, "createuserid").equals(s(p, "mangeruserid"))) {
            throw fail("无权操作");
        }
        o.addProperty("finished", 99);
        return null;
    }

    /** Confirms the end of the work and pays the order. */
    @BackendStandIn.Api("index/hireorderv2/updatefinished")
    static JsonElement updatefinishedNew(JsonObject p) {
        JsonObject o = order(s(p, "hireorderid"));
        if (!s(o, "createuserid").equals(s(p, "userid"))) {
            throw fail("无权操作");
        }
        settle(o);
        return null;
    }

    /** Ends the hired workers' contracts: the work is done. */
    @BackendStandIn.Api("app/hireorder/updatefinished")
    static JsonElement updatefinishedOld(JsonObject p) {
        JsonObject o = order(s(p, "hireorderid"));
        o.addProperty("finished", 1);
        o.addProperty("finishedtime", now());
        return null;
    }

    /** Pays the order to its contact. */
    @BackendStandIn.Api("app/hireorder/gettotalmoneyforB1")
    static JsonElement gettotalmoneyforB1(JsonObject p) {
        JsonObject o = order(s(p, "hireorderid"));
        if (!s(contact(s(p, "contactid")), "hireorderid").equals(s(o, "id"))) {
            throw fail("承接信息不符");
        }
        settle(o);
        return null;
    }

    @BackendStandIn.Api("app/hireorderv1/getinfobyid")
    static JsonElement getinfobyid(JsonObject p) {
        return info(order(s(p, "id")), s(p, "contactid"));
    }

    @BackendStandIn.Api("app/hireorder/getinfobyid")
    static JsonElement getinfobyidOld(JsonObject p) {
        return info(order(s(p, "id")), "");
    }

    /** The people who enrolled for an order (of one contact). */
    @BackendStandIn.Api("app/hireorderv1/prosonlistforproject")
    static JsonElement prosonlistforproject(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : rows("hireenlists", "hireorderid", s(p, "hireorderid"))) {
            if (s(p, "contactid").isEmpty() || s(e, "contactid").equals(s(p, "contactid"))) {
                list.add(e);
            }
        }
        return page(list, p);
    }

    @BackendStandIn.Api("app/hireorder/prosonlistforproject")
    static JsonElement prosonlistforprojectOld(JsonObject p) {
        return array(rows("hireenlists", "hireorderid", s(p, "hireorderid")));
    }

    private static JsonObject enlist(JsonObject p) {
        for (JsonObject e : rows("hireenlists", "hireorderid", s(p, "hireorderid"))) {
            if (s(e, "enlistuserid").equals(s(p, "enlistuserid"))) {
                return e;
            }
        }
        throw fail("报名人员不存在");
    }

    /** Hires an enrolled person for a trade at a wage. */
    @BackendStandIn.Api("app/hireorder/determinelabor")
    static JsonElement determinelabor(JsonObject p) {
        JsonObject e = enlist(p);
        e.addProperty("isuse", 1);
        e.addProperty("workermemo", s(p, "workermemo"));
        e.addProperty("workpay", s(p, "workpay"));
        return null;
    }

    /** Changes a hired person's trade and wage. */
    @BackendStandIn.Api("app/hireorder/updatelabor")
    static JsonElement updatelabor(JsonObject p) {
        JsonObject e = enlist(p);
        if (i(e, "isuse") != 1) {
            throw fail("该人员还未录用");
        }
        e.addProperty("workermemo", s(p, "workermemo"));
        e.addProperty("workpay", s(p, "workpay"));
        return null;
    }

    /** Takes a hired person off the order again. */
    @BackendStandIn.Api("app/hireorder/undeterminelabor")
    static JsonElement undeterminelabor(JsonObject p) {
        enlist(p).addProperty("isuse", 0);
        return null;
    }

    /** A contact turns down a hired person. */
    @BackendStandIn.Api("app/hireorderv1/unuseenlistuser")
    static JsonElement unuseenlistuser(JsonObject p) {
        enlist(p).addProperty("isuse", 0);
        return null;
    }

    /** Ends the enrolment of an order; only its contact may. */
    @BackendStandIn.Api("app/hireorder/updateenlisted")
    static JsonElement updateenlisted(JsonObject p) {
        JsonObject o = order(s(p, "hireorderid"));
        boolean isContact = false;
        for (JsonObject hc : rows("hcinfo", "hireorderid", s(o, "id"))) {
            isContact |= s(hc, "contactuserid").equals(s(p, "contactuserid"));
        }
        if (!isContact) {
            throw fail("无权操作");
        }
        o.addProperty("enlisted", 1);
        o.addProperty("enlisttime", now());
        return null;
    }

    private static JsonElement blacken(JsonObject p) {
        if (s(p, "blackworkuserid").isEmpty()) {
            throw fail("请选择拉黑人员");
        }
        if (!blacklisted(s(p, "mangeruserid"), s(p, "blackworkuserid"))) {
            JsonObject b = new JsonObject();
            b.addProperty("mangeruserid", s(p, "mangeruserid"));
            b.addProperty("blackworkuserid", s(p, "blackworkuserid"));
            b.addProperty("sourceid", s(p, "sourceid"));
            b.addProperty("createdate", now());
            insert("hireblacks", b);
        }
        return null;
    }

    @BackendStandIn.Api("app/hireorder/sethireblack")
    static JsonElement sethireblack(JsonObject p) {
        return blacken(p);
    }

    @BackendStandIn.Api("app/hireorderv1/sethireblack")
    static JsonElement sethireblackV1(JsonObject p) {
        return blacken(p);
    }

    private static JsonElement blacklist(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject b : rows("hireblacks", "mangeruserid", s(p, "mangeruserid"))) {
            JsonObject row = b.deepCopy();
            JsonObject u = find("users", "id", s(b, "blackworkuserid"));
            JsonObject uinfo = new JsonObject();
            uinfo.addProperty("wname", u == null ? "" : s(u, "wname"));
            uinfo.addProperty("telno", u == null ? "" : s(u, "telno"));
            row.add("uinfo", uinfo);
            row.addProperty("photourl", u == null ? "" : s(u, "photourl"));
            a.add(row);
        }
        return a;
    }

    @BackendStandIn.Api("app/hireorder/gethireblacklistbymangeruserid")
    static JsonElement gethireblacklistbymangeruserid(JsonObject p) {
        return blacklist(p);
    }

    @BackendStandIn.Api("app/hireorderv1/gethireblacklistbymangeruserid")
    static JsonElement gethireblacklistbymangeruseridV1(JsonObject p) {
        return blacklist(p);
    }

    @BackendStandIn.Api("app/Hireorderv1/unblackcontactuser")
    static JsonElement unblackcontactuser(JsonObject p) {
        for (JsonObject b : rows("hireblacks", "mangeruserid", s(p, "mangeruserid"))) {
            if (s(b, "blackworkuserid").equals(s(p, "blackworkuserid"))) {
                table("hireblacks").remove(b);
            }
        }
        return null;
    }

    /** The members that the operator has blacklisted in the teams he leads (tables banzu, banzuperson). */
    @BackendStandIn.Api("app/group/getgroupblacklist")
    static JsonElement getgroupblacklist(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject g : rows("banzu", "createuid", s(p, "operator_userid"))) {
            for (JsonObject m : rows("banzuperson", "groupid", s(g, "id"))) {
                if (i(m, "isblack") == 1) {
                    JsonObject row = new JsonObject();
                    row.addProperty("groupid", s(g, "id"));
                    row.addProperty("black_userid", s(m, "userid"));
                    a.add(row);
                }
            }
        }
        return a;
    }

    /** Rates a worker of an order. */
    @BackendStandIn.Api("app/hireorder/addhirevalue")
    static JsonElement addhirevalue(JsonObject p) {
        if (s(p, "workeruserid").isEmpty() || s(p, "sourceid").isEmpty()) {
            throw fail("评价对象不存在");
        }
        JsonObject v = new JsonObject();
        for (String k : new String[]{"sourceid", "evlueteruserid", "workeruserid", "skillscore", "attitudescore", "evluememo"}) {
            v.addProperty(k, s(p, k));
        }
        v.addProperty("createdate", now());
        insert("hirevalues", v);
        return null;
    }

    /** The team leaders that took the employer's orders, less those he blacklisted. */
    @BackendStandIn.Api("app/hireorderv1/getenterprisehmlist")
    static JsonElement getenterprisehmlist(JsonObject p) {
        String userid = s(p, "userid");
        List<String> seen = new ArrayList<>();
        JsonArray a = new JsonArray();
        for (JsonObject o : rows("hireorders", "createuserid", userid)) {
            for (JsonObject hc : rows("hcinfo", "hireorderid", s(o, "id"))) {
                String uid = s(hc, "contactuserid");
                if (seen.contains(uid) || blacklisted(userid, uid)) {
                    continue;
                }
                seen.add(uid);
                JsonObject u = find("users", "id", uid);
                JsonObject g = find("banzu", "createuid", uid);
                JsonObject row = new JsonObject();
                row.addProperty("uid", i(hc, "contactuserid"));
                row.addProperty("telno", s(hc, "contactusertelno"));
                row.addProperty("wname", s(hc, "contactusername"));
                row.addProperty("photourl", u == null ? "" : s(u, "photourl"));
                row.addProperty("gender", u == null ? "" : s(u, "gender"));
                row.addProperty("guid", g == null ? 0 : i(g, "id"));
                row.addProperty("wcount", g == null ? 0 : rows("banzuperson", "groupid", s(g, "id")).size());
                JsonObject leader = g == null ? null : find("banzuperson", "userid", uid);
                row.addProperty("work_type", leader == null ? "" : s(leader, "work_type"));
                a.add(row);
            }
        }
        return a;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180;
        double a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    /** Open orders within 50 km of the asker, nearest first, with their worker rows (hdlist) and fees (haflist). */
    @BackendStandIn.Api("app/hireorderv1/projectlist")
    static JsonElement projectlist(JsonObject p) {
        final double lat = d(p, "gps_lat"), lng = d(p, "gps_lng");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : table("hireorders")) {
            if (i(o, "isactive") == 1 && i(o, "contacted") == 0 && i(o, "finished") == 0 && i(o, "enlisted") == 0) {
                double km = distance(lat, lng, d(o, "prjaddress_gps_lat"), d(o, "prjaddress_gps_lng"));
                if (km <= 50) {
                    JsonObject row = o.deepCopy();
                    row.addProperty("distance", Math.round(km * 100) / 100.0);
                    row.add("hdlist", array(rows("hdinfo", "hireorderid", s(o, "id"))));
                    row.add("haflist", array(rows("hafinfo", "hireorderid", s(o, "id"))));
                    list.add(row);
                }
            }
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(d(a, "distance"), d(b, "distance"));
            }
        });
        return page(list, p);
    }

    /** Why an order can't be taken, or null when it can. */
    private static String cantTake(JsonObject o, String userid) {
        JsonObject u = UserApi.user(userid);
        if (s(o, "createuserid").equals(userid)) {
            return "项目经理不能抢自己的订单";
        }
        if (i(o, "isactive") != 1 || i(o, "contacted") == 1) {
            return "订单已被承接";
        }
        if (blacklisted(s(o, "createuserid"), userid)) {
            return "您已被该雇主拉黑";
        }
        if (i(o, "recruit_kind") == 2 && !s(o, "assign_phones").contains(s(u, "telno"))) {
            return "您不是指定用户，不能承接";
        }
        return null;
    }

    @BackendStandIn.Api("app/hireorderv1/checkcanviecontact")
    static JsonElement checkcanviecontact(JsonObject p) {
        String why = cantTake(order(s(p, "hireorderid")), s(p, "contactuserid"));
        JsonObject o = new JsonObject();
        o.addProperty("iscanvie", why == null);
        o.addProperty("msg", why == null ? "" : why);
        return o;
    }

    /**
     * The deposit for taking an order: when the order asks one, a WeChat pay order (appid …, outorderno)
     * that pay/payhireiordercontractcashpledge_callback_front confirms; else no appid.
     */
    @BackendStandIn.Api("app/pay/payhireiordercontractcashpledge")
    static JsonElement payhireiordercontractcashpledge(JsonObject p) {
        JsonObject o = order(s(p, "hireorderid"));
        JsonObject data = new JsonObject();
        if (i(o, "is_need_cash_pledge") == 1) {
            JsonObject c = new JsonObject();
            c.addProperty("hireorderid", s(o, "id"));
            c.addProperty("wid", s(p, "wid"));
            c.addProperty("outorderno", "CP" + System.currentTimeMillis() + table("cashpledges").size());
            c.addProperty("money", d(o, "cash_pledge"));
            c.addProperty("ispay", 0);
            c.addProperty("createdate", now());
            insert("cashpledges", c);
            data.addProperty("appid", "wx0000000000000000");
            data.addProperty("partnerid", "1000000000");
            data.addProperty("prepayid", "wx" + s(c, "outorderno"));
            data.addProperty("packageValue", "Sign=WXPay");
            data.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("sign", Integer.toHexString(s(c, "outorderno").hashCode()));
            data.addProperty("outorderno", s(c, "outorderno"));
        }
        return data;
    }

    @BackendStandIn.Api("app/pay/payhireiordercontractcashpledge_callback_front")
    static JsonElement payhireiordercontractcashpledgeCallbackFront(JsonObject p) {
        JsonObject c = find("cashpledges", "outorderno", s(p, "outorderno"));
        if (c == null) {
            throw fail("支付单不存在");
        }
        if (i(p, "ispay") == 1 && i(c, "ispay") == 0) {
            c.addProperty("ispay", 1);
            money(s(c, "wid"), -d(c, "money"), "cashpledge", s(c, "hireorderid"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("recodeid", s(c, "id"));
        return o;
    }

    /**
     * Takes an order: the taker becomes its contact (hcinfo); answers the contact's id as hcid. The order's own
     * contact undertaking it again only sets how he recruits (recruit_kind 1 open, 2 not open).
     */
    private static JsonElement contract(JsonObject p) {
        JsonObject o = order(s(p, "hireorderid"));
        String userid = s(p, "contactuserid");
        JsonObject data = new JsonObject();
        for (JsonObject mine : rows("hcinfo", "hireorderid", s(o, "id"))) {
            if (s(mine, "contactuserid").equals(userid) && i(o, "finished") == 0) {
                mine.addProperty("recruit_kind", i(p, "recruit_kind"));
                data.addProperty("hcid", s(mine, "id"));
                return data;
            }
        }
        String why = cantTake(o, userid);
        if (why != null) {
            throw fail(why);
        }
        JsonObject paid = null;
        for (JsonObject c : rows("cashpledges", "hireorderid", s(o, "id"))) {
            if (s(c, "wid").equals(userid) && i(c, "ispay") == 1) {
                paid = c;
            }
        }
        if (i(o, "is_need_cash_pledge") == 1 && paid == null) {
            throw fail("请先支付保证金");
        }
        JsonObject hc = new JsonObject();
        hc.addProperty("hireorderid", i(o, "id"));
        hc.addProperty("contactuserid", Integer.parseInt(userid));
        hc.addProperty("contactusername", s(p, "contactusername"));
        hc.addProperty("contactusertelno", s(p, "contactusertelno"));
        hc.addProperty("recruit_kind", s(p, "recruit_kind").isEmpty() ? i(o, "recruit_kind") : i(p, "recruit_kind"));
        hc.addProperty("is_pay_cash_pledge", paid == null ? 0 : 1);
        hc.addProperty("create_date", now());
        hc.addProperty("contract_date", now());
        hc.addProperty("gatherplace", "");
        insert("hcinfo", hc);
        o.addProperty("contacted", 1);
        o.addProperty("contacttime", now());
        data.addProperty("hcid", s(hc, "id"));
        return data;
    }

    @BackendStandIn.Api("app/hireorderv1/contractorder")
    static JsonElement contractorder(JsonObject p) {
        return contract(p);
    }

    @BackendStandIn.Api("app/hireorder/contractorder")
    static JsonElement contractorderOld(JsonObject p) {
        return contract(p);
    }

    /** The contact signs himself up for one trade of the order he took. */
    @BackendStandIn.Api("app/hireorderv1/contactuseridsign")
    static JsonElement contactuseridsign(JsonObject p) {
        JsonObject hc = contact(s(p, "contactid"));
        JsonObject hd = null;
        for (JsonObject r : rows("hdinfo", "hireorderid", s(p, "hireorderid"))) {
            hd = s(r, "workermemo").equals(s(p, "workermemo")) ? r : hd;
        }
        if (hd == null) {
            throw fail("工种不存在");
        }
        JsonObject u = find("users", "id", s(hc, "contactuserid"));
        JsonObject e = new JsonObject();
        e.addProperty("hireorderid", s(p, "hireorderid"));
        e.addProperty("contactid", s(hc, "id"));
        e.addProperty("enlistuserid", s(hc, "contactuserid"));
        e.addProperty("enlistusername", s(hc, "contactusername"));
        e.addProperty("enlistusertelno", s(hc, "contactusertelno"));
        e.addProperty("workergender", u == null ? "" : s(u, "gender"));
        e.addProperty("workermemo", s(hd, "workermemo"));
        e.addProperty("workpay", s(hd, "daysalary"));
        e.addProperty("isuse", 0);
        e.addProperty("create_date", now());
        insert("hireenlists", e);
        return new JsonObject();
    }

    /** The contact's price note (deff_money) for one trade. */
    @BackendStandIn.Api("app/hireorderv1/sethcdetail")
    static JsonElement sethcdetail(JsonObject p) {
        JsonObject hc = contact(s(p, "contactid"));
        JsonObject hd = null;
        for (JsonObject r : rows("hdinfo", "hireorderid", s(hc, "hireorderid"))) {
            hd = s(r, "workermemo").equals(s(p, "workermemo")) ? r : hd;
        }
        if (hd == null) {
            throw fail("工种不存在");
        }
        JsonObject note = null;
        for (JsonObject r : rows("hcdinfo", "contactid", s(hc, "id"))) {
            note = s(r, "hdid").equals(s(hd, "id")) ? r : note;
        }
        if (note == null) {
            note = new JsonObject();
            note.addProperty("hireorderid", s(hc, "hireorderid"));
            note.addProperty("contactid", s(hc, "id"));
            note.addProperty("hdid", s(hd, "id"));
            note.addProperty("workermemo", s(hd, "workermemo"));
            insert("hcdinfo", note);
        }
        note.addProperty("deff_money", s(p, "deff_money"));
        return new JsonObject();
    }

    /** The contact's note to the workers and gathering time. */
    @BackendStandIn.Api("app/hireorderv1/updatecontent")
    static JsonElement updatecontent(JsonObject p) {
        JsonObject hc = contact(s(p, "contactid"));
        if (s(p, "endetail").length() < 5) {
            throw fail("请输入5个字以上");
        }
        hc.addProperty("endetail", s(p, "endetail"));
        hc.addProperty("gathertime", s(p, "gathertime"));
        return new JsonObject();
    }

    private static JsonElement gatherplace(JsonObject p) {
        JsonObject hc = contact(s(p, "contactid"));
        if (s(p, "gatherplace").isEmpty()) {
            throw fail("请先选择集合地点");
        }
        hc.addProperty("gatherplace", s(p, "gatherplace"));
        hc.addProperty("gpgps_lat", d(p, "gpgps_lat"));
        hc.addProperty("gpgps_lng", d(p, "gpgps_lng"));
        return new JsonObject();
    }

    @BackendStandIn.Api("app/hireorderv1/subcontactgatherplace")
    static JsonElement subcontactgatherplace(JsonObject p) {
        return gatherplace(p);
    }

    @BackendStandIn.Api("app/hireorder/subcontactgatherplace")
    static JsonElement subcontactgatherplaceOld(JsonObject p) {
        return gatherplace(p);
    }

    /** The orders the user took, by state: 0 enrolment open, 1 under way, 2 finished; each {hinfo, hcinfo}. */
    @BackendStandIn.Api("app/hireorderv1/getscramblehireorderinfobyuid")
    static JsonElement getscramblehireorderinfobyuid(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject hc : rows("hcinfo", "contactuserid", s(p, "uid"))) {
            JsonObject o = find("hireorders", "id", s(hc, "hireorderid"));
            if (o == null || i(o, "isactive") != 1) {
                continue;
            }
            int status = i(o, "finished") == 1 ? 2 : i(o, "enlisted") == 1 ? 1 : 0;
            if (status == i(p, "status")) {
                JsonObject row = new JsonObject();
                row.add("hinfo", o);
                row.add("hcinfo", hc);
                list.add(row);
            }
        }
        Collections.reverse(list);
        return page(list, p);
    }
}
