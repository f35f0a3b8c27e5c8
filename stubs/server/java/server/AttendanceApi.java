/*
 * Answers the attendance endpoints from the in-memory tables of BackendStandIn. handle() invokes
 * each method under BackendStandIn's class lock, passing the merged request object; the method
 * returns the reply's data or throws fail() for a code-400 message. A worker registers with pid
 * and gid 0. Accepting an open invitation rewrites his row in place with the inviting head's team
 * and the project, and leaving resets those fields. Checks are matched as text by checks(),
 * grouped by date newest first in days(), and summed per day by day() and per month or team by the
 * month endpoints.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.BackendStandIn.d;
import static server.BackendStandIn.fail;
import static server.BackendStandIn.find;
import static server.BackendStandIn.i;
import static server.BackendStandIn.insert;
import static server.BackendStandIn.now;
import static server.BackendStandIn.s;
import static server.BackendStandIn.table;

/**
 * Backend stand-in: enterprise attendance (ConstDefine.HttpAdressAttendance, served under /attendance/).
 * Tables: worker (registered workers: telno, wname, gid the team, pid the project, checkstatus 1 while on the
 * project, dayprice, setscore), project (pname, gps_lng, gps_lat), workerinvent (invitations: workerid, prjtelno of
 * the inviter, status 0 open / 1 accepted), headcheck (one check of a worker for a date and shift: wid, checkdate,
 * checkorder, workscore, dayprice, checkheadid the recording head, gid, pid) and headcheckcomplain (complaints).
 */
final class AttendanceApi {

    private AttendanceApi() {
    }

    private static JsonObject worker(Object wid) {
        JsonObject w = find("worker", "id", wid);
        if (w == null) {
            throw fail("该工人未注册");
        }
        return w;
    }

    private static String today() {
        return now().substring(0, 10);
    }

    /** A worker as the lists show him, with wid his id. */
    private static JsonObject workerItem(JsonObject w) {
        JsonObject o = new JsonObject();
        o.addProperty("wid", i(w, "id"));
        for (String k : new String[]{"pid", "startdate", "checkstatus", "enddate", "wname", "workclass", "telno",
                "wage", "dayprice", "setscore"}) {
            o.add(k, w.get(k));
        }
        return o;
    }

