/*
 * Each @Api method takes the request's merged parameters as one JsonObject and reads and changes
 * rows of the shared BackendStandIn tables. It returns its JSON data, returns null when there is
 * no data, or throws fail for a code-400 answer. BackendStandIn's handler makes these calls while
 * holding the class lock. Listed cards and storm troops are deep copies that card or troop fills
 * with counts and the owner's user fields. Writes go to the stored rows themselves: view_count,
 * is_can_contact, market, photos and pv_num/share_num. User and troop ids are matched as text
 * through s.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
 * Backend stand-in: craftsman cards (table cards, one per user_id), their follows (workerfollow)
 * and comments (workevalueter), the districts and markets, storm troops (hireorderman, seeded)
 * with their follows (hmfollow) and comments (hmevaluate), and company applications (company).
 * Calls paid by points are HomeApi's, uploads UserApi's.
 */
final class CardApi {

    /** Distance search: cards within this many metres, nearest first. */
    static final double CARD_RADIUS = 10000;

    private CardApi() {
    }

    /** A card as listed: its owner's id also as workeruserid, phone, name and last login. */
    static JsonObject card(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.addProperty("workeruserid", i(r, "user_id"));
        JsonObject u = find("users", "id", s(r, "user_id"));
        if (u != null) {
            o.addProperty("telno", s(u, "telno"));
            o.addProperty("wname", s(u, "wname"));
            if (!s(u, "lastlogintime").isEmpty()) {
                o.addProperty("last_visit_time", s(u, "lastlogintime"));
            }
        }
        return o;
    }

    static JsonObject myCard(JsonObject p, String key) {
        JsonObject c = find("cards", "user_id", s(p, key));
        if (c == null) {
            throw fail("请先上传名片");
        }
        return c;
    }

    static JsonArray urls(String joined) {
        JsonArray a = new JsonArray();
        for (String u : joined.split(",")) {
            if (!u.isEmpty()) {
                a.add(u);
            }
        }
        return a;
    }

