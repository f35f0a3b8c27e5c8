package com.altalia.craftsmen.activity.project;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.TestSupport;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackendStandIn;

/** Hire-order tests' store rows, logged-in users and ways through the screens. */
public final class HireOrderFixture {

    public static final String EMPLOYER_TEL = "13800000001";
    public static final String LEADER_TEL = "13800000002";
    public static final String WORKER_TEL = "13800000003";

    private HireOrderFixture() {
    }

    /** A stored user with this id (also its wid), phone and name; identity checked. */
    public static JsonObject user(int id, String tel, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("wid", String.valueOf(id));
        u.addProperty("telno", tel);
        u.addProperty("wname", name);
        u.addProperty("sfzid", true);
        u.addProperty("isactive", 1);
        BackendStandIn.table("users").add(u);
        return u;
    }

    /** Employer 1, team leader 2 and worker 3 in the store. */
    public static void people() {
        user(1, EMPLOYER_TEL, "王经理");
        user(2, LEADER_TEL, "李班长");
        user(3, WORKER_TEL, "赵师傅");
    }

    /** Logs the stored user in as the app keeps it, in a new test. */
    public static void login(JsonObject u) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        UserInfo info = new Gson().fromJson(u, UserInfo.class);
        SpUtils.putUserInfo(app, info);
        ConstDefine.userInfo = info;
    }

    /** An open order of employer 1 with one trade row (瓦工, 300 a day, 2 workers; values as text, as the server sends them), starting tomorrow. */
    public static JsonObject order(String title) {
        JsonObject o = new JsonObject();
        o.addProperty("createuserid", 1);
        o.addProperty("createusername", "王经理");
        o.addProperty("createusertelno", EMPLOYER_TEL);
        o.addProperty("projecttitle", title);
        o.addProperty("prjaddress", "天津市河西区友谊路");
        o.addProperty("prjaddress_gps_lat", "39.1045");
        o.addProperty("prjaddress_gps_lng", "117.2146");
        o.addProperty("hiredate", new java.text.SimpleDateFormat("yyyy-MM-dd 08:00:00")
                .format(new java.util.Date(System.currentTimeMillis() + 24 * 3600 * 1000L)));
        o.addProperty("order_detail", "内墙砌筑");
        o.addProperty("hireworkercount", 2);
        o.addProperty("hiretotalpay", "600.00");
        o.addProperty("taxes", "36.00");
        o.addProperty("recruit_kind", 1);
        o.addProperty("assign_phones", "");
        o.addProperty("is_need_cash_pledge", 0);
        o.addProperty("createtime", "2026-12-01 09:00:00");
        o.addProperty("isactive", 1);
        o.addProperty("contacted", 0);
        o.addProperty("enlisted", 0);
        o.addProperty("finished", 0);
        o.addProperty("ispay", 0);
        add("hireorders", o);
        JsonObject hd = new JsonObject();
        hd.addProperty("hireorderid", o.get("id").getAsInt());
        hd.addProperty("workermemo", "瓦工");
        hd.addProperty("daysalary", "300");
        hd.addProperty("workercount", "2");
        add("hdinfo", hd);
        return o;
    }

    /** Team leader 2 has taken the order. */
    public static JsonObject contact(JsonObject order) {
        JsonObject hc = new JsonObject();
        hc.addProperty("hireorderid", order.get("id").getAsInt());
        hc.addProperty("contactuserid", 2);
        hc.addProperty("contactusername", "李班长");
        hc.addProperty("contactusertelno", LEADER_TEL);
        hc.addProperty("recruit_kind", 1);
        hc.addProperty("create_date", "2026-12-01 10:00:00");
        hc.addProperty("gatherplace", "");
        add("hcinfo", hc);
        order.addProperty("contacted", 1);
        return hc;
    }

    /** Worker 3 enrolled for the order through its contact; isuse 1: hired. */
    public static JsonObject enlist(JsonObject order, JsonObject contact, int isuse) {
        JsonObject e = new JsonObject();
        e.addProperty("hireorderid", order.get("id").getAsString());
        e.addProperty("contactid", contact.get("id").getAsString());
        e.addProperty("enlistuserid", "3");
        e.addProperty("enlistusername", "赵师傅");
        e.addProperty("enlistusertelno", WORKER_TEL);
        e.addProperty("workergender", "男");
        e.addProperty("workermemo", "瓦工");
        e.addProperty("workpay", "300");
        e.addProperty("isuse", isuse);
        add("hireenlists", e);
        return e;
    }

    /** Stores the row with the next id of its table. */
    public static JsonObject add(String table, JsonObject row) {
        int id = 0;
        for (JsonObject r : BackendStandIn.table(table)) {
            id = Math.max(id, r.get("id").getAsInt());
        }
        row.addProperty("id", id + 1);
        BackendStandIn.table(table).add(row);
        return row;
    }

    /** MainActivity on the Me tab. */
    public static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        return main;
    }

    /** Taps the entry of the Me tab's grid that shows this text. */
    public static void tapGrid(MainActivity main, String text) {
        RecyclerView grid = main.findViewById(R.id.rv);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i), false).contains(text)) {
                grid.getChildAt(i).performClick();
                idle(100);
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /** Starts the activity that from asked for last, with the Intent it built. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    /** As next, handing back the controller that runs the activity's life. */
    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The row of the list that shows this text. */
    public static View row(RecyclerView rv, String text) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i), false).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts((ViewGroup) rv, false));
    }
}
