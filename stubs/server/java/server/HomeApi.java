package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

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
 * Backend stand-in: what the home screen and the main screen read: banners, work types, job
 * offers (table invents) and job-seeking entries (table jobhunting); repair jobs (table maintain,
 * rows as app/maintain/newinfo posts them: create_useid, describe, photos, wages, telno, city,
 * district, town, address, gps_lat, gps_lng); calls paid by points (connect records in table
 * userrecord, CALL_SCORE points each into scoreused), call ratings, shares and skill requests.
 */
final class HomeApi {

    private HomeApi() {
    }

    /** A job offer as listed, with the poster's contact (coninfo) taken from the poster's user record. */
    static JsonObject offer(JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonObject u = find("users", "id", s(r, "createuid"));
        if (u != null) {
            JsonObject c = new JsonObject();
            c.addProperty("telno", s(u, "telno"));
            c.addProperty("wname", s(u, "wname"));
            c.addProperty("photourl", s(u, "photourl"));
            c.add("is_realauth", u.get("sfzid"));
            o.add("coninfo", c);
        } else if (!o.has("coninfo")) {
            o.add("coninfo", new JsonObject());
        }
        return o;
    }

    @BackendStandIn.Api("app/Banner/querybannerlist")
    static JsonElement querybannerlist(JsonObject p) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject b : table("banners")) {
            list.add(b);
        }
        o.add("list", list);
        return o;
    }

    @BackendStandIn.Api("index/worktype/getlistonepageforapp")
    static JsonElement getlistonepageforapp(JsonObject p) {
        return page(table("worktypes"), p);
    }

    /**
     * Open offers of business type p.type, in area a ("city|disc|town|…", empty parts match all),
     * of work type wt, within r metres of lat/lng; newest first or by daily salary; paged.
     */
    @BackendStandIn.Api("index/inventv1/getlistbywhereforapp")
    static JsonElement getlistbywhereforapp(final JsonObject p) {
        String[] a = s(p, "a").split("\\|", -1);
        String[] keys = {"city", "disc", "town"};
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : table("invents")) {
            boolean ok = i(r, "isactive") == 1 && (i(p, "type") == 0 || i(r, "type") == i(p, "type"))
                    && (s(p, "wt").isEmpty() || s(p, "wt").equals(s(r, "worktype")))
                    && (d(p, "r") <= 0 || metres(d(p, "lat"), d(p, "lng"), d(r, "gps_lat"), d(r, "gps_lng")) <= d(p, "r"));
            for (int k = 0; k < keys.length && k < a.length; k++) {
                ok &= a[k].isEmpty() || a[k].equals(s(r, keys[k]));
            }
            if (ok) {
                rows.add(offer(r));
            }
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                return "true".equals(s(p, "orderdaysalary")) ? Double.compare(d(y, "daysalary"), d(x, "daysalary"))
                        : s(y, "createdate").compareTo(s(x, "createdate"));
            }
        });
        return page(rows, p);
    }

    /** The user's open offers. */
    @BackendStandIn.Api("app/inventv1/getlistbyuidisactive1")
    static JsonElement getlistbyuidisactive1(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject r : table("invents")) {
            if (i(r, "isactive") == 1 && s(r, "createuid").equals(s(p, "uid"))) {
                a.add(offer(r));
            }
        }
        return a;
    }

    /** The user's job-seeking entries. */
    @BackendStandIn.Api("index/jobhunting/queryilistbycuidforapp")
    static JsonElement myZhaoHuoforapp(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject r : table("jobhunting")) {
            if (s(r, "createuid").equals(s(p, "uid"))) {
                a.add(r);
            }
        }
        return a;
    }

    /** One job offer by id. */
    @BackendStandIn.Api("index/invent/queryinfobyidforapp")
    static JsonElement queryinfobyidforapp(JsonObject p) {
        JsonObject r = find("invents", "id", s(p, "id"));
        if (r == null) {
            throw fail("招工信息不存在");
        }
        return offer(r);
    }

    /** Closes one of the user's offers. */
    @BackendStandIn.Api("app/inventv1/updateisactivebyidforapp")
    static JsonElement updateisactivebyidforapp(JsonObject p) {
        JsonObject r = find("invents", "id", s(p, "id"));
        if (r == null) {
            throw fail("招工信息不存在");
        }
        r.addProperty("isactive", 0);
        r.addProperty("unactivetime", now());
        return r;
    }

    /** Sets whether the poster of offer iid (created by uid) may be called. */
    @BackendStandIn.Api("app/inventv1/updateiscancontact")
    static JsonElement updateiscancontact(JsonObject p) {
        JsonObject r = find("invents", "id", s(p, "iid"));
        if (r == null || !s(r, "createuid").equals(s(p, "uid"))) {
            throw fail("招工信息不存在");
        }
        r.addProperty("is_can_contact", i(p, "is_can_contact"));
        return r;
    }

    /** A repair job as listed: the job (minfo) and its poster (createuserinfo). */
    static JsonObject work(JsonObject r) {
        JsonObject o = new JsonObject();
        o.add("minfo", r.deepCopy());
        JsonObject u = find("users", "id", s(r, "create_useid"));
        JsonObject c = new JsonObject();
        if (u != null) {
            c.addProperty("id", s(u, "id"));
            c.addProperty("wname", s(u, "wname"));
            c.addProperty("telno", s(u, "telno"));
        }
        o.add("createuserinfo", c);
        return o;
    }

    /** Repair jobs within r metres of lat/lng, not yet taken when is_contacted is 0; newest first, paged. */
    @BackendStandIn.Api("app/maintain/getlistbywhere")
    static JsonElement getlistbywhere(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : table("maintain")) {
            if ((!p.has("is_contacted") || i(r, "is_contacted") == i(p, "is_contacted"))
                    && (d(p, "r") <= 0 || metres(d(p, "lat"), d(p, "lng"), d(r, "gps_lat"), d(r, "gps_lng")) <= d(p, "r"))) {
                rows.add(r);
            }
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                return s(y, "createtime").compareTo(s(x, "createtime"));
            }
        });
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(work(r));
        }
        return page(out, p);
    }

    @BackendStandIn.Api("app/maintain/getworkinfobyid")
    static JsonElement getworkinfobyid(JsonObject p) {
        JsonObject r = find("maintain", "id", s(p, "id"));
        if (r == null) {
            throw fail("维修信息不存在");
        }
        return work(r);
    }

    /** Points one call to a poster or a card costs. */
    static final int CALL_SCORE = 10;

    /**
     * A call by uid to reciveruserid about a source (source_type, sourceid): refused when uid's
     * points (scoreadd less scoreused) are short; else recorded in userrecord and paid into scoreused.
     */
    @BackendStandIn.Api("app/userrecord/connectreduceuserscore")
    static JsonElement connectreduceuserscore(JsonObject p) {
        if (PointsApi.points(s(p, "uid")) < CALL_SCORE) {
            throw fail("积分不足");
        }
        JsonObject record = p.deepCopy();
        record.addProperty("createtime", now());
        insert("userrecord", record);
        JsonObject used = new JsonObject();
        used.addProperty("userid", i(p, "uid"));
        used.addProperty("sourcerecordid", i(record, "id"));
        used.addProperty("usescore", CALL_SCORE);
        used.addProperty("usetype", i(p, "source_type"));
        used.addProperty("usetime", now());
        used.addProperty("usedemo", "拨打电话");
        insert("scoreused", used);
        return record;
    }

    /** The options for rating a call (table inventevaluate). */
    @BackendStandIn.Api("app/userrecord/getinventevaluatelist")
    static JsonElement getinventevaluatelist(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject r : table("inventevaluate")) {
            a.add(r);
        }
        return a;
    }

    /** Keeps a rating of a call (table inventcallevaluate). */
    @BackendStandIn.Api("app/userrecord/subnewinventcallevaluateforapp")
    static JsonElement subnewinventcallevaluateforapp(JsonObject p) {
        JsonObject r = p.deepCopy();
        r.addProperty("createtime", now());
        return insert("inventcallevaluate", r);
    }

    /** Keeps a share (table usershare). */
    @BackendStandIn.Api("index/usershare/newshareinfoforapp")
    static JsonElement newshareinfoforapp(JsonObject p) {
        JsonObject r = p.deepCopy();
        r.addProperty("createtime", now());
        return insert("usershare", r);
    }

    /** Keeps a request for work of a skill (table feedback). */
    @BackendStandIn.Api("index/feedback/subnewfeedbackskillforapp")
    static JsonElement subnewfeedbackskillforapp(JsonObject p) {
        JsonObject r = p.deepCopy();
        r.addProperty("createtime", now());
        return insert("feedback", r);
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
