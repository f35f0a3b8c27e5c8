/*
 * Checks the craftsman's earnings screen, reached from the Me tab, against orders, contacts and
 * money records seeded straight into BackendStandIn. setUp stores user 7 both as a server row and
 * as the saved login, then adds two orders user 7 took from employer 9, one paid and one under
 * way, plus an income record and a pending withdrawal. The single test opens the screen, waits for
 * the totals, expands the month group and checks the order rows and the call popup for the
 * employer's number. tearDown stops the backend and clears the static user info so the next test
 * starts without a login.
 */
package com.altalia.craftsmen.activity.project;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** My project orders from the Me tab: what the orders I took brought in, and the last of them. */
@RunWith(RobolectricTestRunner.class)
public class MyProjectOrderActivityTest {

    /**
     * The Robolectric application, used for preferences, saved user info and permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", JsonObject.class));
        // The same user is stored locally and on the server so the app's saved login matches a
        // users row.
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", UserInfo.class));
        // a paid order and one under way that user 7 took from employer 9
        row("hireorders", "{\"id\":1,\"createuserid\":9,\"createusertelno\":\"13900000009\",\"prjaddress\":\"河西区友谊路\",\"hiretotalpay\":1000,\"taxes\":60,\"finished\":1,\"ispay\":1}");
        row("hireorders", "{\"id\":2,\"createuserid\":9,\"createusertelno\":\"13900000009\",\"prjaddress\":\"南开区长虹路\",\"hiretotalpay\":500,\"taxes\":30,\"finished\":0,\"ispay\":0}");
        // Each hcinfo row ties an order to contact user 7, which is how both orders count as ones
        // this user took.
        row("hcinfo", "{\"id\":1,\"hireorderid\":1,\"contactuserid\":\"7\",\"gatherplace\":\"友谊路口\",\"gathertime\":\"2026-12-01 07:00\",\"create_date\":\"2026-12-01 06:00:00\"}");
        row("hcinfo", "{\"id\":2,\"hireorderid\":2,\"contactuserid\":\"7\",\"gatherplace\":\"长虹公园\",\"gathertime\":\"2026-12-08 07:00\",\"create_date\":\"2026-12-08 06:00:00\"}");
        // 940 is order 1's 1000 less its 60 of taxes, already paid out.
        row("moneyrecords", "{\"id\":1,\"userid\":\"7\",\"money\":940,\"type\":\"hireorderincome\",\"orderid\":\"1\",\"createdate\":\"2026-12-03 18:00:00\"}");
        // A withdrawal still at status 0 is what the frozen amount of 40.00 comes from.
        row("moneyrecords", "{\"id\":2,\"userid\":\"7\",\"money\":-40,\"type\":\"withdraw\",\"status\":0,\"createdate\":\"2026-12-04 18:00:00\"}");
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        // ConstDefine.userInfo is static and outlives the activity, so it is cleared here to keep
        // one test's login out of the next.
        ConstDefine.userInfo = null;
    }

    /**
     * Parses the JSON into a row and appends it to the named table.
     */
    private static void row(String table, String json) {
        BackendStandIn.table(table).add(new Gson().fromJson(json, JsonObject.class));
    }

    @Test
    public void incomeAndLastOrdersWithACallToTheEmployer() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        // The Me tab's content has to be laid out before the button can take a click.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.my_project_order).isShown();
            }
        });
        main.findViewById(R.id.my_project_order).performClick();
        idle(100);
        // Robolectric only records the intent; the activity is built from it by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyProjectOrderActivity.class.getName(), intent.getComponent().getClassName());
        final MyProjectOrderActivity orders = Robolectric.buildActivity(MyProjectOrderActivity.class, intent).setup().get();
        final RecyclerView rv = orders.findViewById(R.id.rv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The header total counts only money already credited, 940, not the unpaid order.
                return rv.getChildCount() == 1 && ((TextView) orders.findViewById(R.id.total)).getText().toString().equals("940.00");
            }
        });
        // The pending withdrawal of 40 shows as frozen.
        assertEquals("40.00", ((TextView) orders.findViewById(R.id.frozen)).getText().toString());
        // One group holds both orders: 940 credited plus the unpaid order's 500 less 30 of taxes,
        // 470, give 1410.
        View month = rv.getChildAt(0);
        assertEquals("2026-12", ((TextView) month.findViewById(R.id.date)).getText().toString());
        // the paid order's income and the pay of the one under way (less its taxes)
        assertEquals("合计：1410.00", ((TextView) month.findViewById(R.id.total)).getText().toString());
        month.findViewById(R.id.ll_top).performClick();
        idle(100);
        // After the header is tapped, the first item is the order under way, priced at 470.
        View first = ((android.view.ViewGroup) rv.getChildAt(0).findViewById(R.id.ll_list)).getChildAt(0);
        List<String> shown = texts(first, false);
        assertTrue(shown.toString(), shown.contains("工作地点：南开区长虹路") && shown.contains("进行中") && shown.contains("470.00"));
        // The paid order appears further down with its settled label.
        assertTrue(texts(rv, false).contains("已结算"));

        // Granted before the tap so the call popup can open.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // the order's first button asks for the employer's number
        ArrayList<View> buttons = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case, so the
        // first match is taken.
        first.findViewsWithText(buttons, "取消", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        idle(100);
        PopupWindow call = shadowOf(app).getLatestPopupWindow();
        // The popup shows the employer's number from createusertelno.
        assertEquals("13900000009", ((TextView) call.getContentView().findViewById(R.id.phone)).getText().toString());
    }
}