    @BackendStandIn.Api("app/market/getdistrictlist")
    static JsonElement getdistrictlist(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject r : table("districts")) {
            a.add(r);
        }
        return a;
    }

    /**
     * Cards whose owner's name, phone, introduction or market holds content; of market market_id;
     * within CARD_RADIUS of gps_latitude/gps_longitude, nearest first (else newest first); paged.
     * Each listed card counts one view.
     */
    @BackendStandIn.Api("app/workercardv1/getlistbywhere")
    static JsonElement getlistbywhere(final JsonObject p) {
        final boolean near = !s(p, "gps_longitude").isEmpty();
        String content = s(p, "content");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : table("cards")) {
            JsonObject c = card(r);
            String text = s(c, "wname") + " " + s(c, "telno") + " " + s(c, "interviewdoc") + " "
                    + (c.has("minfo") ? s(c.getAsJsonObject("minfo"), "market_name") : "");
            boolean ok = (content.isEmpty() || text.contains(content))
                    && (s(p, "market_id").isEmpty() || s(p, "market_id").equals(s(r, "market_id")))
                    && (!near || !s(r, "gps_longitude").isEmpty() && distance(p, r) <= CARD_RADIUS);
            if (ok) {
                rows.add(r);
            }
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                return near ? Double.compare(distance(p, x), distance(p, y))
                        : s(y, "createdate").compareTo(s(x, "createdate"));
            }
        });
        JsonArray a = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject r = e.getAsJsonObject();
            r.addProperty("view_count", i(r, "view_count") + 1);
            a.add(card(r));
        }
        return a;
    }

    static double distance(JsonObject p, JsonObject card) {
        return HomeApi.metres(d(p, "gps_latitude"), d(p, "gps_longitude"), d(card, "gps_latitude"), d(card, "gps_longitude"));
    }

    /** The cards of the craftsmen that userid follows. */
    @BackendStandIn.Api("app/workercardv1/getworkeruserlistidbyfollow")
    static JsonElement getworkeruserlistidbyfollow(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject f : table("workerfollow")) {
            JsonObject c = find("cards", "user_id", s(f, "workeruserid"));
            if (s(f, "followuserid").equals(s(p, "userid")) && c != null) {
                a.add(card(c));
            }
        }
        return a;
    }

    @BackendStandIn.Api("app/workercardv1/getisfollow")
    static JsonElement getisfollow(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("isfollow", follow(p) != null);
        return o;
    }

    static JsonObject follow(JsonObject p) {
        for (JsonObject f : table("workerfollow")) {
            if (s(f, "workeruserid").equals(s(p, "workeruserid")) && s(f, "followuserid").equals(s(p, "followuserid"))) {
                return f;
            }
        }
        return null;
    }

    @BackendStandIn.Api("app/workercardv1/followinsertinfo")
    static JsonElement followinsertinfo(JsonObject p) {
        if (follow(p) == null) {
            JsonObject f = new JsonObject();
            f.addProperty("workeruserid", i(p, "workeruserid"));
            f.addProperty("followuserid", i(p, "followuserid"));
            f.addProperty("createdate", now());
            insert("workerfollow", f);
        }
        return null;
    }

    @BackendStandIn.Api("app/workercardv1/unfollow")
    static JsonElement unfollow(JsonObject p) {
        table("workerfollow").remove(follow(p));
        return null;
    }

    @BackendStandIn.Api("app/workercardv1/getfollowcountbyworkeruserid")
    static JsonElement getfollowcountbyworkeruserid(JsonObject p) {
        return new JsonPrimitive(followers(p).size());
    }

    static JsonArray followers(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject f : table("workerfollow")) {
            if (s(f, "workeruserid").equals(s(p, "workeruserid"))) {
                JsonObject o = f.deepCopy();
                JsonObject u = find("users", "id", s(f, "followuserid"));
                o.addProperty("followuserphone", u == null ? "" : s(u, "telno"));
                a.add(o);
            }
        }
        return a;
    }

    @BackendStandIn.Api("app/workercardv1/getfollowlistbyworkeruserid")
    static JsonElement getfollowlistbyworkeruserid(JsonObject p) {
        return followers(p);
    }

    @BackendStandIn.Api("app/workercardv1/newworkevalueter")
    static JsonElement newworkevalueter(JsonObject p) {
        if (find("cards", "user_id", s(p, "workeruserid")) == null) {
            throw fail("名片不存在");
        }
        JsonObject e = p.deepCopy();
        e.addProperty("createdate", now());
        insert("workevalueter", e);
        return null;
    }

    static JsonArray evaluations(JsonObject p) {
        JsonArray a = new JsonArray();
        for (int k = table("workevalueter").size() - 1; k >= 0; k--) {
            JsonObject e = table("workevalueter").get(k);
            if (s(e, "workeruserid").equals(s(p, "workeruserid"))) {
                a.add(e);
            }
        }
        return a;
    }

    @BackendStandIn.Api("app/workercardv1/getworkevaluetercountbyworkeruserid")
    static JsonElement getworkevaluetercountbyworkeruserid(JsonObject p) {
        return new JsonPrimitive(evaluations(p).size());
    }

    /** Newest first. */
    @BackendStandIn.Api("app/workercardv1/getworkevalueterlistbyworkeruserid")
    static JsonElement getworkevalueterlistbyworkeruserid(JsonObject p) {
        return evaluations(p);
    }

    /** The card's photos: {urls: [...]}, or no data when userid has no card. */
    @BackendStandIn.Api("app/workercardv1/getwcimgdatalistbyuserid")
    static JsonElement getwcimgdatalistbyuserid(JsonObject p) {
        JsonObject c = find("cards", "user_id", s(p, "userid"));
        if (c == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.add("urls", urls(s(c, "imgurls")));
        return o;
    }

    /** iscancontact 1: idle, can be called; 0: working. */
    @BackendStandIn.Api("app/workercardv1/updateiscancontactbyuid")
    static JsonElement updateiscancontactbyuid(JsonObject p) {
        myCard(p, "userid").addProperty("is_can_contact", i(p, "iscancontact"));
        return null;
    }

    /** The card's market, also kept as minfo {id, district, market_name}. */
    @BackendStandIn.Api("app/workercardv1/setmarket")
    static JsonElement setmarket(JsonObject p) {
        JsonObject c = myCard(p, "uid");
        for (JsonObject dist : table("districts")) {
            for (JsonElement m : dist.getAsJsonArray("list")) {
                if (s(m.getAsJsonObject(), "id").equals(s(p, "market_id"))) {
                    c.addProperty("market_id", i(p, "market_id"));
                    c.add("minfo", m.deepCopy());
                    return null;
                }
            }
        }
        throw fail("市场不存在");
    }

    /**
     * Creates userid's card from the introduction and the photos ("a,b"); the first photo is its
     * cover. A user has one card.
     */
    @BackendStandIn.Api("app/workercardv1/savewcdataphoto")
    static JsonElement savewcdataphoto(JsonObject p) {
        JsonObject u = UserApi.user(s(p, "userid"));
        if (find("cards", "user_id", s(u, "id")) != null) {
            throw fail("您已上传，客服会致电您确认，请稍后");
        }
        JsonArray photos = urls(s(p, "interviewphotos"));
        JsonObject c = new JsonObject();
        c.addProperty("user_id", i(u, "id"));
        c.addProperty("copyuserid", i(p, "copyuserid"));
        c.addProperty("interviewdoc", s(p, "interviewdoc"));
        c.addProperty("interviewphotos", s(p, "interviewphotos"));
        c.addProperty("imgurls", s(p, "interviewphotos"));
        c.addProperty("user_image", photos.size() == 0 ? "" : photos.get(0).getAsString());
        c.addProperty("view_count", 0);
        c.addProperty("is_can_contact", 1);
        c.addProperty("createdate", now());
        insert("cards", c);
        return null;
    }

    /** Replaces the card's photos by url ("a,b"). */
    @BackendStandIn.Api("app/workercardv1/editwcdataphotoimg")
    static JsonElement editwcdataphotoimg(JsonObject p) {
        myCard(p, "userid").addProperty("imgurls", s(p, "url"));
        return null;
    }

    /** The storm troop (hire-order man) that userid leads, or no data. */
    @BackendStandIn.Api("app/hireorder/getmaninfobyuserid")
    static JsonElement getmaninfobyuserid(JsonObject p) {
        return find("hireorderman", "userid", s(p, "userid"));
    }

    /** userid's company application; fails with "用户未提交" when there is none. */
    @BackendStandIn.Api("index/company/querycompanyallpybyuserid")
    static JsonElement querycompanyallpybyuserid(JsonObject p) {
        JsonObject c = find("company", "userid", s(p, "userid"));
        if (c == null) {
            throw fail("用户未提交");
        }
        return c;
    }

    @BackendStandIn.Api("index/company/subnewapply")
    static JsonElement subnewapply(JsonObject p) {
        if (find("company", "userid", s(p, "userid")) != null) {
            throw fail("已提交申请");
        }
        JsonObject c = p.deepCopy();
        c.addProperty("isright", 0);
        c.addProperty("createdate", now());
        insert("company", c);
        return null;
    }

    /** A storm troop as listed for userid: its follow and comment counts and userid's follow. */
    static JsonObject troop(JsonObject r, String userid) {
        JsonObject o = r.deepCopy();
        int follows = 0;
        int followstatus = 0;
        for (JsonObject f : table("hmfollow")) {
            if (s(f, "hmid").equals(s(r, "hmid"))) {
                follows++;
                followstatus |= s(f, "userid").equals(userid) ? 1 : 0;
            }
        }
        int comments = 0;
        for (JsonObject e : table("hmevaluate")) {
            comments += s(e, "hmid").equals(s(r, "hmid")) ? 1 : 0;
        }
        o.addProperty("hmfcount", follows);
        o.addProperty("ecount", comments);
        o.addProperty("followstatus", followstatus);
        return o;
    }

    /** Storm troops having a member of work type worktype (all without), for userid; paged. */
    @BackendStandIn.Api("index/hireorderman/getinfolist")
    static JsonElement getinfolist(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : table("hireorderman")) {
            boolean ok = s(p, "worktype").isEmpty();
            for (JsonElement w : r.getAsJsonArray("wtlist")) {
                ok |= s(w.getAsJsonObject(), "work_type").contains(s(p, "worktype"));
            }
            if (ok) {
                rows.add(troop(r, s(p, "userid")));
            }
        }
        return page(rows, p);
    }

    /** The storm troops that userid follows. */
    @BackendStandIn.Api("index/hireorderman/gethmflist")
    static JsonElement gethmflist(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : table("hmfollow")) {
            JsonObject r = find("hireorderman", "hmid", s(f, "hmid"));
            if (s(f, "userid").equals(s(p, "userid")) && r != null) {
                rows.add(troop(r, s(p, "userid")));
            }
        }
        return page(rows, p);
    }

    /** followstatus 1: userid follows storm troop hmid; 0: no longer. */
    @BackendStandIn.Api("index/hireorderman/editfollow")
    static JsonElement editfollow(JsonObject p) {
        troop(p);
        JsonObject f = null;
        for (JsonObject r : table("hmfollow")) {
            if (s(r, "hmid").equals(s(p, "hmid")) && s(r, "userid").equals(s(p, "userid"))) {
                f = r;
            }
        }
        if (i(p, "followstatus") == 1 && f == null) {
            f = new JsonObject();
            f.addProperty("hmid", i(p, "hmid"));
            f.addProperty("userid", i(p, "userid"));
            insert("hmfollow", f);
        } else if (i(p, "followstatus") == 0) {
            table("hmfollow").remove(f);
        }
        return null;
    }

    static JsonObject troop(JsonObject p) {
        JsonObject r = find("hireorderman", "hmid", s(p, "hmid"));
        if (r == null) {
            throw fail("战队不存在");
        }
        return r;
    }

    @BackendStandIn.Api("index/hireorderman/addhmevaluate")
    static JsonElement addhmevaluate(JsonObject p) {
        troop(p);
        JsonObject e = p.deepCopy();
        e.addProperty("createdate", now());
        insert("hmevaluate", e);
        return null;
    }

    /** Adds the views and shares (pv_num, share_num) that the request reports. */
    @BackendStandIn.Api("index/hireorderman/edithmviewinfo")
    static JsonElement edithmviewinfo(JsonObject p) {
        JsonObject r = troop(p);
        r.addProperty("pv_num", i(r, "pv_num") + i(p, "pv_num"));
        r.addProperty("share_num", i(r, "share_num") + i(p, "share_num"));
        return null;
    }

    /**
     * Comments (sourcetype 2) on the storm troop of leader workeruserid, newest first, each with
     * its writer's phone (euinfo.telno); paged.
     */
    @BackendStandIn.Api("index/hireorderv1/gethirevaluelistbywhere")
    static JsonElement gethirevaluelistbywhere(JsonObject p) {
        JsonObject r = find("hireorderman", "userid", s(p, "workeruserid"));
        List<JsonObject> rows = new ArrayList<>();
        for (int k = table("hmevaluate").size() - 1; k >= 0 && i(p, "sourcetype") == 2 && r != null; k--) {
            JsonObject e = table("hmevaluate").get(k);
            if (s(e, "hmid").equals(s(r, "hmid"))) {
                JsonObject o = e.deepCopy();
                JsonObject u = find("users", "id", s(e, "userid"));
                JsonObject euinfo = new JsonObject();
                euinfo.addProperty("telno", u == null ? "" : s(u, "telno"));
                o.add("euinfo", euinfo);
                rows.add(o);
            }
        }
        return page(rows, p);
    }
}
