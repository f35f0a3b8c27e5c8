package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.BackendStandIn.fail;
import static server.BackendStandIn.find;
import static server.BackendStandIn.i;
import static server.BackendStandIn.insert;
import static server.BackendStandIn.now;
import static server.BackendStandIn.page;
import static server.BackendStandIn.s;
import static server.BackendStandIn.table;

/**
 * Backend stand-in: teams (banzu) and their members. Tables:
 * <ul>
 * <li>banzu {id, groupname, groupintruduction, createuid (users.id of the leader), grouptel, isauth, createdate}</li>
 * <li>banzuperson {id, groupid (banzu.id), userid (users.id), work_type, isblack (0/1), isfirst (0/1, as stored),
 * partindate}: the members, the leader among them</li>
 * <li>banzuapply {id, groupid, group_create_id, applicat_userid, status (0 open, 1 agreed, 2 turned down),
 * gps_lat, gps_lng, createdate}: applications to join, with where the applicant stood</li>
 * <li>banzuphoto {id, group_id, photo_url}; hmapply {id, userid, username, carno, createdate}: applications
 * for the right to take orders</li>
 * </ul>
 */
final class TeamApi {

    private TeamApi() {
    }

    /** The user as a team shows it, its id as text. */
    private static JsonObject uinfo(Object userid) {
        JsonObject u = find("users", "id", userid);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(userid));
        o.addProperty("wname", u == null ? "" : s(u, "wname"));
        o.addProperty("telno", u == null ? "" : s(u, "telno"));
        o.addProperty("photourl", u == null ? "" : s(u, "photourl"));
        o.addProperty("gender", u == null ? "" : s(u, "gender"));
        return o;
    }

    private static List<JsonObject> members(Object groupid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : table("banzuperson")) {
            if (s(m, "groupid").equals(String.valueOf(groupid))) {
                rows.add(m);
            }
        }
        return rows;
    }

    /** A team as listed: its leader (coninfo), its head count and its members per trade, blacklisted ones left out. */
    private static JsonObject group(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.add("coninfo", uinfo(s(g, "createuid")));
        Map<String, Integer> trades = new LinkedHashMap<>();
        int count = 0;
        for (JsonObject m : members(s(g, "id"))) {
            if (i(m, "isblack") != 1) {
                count++;
                if (!s(m, "work_type").isEmpty()) {
                    Integer n = trades.get(s(m, "work_type"));
                    trades.put(s(m, "work_type"), n == null ? 1 : n + 1);
                }
            }
        }
        JsonArray wt = new JsonArray();
        for (Map.Entry<String, Integer> e : trades.entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("work_type", e.getKey());
            t.addProperty("wcount", e.getValue());
            wt.add(t);
        }
        o.add("worktypecount", wt);
        o.addProperty("count_user", count);
        return o;
    }

    /** The teams the user leads, paged; no data when there is none. */
    @BackendStandIn.Api("index/group/getlistbyuseridforapp")
    static JsonElement getlistbyuseridforapp(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : table("banzu")) {
            if (s(g, "createuid").equals(s(p, "userid"))) {
                rows.add(group(g));
            }
        }
        return rows.isEmpty() ? null : page(rows, p);
    }

    /** The teams the user has joined and does not lead, paged. */
    @BackendStandIn.Api("index/group/getpartinlistbyuseridforapp")
    static JsonElement getpartinlistbyuseridforapp(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : table("banzuperson")) {
            JsonObject g = find("banzu", "id", s(m, "groupid"));
            if (g != null && s(m, "userid").equals(s(p, "userid")) && !s(g, "createuid").equals(s(p, "userid"))) {
                JsonObject o = group(g);
                o.addProperty("partindate", s(m, "partindate"));
                rows.add(o);
            }
        }
        return page(rows, p);
    }

    /** Creates a team led by createuid, its leader its first member. */
    @BackendStandIn.Api("index/group/subnewgroupforapp")
    static JsonElement subnewgroupforapp(JsonObject p) {
        if (s(p, "groupname").trim().isEmpty()) {
            throw fail("请输入班组名称");
        }
        JsonObject g = new JsonObject();
        for (String k : new String[]{"groupname", "groupintruduction", "createuid", "grouptel", "isauth"}) {
            g.add(k, p.get(k));
        }
        g.addProperty("createdate", now());
        insert("banzu", g);
        JsonObject m = new JsonObject();
        m.addProperty("groupid", i(g, "id"));
        m.addProperty("userid", i(p, "createuid"));
        m.addProperty("work_type", "");
        m.addProperty("isblack", 0);
        m.addProperty("isfirst", 0);
        m.addProperty("partindate", now());
        insert("banzuperson", m);
        return g;
    }

    /** The members of team p.id with their user records. */
    @BackendStandIn.Api("app/group/getlistgroupuserbyid")
    static JsonElement getlistgroupuserbyid(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : members(s(p, "id"))) {
            JsonObject o = m.deepCopy();
            o.add("uinfo", uinfo(s(m, "userid")));
            rows.add(o);
        }
        return page(rows, p);
    }

    @BackendStandIn.Api("app/group/updategroupinstrution")
    static JsonElement updategroupinstrution(JsonObject p) {
        JsonObject g = find("banzu", "id", s(p, "gid"));
        if (g == null) {
            throw fail("班组不存在");
        }
        g.addProperty("groupintruduction", s(p, "intruduction"));
        return g;
    }

    /** Whether a text may be published: a blank one may not. */
    @BackendStandIn.Api("index/common/checksafenotebyuidforapp")
    static JsonElement checksafenotebyuid(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("ispass", s(p, "content").trim().isEmpty() ? 0 : 1);
        return o;
    }

    /** Sets the trade of membership p.guid, in a team that operation_userid leads. */
    @BackendStandIn.Api("app/group/setuserworktype")
    static JsonElement setuserworktype(JsonObject p) {
        JsonObject m = find("banzuperson", "id", s(p, "guid"));
        JsonObject g = m == null ? null : find("banzu", "id", s(m, "groupid"));
        if (g == null || !s(g, "createuid").equals(s(p, "operation_userid"))) {
            throw fail("无权操作");
        }
        m.addProperty("work_type", s(p, "work_type"));
        return m;
    }

    private static JsonElement black(JsonObject p, int isblack) {
        JsonObject o = new JsonObject();
        int n = 0;
        for (JsonObject m : table("banzuperson")) {
            JsonObject g = find("banzu", "id", s(m, "groupid"));
            if (s(m, "userid").equals(s(p, "black_userid")) && g != null
                    && s(g, "createuid").equals(s(p, "operator_userid"))) {
                m.addProperty("isblack", isblack);
                n++;
            }
        }
        if (n == 0) {
            throw fail("该成员不在您的班组");
        }
        o.addProperty("count", n);
        return o;
    }

    /** Blacklists black_userid in the teams operator_userid leads. */
    @BackendStandIn.Api("app/group/addblcallist")
    static JsonElement addblcallist(JsonObject p) {
        return black(p, 1);
    }

    @BackendStandIn.Api("index/group/decblcallist")
    static JsonElement decblcallist(JsonObject p) {
        return black(p, 0);
    }

    /** Removes the user from team groupid; the leader cannot quit. */
    @BackendStandIn.Api("app/group/oprmemberquit")
    static JsonElement oprmemberquit(JsonObject p) {
        for (Iterator<JsonObject> it = table("banzuperson").iterator(); it.hasNext(); ) {
            JsonObject m = it.next();
            if (s(m, "groupid").equals(s(p, "groupid")) && s(m, "userid").equals(s(p, "userid"))) {
                if (s(find("banzu", "id", s(m, "groupid")), "createuid").equals(s(m, "userid"))) {
                    throw fail("班组长不能退出班组");
                }
                it.remove();
                return null;
            }
        }
        throw fail("您不在该班组");
    }

    /** Applications of status p.status to the teams group_create_id leads, with the applicant (auinfo). */
    @BackendStandIn.Api("app/group/getapplicatlist")
    static JsonElement getapplicatlist(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : table("banzuapply")) {
            if (s(a, "group_create_id").equals(s(p, "group_create_id")) && i(a, "status") == i(p, "status")) {
                JsonObject o = a.deepCopy();
                o.addProperty("applicat_userid", s(a, "applicat_userid"));
                o.add("auinfo", uinfo(s(a, "applicat_userid")));
                rows.add(o);
            }
        }
        return page(rows, p);
    }

    /** Agrees (result 1: the applicant joins) or turns down (2) the open application of applicat_id. */
    @BackendStandIn.Api("app/group/auditapplicat")
    static JsonElement auditapplicat(JsonObject p) {
        for (JsonObject a : table("banzuapply")) {
            if (s(a, "applicat_userid").equals(s(p, "applicat_id")) && i(a, "status") == 0
                    && s(a, "group_create_id").equals(s(p, "group_create_id"))) {
                a.addProperty("status", i(p, "result"));
                if (i(p, "result") == 1) {
                    JsonObject m = new JsonObject();
                    m.addProperty("groupid", i(a, "groupid"));
                    m.addProperty("userid", i(a, "applicat_userid"));
                    m.addProperty("work_type", "");
                    m.addProperty("isblack", 0);
                    m.addProperty("isfirst", 0);
                    m.addProperty("partindate", now());
                    insert("banzuperson", m);
                }
                return a;
            }
        }
        throw fail("申请不存在");
    }

    @BackendStandIn.Api("index/group/getphptolist")
    static JsonElement getphptolist(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject r : table("banzuphoto")) {
            if (s(r, "group_id").equals(s(p, "group_id"))) {
                a.add(r);
            }
        }
        return a;
    }

    @BackendStandIn.Api("index/group/addphotos")
    static JsonElement addphotos(JsonObject p) {
        if (find("banzu", "id", s(p, "group_id")) == null) {
            throw fail("班组不存在");
        }
        for (JsonElement url : p.getAsJsonArray("photos")) {
            JsonObject r = new JsonObject();
            r.addProperty("group_id", s(p, "group_id"));
            r.add("photo_url", url);
            insert("banzuphoto", r);
        }
        return null;
    }

    /** Deletes a photo of a team that userid leads. */
    @BackendStandIn.Api("index/group/deletephoto")
    static JsonElement deletephoto(JsonObject p) {
        JsonObject r = find("banzuphoto", "id", s(p, "photoid"));
        JsonObject g = r == null ? null : find("banzu", "id", s(r, "group_id"));
        if (g == null || !s(g, "createuid").equals(s(p, "userid"))) {
            throw fail("无权操作");
        }
        table("banzuphoto").remove(r);
        return null;
    }

    /** Applies for the right to take orders, once per user. */
    @BackendStandIn.Api("app/Hmrelation/subhmapply")
    static JsonElement subhmapply(JsonObject p) {
        if (find("hmapply", "userid", s(p, "userid")) != null) {
            throw fail("已提交过申请");
        }
        JsonObject r = new JsonObject();
        r.addProperty("userid", i(p, "userid"));
        r.addProperty("username", s(p, "username"));
        r.addProperty("carno", s(p, "carno"));
        r.addProperty("createdate", now());
        insert("hmapply", r);
        return null;
    }
}
