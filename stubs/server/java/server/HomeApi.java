package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static server.BackendStandIn.d;
import static server.BackendStandIn.find;
import static server.BackendStandIn.i;
import static server.BackendStandIn.page;
import static server.BackendStandIn.s;
import static server.BackendStandIn.table;

/**
 * Backend stand-in: what the home screen and the main screen read: banners, work types, job
 * offers (table invents) and job-seeking entries (table jobhunting).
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

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