    /** The checks of the table that match every key/value pair given. */
    private static List<JsonObject> checks(String... keyValues) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : table("headcheck")) {
            boolean match = true;
            for (int k = 0; k < keyValues.length; k += 2) {
                match &= s(r, keyValues[k]).equals(keyValues[k + 1]);
            }
            if (match) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** A worker's scores of one day: score_1 and score_2 of the shifts he was checked in, dayscore their sum. */
    private static JsonObject day(String date, List<JsonObject> checks) {
        JsonObject o = new JsonObject();
        o.addProperty("checkdate", date);
        int sum = 0;
        double price = 0;
        for (JsonObject c : checks) {
            o.addProperty("score_" + s(c, "checkorder"), i(c, "workscore"));
            o.addProperty("gid_" + s(c, "checkorder"), i(c, "gid"));
            sum += i(c, "workscore");
            price = Math.max(price, d(c, "dayprice"));
        }
        o.addProperty("dayscore", sum);
        o.add("dayprice", money(price));
        return o;
    }

    /** An amount as the app shows it: 300 rather than 300.0. */
    private static JsonPrimitive money(double amount) {
        return amount == Math.rint(amount) ? new JsonPrimitive((long) amount) : new JsonPrimitive(amount);
    }

    /** The checks of worker wid (in month strmonth when given) by date, newest first. */
    private static TreeMap<String, List<JsonObject>> days(String wid, String strmonth) {
        TreeMap<String, List<JsonObject>> days = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject c : checks("wid", wid)) {
            if (strmonth == null || s(c, "checkdate").startsWith(strmonth)) {
                days.computeIfAbsent(s(c, "checkdate"), k -> new ArrayList<>()).add(c);
            }
        }
        return days;
    }

    /** Who the phone tel is in the attendance system: workerData {wid, gid, pid, pname}, none if not registered. */
    @BackendStandIn.Api("attendance/index/Headcheck/getgidforappV2")
    static JsonElement getgidforappV2(JsonObject p) {
        JsonObject o = new JsonObject();
        JsonObject w = find("worker", "telno", s(p, "tel"));
        if (w != null) {
            JsonObject data = new JsonObject();
            data.addProperty("wid", s(w, "id"));
            data.addProperty("gid", i(w, "gid"));
            data.addProperty("pid", i(w, "pid"));
            JsonObject prj = find("project", "id", i(w, "pid"));
            data.addProperty("pname", prj == null ? "" : s(prj, "pname"));
            o.add("workerData", data);
        }
        return o;
    }

    @BackendStandIn.Api("attendance/index/Worker/subnewworkerfromwatercatapp")
    static JsonElement subnewworkerfromwatercatapp(JsonObject p) {
        if (find("worker", "telno", s(p, "telno")) != null) {
            throw fail("该手机号已注册");
        }
        if (find("worker", "shengfengid", s(p, "shengfengid")) != null) {
            throw fail("该身份证号已注册");
        }
        JsonObject w = new JsonObject();
        for (String k : new String[]{"wname", "telno", "shengfengid", "cardno", "workclass"}) {
            w.addProperty(k, s(p, k));
        }
        w.addProperty("wage", i(p, "wage"));
        w.addProperty("gid", 0);
        w.addProperty("pid", 0);
        w.addProperty("checkstatus", 0);
        w.addProperty("startdate", "");
        w.addProperty("enddate", "");
        w.addProperty("dayprice", "");
        w.addProperty("setscore", 10);
        w.addProperty("createdate", now());
        return workerItem(insert("worker", w));
    }

    /** The shifts a head can record: today's and yesterday's two, with how many he has checked in each. */
    @BackendStandIn.Api("attendance/index/Headcheck/getshiftwithcountforapp")
    static JsonElement getshiftwithcountforapp(JsonObject p) {
        JsonArray a = new JsonArray();
        LocalDate today = LocalDate.parse(today());
        for (LocalDate date : new LocalDate[]{today, today.minusDays(1)}) {
            for (int shift = 1; shift <= 2; shift++) {
                JsonObject o = new JsonObject();
                o.addProperty("date", date.toString());
                o.addProperty("shift", shift);
                o.addProperty("checkcount", checks("checkheadid", s(p, "wid"), "checkdate", date.toString(),
                        "checkorder", String.valueOf(shift)).size());
                a.add(o);
            }
        }
        return a;
    }

    /** The workers on the team gid; mcheck 1 for those already checked in checkdate/shift. */
    @BackendStandIn.Api("attendance/index/Headcheck/getworkerlistforapp")
    static JsonElement getworkerlistforapp(JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonObject w : table("worker")) {
            if (i(p, "gid") > 0 && i(w, "gid") == i(p, "gid") && i(w, "checkstatus") == 1) {
                JsonObject o = workerItem(w);
                o.addProperty("mcheck", checks("wid", s(w, "id"), "checkdate", s(p, "checkdate"),
                        "checkorder", s(p, "shift")).isEmpty() ? 0 : 1);
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("wlist", list);
        return o;
    }

    /** The checks head wid made in checkdate/shift. */
    @BackendStandIn.Api("attendance/index/Headcheck/getlistbyheadwithshiftforapp")
    static JsonElement getlistbyheadwithshiftforapp(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject c : checks("checkheadid", s(p, "wid"), "checkdate", s(p, "checkdate"), "checkorder", s(p, "shift"))) {
            JsonObject w = find("worker", "id", s(c, "wid"));
            JsonObject o = new JsonObject();
            o.addProperty("id", i(c, "id"));
            o.addProperty("wid", i(c, "wid"));
            o.addProperty("wname", s(c, "wname"));
            o.addProperty("checkdate", s(c, "checkdate"));
            o.addProperty("score", i(c, "workscore"));
            o.addProperty("wage", w == null ? "" : s(w, "wage"));
            o.addProperty("workclass", w == null ? "" : s(w, "workclass"));
            o.addProperty("telno", w == null ? "" : s(w, "telno"));
            a.add(o);
        }
        return a;
    }

    /** Stores the checks of checklist (a JSON text); a worker checked again in the same shift keeps the last score. */
    @BackendStandIn.Api("attendance/index/Headcheck/savechecklistforapp")
    static JsonElement savechecklistforapp(JsonObject p) {
        JsonArray list = JsonParser.parseString(s(p, "checklist")).getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            List<JsonObject> old = checks("wid", s(item, "wid"), "checkdate", s(item, "checkdate"),
                    "checkorder", s(item, "checkorder"));
            table("headcheck").removeAll(old);
            JsonObject c = new JsonObject();
            for (String k : new String[]{"pid", "wid", "checkdate", "checkorder", "checkheadid"}) {
                c.addProperty(k, s(item, k));
            }
            c.addProperty("wname", s(item, "wname"));
            c.addProperty("workscore", i(item, "workscore"));
            c.add("dayprice", money(d(item, "dayprice")));
            c.addProperty("gid", i(p, "gid"));
            c.addProperty("createdate", now());
            insert("headcheck", c);
        }
        return new JsonPrimitive(list.size());
    }

    @BackendStandIn.Api("attendance/index/Headcheck/revokecheckforapp")
    static JsonElement revokecheckforapp(JsonObject p) {
        JsonObject c = find("headcheck", "id", s(p, "id"));
        if (c == null || !s(c, "checkheadid").equals(s(p, "headid"))) {
            throw fail("记录不存在");
        }
        table("headcheck").remove(c);
        return null;
    }

    /** The dates with checks in the project of worker wid, newest first, each with the heads who recorded it. */
    @BackendStandIn.Api("attendance/index/Headcheck/getshiftdatecheckinfoforapp")
    static JsonElement getshiftdatecheckinfoforapp(JsonObject p) {
        JsonObject w = worker(s(p, "wid"));
        TreeMap<String, Map<String, JsonObject>> dates = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject c : checks("pid", s(w, "pid"))) {
            Map<String, JsonObject> heads = dates.computeIfAbsent(s(c, "checkdate"), k -> new TreeMap<>());
            if (!heads.containsKey(s(c, "checkheadid"))) {
                JsonObject head = find("worker", "id", s(c, "checkheadid"));
                JsonObject o = new JsonObject();
                o.addProperty("headid", s(c, "checkheadid"));
                o.addProperty("wname", head == null ? "" : s(head, "wname"));
                o.addProperty("checkdate", s(c, "checkdate"));
                heads.put(s(c, "checkheadid"), o);
            }
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> e : dates.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("disstr", e.getKey());
            JsonArray heads = new JsonArray();
            for (JsonObject h : e.getValue().values()) {
                heads.add(h);
            }
            o.add("checkoprlist", heads);
            a.add(o);
        }
        return a;
    }

    /** What head headid recorded on checkdate: one row a worker, with his shift scores. */
    @BackendStandIn.Api("attendance/index/Checkopr/getoprdetailbyheadforapp")
    static JsonElement getoprdetailbyheadforapp(JsonObject p) {
        Map<String, List<JsonObject>> byWorker = new TreeMap<>();
        for (JsonObject c : checks("checkheadid", s(p, "headid"), "checkdate", s(p, "checkdate"))) {
            byWorker.computeIfAbsent(s(c, "wid"), k -> new ArrayList<>()).add(c);
        }
        JsonArray a = new JsonArray();
        for (List<JsonObject> cs : byWorker.values()) {
            JsonObject o = day(s(p, "checkdate"), cs);
            o.addProperty("id", i(cs.get(0), "id"));
            o.addProperty("wid", i(cs.get(0), "wid"));
            o.addProperty("wname", s(cs.get(0), "wname"));
            a.add(o);
        }
        return a;
    }

    @BackendStandIn.Api("attendance/index/Headcheck/subcomplainforapp")
    static JsonElement subcomplainforapp(JsonObject p) {
        if (find("headcheck", "id", s(p, "checkinfoid")) == null) {
            throw fail("记录不存在");
        }
        JsonObject c = p.deepCopy();
        c.addProperty("createdate", now());
        return insert("headcheckcomplain", c);
    }

    @BackendStandIn.Api("attendance/index/Worker/queryworkerinfobytelforapp")
    static JsonElement queryworkerinfobytelforapp(JsonObject p) {
        JsonObject w = find("worker", "telno", s(p, "tel"));
        if (w == null) {
            throw fail("该工人未注册");
        }
        return workerItem(w);
    }

    /** An invitation of worker workerid into project pid by the head whose phone is prjtelno. */
    @BackendStandIn.Api("attendance/index/Worker/subnewinventworker")
    static JsonElement subnewinventworker(JsonObject p) {
        JsonObject w = worker(s(p, "workerid"));
        if (i(w, "checkstatus") == 1 && s(w, "pid").equals(s(p, "pid"))) {
            throw fail("该工人已在项目中");
        }
        JsonObject inv = p.deepCopy();
        inv.addProperty("status", 0);
        inv.addProperty("createdate", now());
        return insert("workerinvent", inv);
    }

    /** The newest open invitation of worker wid, with wname the inviter's name. */
    @BackendStandIn.Api("attendance/index/Worker/queryinventinfobywidforapp")
    static JsonElement queryinventinfobywidforapp(JsonObject p) {
        JsonObject last = null;
        for (JsonObject inv : table("workerinvent")) {
            if (s(inv, "workerid").equals(s(p, "wid")) && i(inv, "status") == 0) {
                last = inv;
            }
        }
        if (last == null) {
            throw fail("暂无邀请");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", i(last, "id"));
        o.addProperty("pid", s(last, "pid"));
        o.addProperty("pname", s(last, "pname"));
        o.addProperty("wname", s(last, "prjmangername"));
        return o;
    }

    /** The worker joins the project and the team of the head who invited him. */
    @BackendStandIn.Api("attendance/index/Worker/subacceptinventforapp")
    static JsonElement subacceptinventforapp(JsonObject p) {
        JsonObject inv = find("workerinvent", "id", s(p, "id"));
        if (inv == null || i(inv, "status") != 0 || !s(inv, "workerid").equals(s(p, "wid"))) {
            throw fail("邀请不存在");
        }
        JsonObject head = find("worker", "telno", s(inv, "prjtelno"));
        JsonObject w = worker(s(p, "wid"));
        inv.addProperty("status", 1);
        w.addProperty("pid", i(inv, "pid"));
        w.addProperty("gid", head == null ? 0 : i(head, "gid"));
        w.addProperty("checkstatus", 1);
        w.addProperty("startdate", today());
        w.addProperty("enddate", "");
        w.addProperty("my_lng", d(p, "my_lng"));
        w.addProperty("my_lat", d(p, "my_lat"));
        return workerItem(w);
    }

    /** The workers of workerlist (a JSON text of {pid, wid}) leave project pid and its team. */
    @BackendStandIn.Api("attendance/index/Project/subleavejobworklist")
    static JsonElement subleavejobworklist(JsonObject p) {
        JsonArray list = JsonParser.parseString(s(p, "workerlist")).getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject w = worker(s(e.getAsJsonObject(), "wid"));
            if (s(w, "pid").equals(s(e.getAsJsonObject(), "pid"))) {
                w.addProperty("checkstatus", 0);
                w.addProperty("enddate", today());
                w.addProperty("gid", 0);
                w.addProperty("pid", 0);
            }
        }
        return new JsonPrimitive(list.size());
    }

    /** Sets the attendance location of project prjid. */
    @BackendStandIn.Api("attendance/index/Project/subnewprjlocationforapp")
    static JsonElement subnewprjlocationforapp(JsonObject p) {
        JsonObject prj = find("project", "id", s(p, "prjid"));
        if (prj == null) {
            throw fail("项目不存在");
        }
        prj.addProperty("gps_lng", d(p, "gps_lng"));
        prj.addProperty("gps_lat", d(p, "gps_lat"));
        prj.addProperty("prjmangerid", s(p, "prjmangerid"));
        return prj;
    }

    /** Worker wid's months, newest first: monthscore the sum of his scores, monthprice a dayprice for each day checked. */
    @BackendStandIn.Api("attendance/index/Headcheck/getchecktotallistbymonthforapp")
    static JsonElement getchecktotallistbymonthforapp(JsonObject p) {
        TreeMap<String, JsonObject> months = new TreeMap<>(Collections.reverseOrder());
        for (Map.Entry<String, List<JsonObject>> e : days(s(p, "wid"), null).entrySet()) {
            JsonObject day = day(e.getKey(), e.getValue());
            JsonObject m = months.computeIfAbsent(e.getKey().substring(0, 7), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("strmonth", k);
                o.addProperty("monthscore", 0);
                o.addProperty("monthprice", 0);
                return o;
            });
            m.addProperty("monthscore", i(m, "monthscore") + i(day, "dayscore"));
            m.add("monthprice", money(d(m, "monthprice") + d(day, "dayprice")));
        }
        JsonArray a = new JsonArray();
        for (JsonObject m : months.values()) {
            a.add(m);
        }
        return a;
    }

    /** Worker wid's days in strmonth, newest first. */
    @BackendStandIn.Api("attendance/index/Headcheck/getusercheckrecordwihtmonthforapp")
    static JsonElement getusercheckrecordwihtmonthforapp(JsonObject p) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : days(s(p, "wid"), s(p, "strmonth")).entrySet()) {
            a.add(day(e.getKey(), e.getValue()));
        }
        return a;
    }

    /** Worker wid's month strmonth by team: grouplist {gid, wname the recording head, score}, dayscorelist the days. */
    @BackendStandIn.Api("attendance/index/Headcheck/queryscoredetailbyidwithmonthforapp")
    static JsonElement queryscoredetailbyidwithmonthforapp(JsonObject p) {
        Map<String, JsonObject> groups = new TreeMap<>();
        JsonArray daylist = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : days(s(p, "wid"), s(p, "strmonth")).entrySet()) {
            daylist.add(day(e.getKey(), e.getValue()));
            for (JsonObject c : e.getValue()) {
                JsonObject g = groups.computeIfAbsent(s(c, "gid"), k -> {
                    JsonObject head = find("worker", "id", s(c, "checkheadid"));
                    JsonObject o = new JsonObject();
                    o.addProperty("gid", i(c, "gid"));
                    o.addProperty("wname", head == null ? "" : s(head, "wname"));
                    o.addProperty("score", 0);
                    return o;
                });
                g.addProperty("score", i(g, "score") + i(c, "workscore"));
            }
        }
        JsonArray grouplist = new JsonArray();
        for (JsonObject g : groups.values()) {
            grouplist.add(g);
        }
        JsonObject o = new JsonObject();
        o.add("grouplist", grouplist);
        o.add("dayscorelist", daylist);
        return o;
    }
}
