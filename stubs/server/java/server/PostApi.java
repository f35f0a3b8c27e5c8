package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.BackendStandIn.find;
import static server.BackendStandIn.i;
import static server.BackendStandIn.insert;
import static server.BackendStandIn.now;
import static server.BackendStandIn.page;
import static server.BackendStandIn.s;
import static server.BackendStandIn.table;

/**
 * Backend stand-in: posting job offers (table invents) and job-seeking entries (table jobhunting),
 * and repair jobs (table maintain), with the lists and the closing of one's own.
 */
final class PostApi {

    private PostApi() {
    }

    /** A new open job offer of the poster createuid, as HomeApi lists it. */
    @BackendStandIn.Api("index/invent/newinventforapp")
    static JsonElement newinventforapp(JsonObject p) {
        JsonObject r = p.deepCopy();
        r.addProperty("isactive", 1);
        r.addProperty("createdate", now());
        r.addProperty("concount", 0);
        r.addProperty("maxconcount", 10);
        r.addProperty("is_can_contact", 1);
        insert("invents", r);
        r.addProperty("code", String.format("ZG%04d", i(r, "id")));
        return HomeApi.offer(r);
    }

    /** The poster's offers, open and closed, newest first, paged by page/size. */
    @BackendStandIn.Api("index/invent/queryilistbycuidforapp")
    static JsonElement queryilistbycuidforapp(JsonObject p) {
        List<JsonObject> a = new ArrayList<>();
        List<JsonObject> rows = table("invents");
        for (int k = rows.size() - 1; k >= 0; k--) {
            if (s(rows.get(k), "createuid").equals(s(p, "uid"))) {
                a.add(rows.get(k));
            }
        }
        return page(a, p);
    }

    /** Closes an offer. */
    @BackendStandIn.Api("index/invent/updateisactivebyid")
    static JsonElement updateisactivebyid(JsonObject p) {
        return close("invents", p);
    }

    /** A new open job-seeking entry of createuid. */
    @BackendStandIn.Api("index/jobhunting/newinfoforapp")
    static JsonElement newinfoforapp(JsonObject p) {
        JsonObject r = p.deepCopy();
        r.addProperty("isactive", 1);
        r.addProperty("createdate", now());
        r.addProperty("concount", 0);
        insert("jobhunting", r);
        JsonObject o = new JsonObject();
        o.addProperty("id", i(r, "id"));
        return o;
    }

    /** One job-seeking entry with its poster's contact. */
    @BackendStandIn.Api("index/jobhunting/queryinfobyidforapp")
    static JsonElement queryzhinfobyidforapp(JsonObject p) {
        JsonObject r = find("jobhunting", "id", s(p, "id"));
        if (r == null) {
            throw BackendStandIn.fail("信息不存在");
        }
        JsonObject o = r.deepCopy();
        JsonObject u = find("users", "id", s(r, "createuid"));
        JsonObject c = new JsonObject();
        if (u != null) {
            c.addProperty("telno", s(u, "telno"));
            c.addProperty("wname", s(u, "wname"));
            c.addProperty("photourl", s(u, "photourl"));
        }
        o.add("coninfo", c);
        return o;
    }

    /** Closes a job-seeking entry. */
    @BackendStandIn.Api("index/jobhunting/updateisactivebyid")
    static JsonElement updateZhbyid(JsonObject p) {
        return close("jobhunting", p);
    }

    /** A new repair job (type 3 of the posting form), open for a worker to take. */
    @BackendStandIn.Api("app/maintain/newinfo")
    static JsonElement newinfo(JsonObject p) {
        JsonObject r = p.deepCopy();
        r.addProperty("createtime", now());
        r.addProperty("is_contacted", 0);
        r.addProperty("contact_userid", 0);
        insert("maintain", r);
        JsonObject o = new JsonObject();
        o.addProperty("id", i(r, "id"));
        return o;
    }

    /** The repair jobs that contact_userid has taken (is_contacted as asked), with their posters; paged. */
    @BackendStandIn.Api("app/maintain/getlistbycontactid")
    static JsonElement getlistbycontactid(JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : table("maintain")) {
            if (s(r, "contact_userid").equals(s(p, "contact_userid")) && i(r, "is_contacted") == i(p, "is_contacted")) {
                JsonObject o = new JsonObject();
                o.add("minfo", r);
                JsonObject u = find("users", "id", s(r, "create_useid"));
                o.add("createuserinfo", u != null ? u : new JsonObject());
                rows.add(o);
            }
        }
        return page(rows, p);
    }

    private static JsonElement close(String table, JsonObject p) {
        JsonObject r = find(table, "id", s(p, "id"));
        if (r == null) {
            throw BackendStandIn.fail("信息不存在");
        }
        r.addProperty("isactive", 0);
        r.addProperty("inactivedate", now());
        return new JsonObject();
    }
}
