/*
 * Exercises ProjectSurePayActivity in two ways: opened directly with an Intent that carries the
 * order id and a source value, and reached from the Me tab's history list. setUp seeds one order
 * with one enlisted worker and logs in user 1. open() builds the activity, and loaded() waits
 * until both its lists hold one row. confirm() presses finish, checks the total in the dialog and
 * taps its right button. The tests then read the order flags and the moneyrecords rows from
 * BackendStandIn; with source 1 the order is only marked finished, while the history path pays it
 * and writes a payment row and an income row.
 */
package com.altalia.craftsmen.activity.project;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.contact;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.enlist;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.meTab;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.next;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.order;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.row;
import static com.altalia.craftsmen.activity.project.ProjectBaomingListlActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** The older payment confirmation: 历史订单's 去支付 opens it with source 2; source 1 is started as Android would. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSurePayActivityTest {

    /**
     * The seeded order as the backend holds it, so flags the server changes can be read straight
     * from this object.
     */
    private JsonObject working;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        working = order("施工中工地");
        enlist(working, contact(working), 1);
        working.addProperty("enlisted", 1);
        // Logs in user 1 for the direct-open tests; the history test logs in user 2 instead.
        HireOrderFixture.login(BackendStandIn.find("users", "id", 1));
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    /**
     * The order id goes in as a string extra and source as an int extra.
     */
    private ProjectSurePayActivity open(int source) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectSurePayActivity.class)
                .putExtra("id", working.get("id").getAsString()).putExtra("source", source);
        // setup() runs the activity through create, start and resume before loaded() waits for the
        // lists.
        return loaded(Robolectric.buildActivity(ProjectSurePayActivity.class, intent).setup().get());
    }

    private static ProjectSurePayActivity loaded(ProjectSurePayActivity pay) throws Exception {
        // rv2 holds the workers and rv the trades; both load by request, so the test polls until
        // each has its one row.
        waitFor(() -> ((RecyclerView) pay.findViewById(R.id.rv2)).getAdapter().getItemCount() == 1
                && ((RecyclerView) pay.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        return pay;
    }

    private void confirm(ProjectSurePayActivity pay) {
        pay.findViewById(R.id.finish).performClick();
        idle(100);
        // The dialog shown last is the confirmation opened by the finish button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // one trade row, two workers, 600
        assertTrue(texts(dialog.getWindow().getDecorView(), false).contains("600.00"));
        dialog.findViewById(R.id.right).performClick();
        idle(100);
    }

    @Test
    public void confirmingEndsTheWorkAndClosesThePage() throws Exception {
        ProjectSurePayActivity pay = open(1);
        confirm(pay);
        waitFor(() -> "已确认".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming with source 1 sets finished but writes no money record for the order.
        assertEquals(1, working.get("finished").getAsInt());
        assertNull(BackendStandIn.find("moneyrecords", "orderid", working.get("id").getAsString()));
        // The page closes only after a delay, so the test waits 1600 ms before checking
        // isFinishing.
        idle(1600);
        assertTrue(pay.isFinishing());
    }

    /** Me → 历史订单 → 去支付 on one of two unpaid orders the leader took → 确认 pays that one. */
    @Test
    public void payingAFinishedOrderFromTheHistoryList() throws Exception {
        // Marking the order finished makes it appear in the history list as unpaid.
        working.addProperty("finished", 1);
        // A second finished order with its own address, so its history row can be told apart from
        // the first.
        JsonObject other = order("另一工地");
        other.addProperty("prjaddress", "南开区长虹路");
        other.addProperty("finished", 1);
        contact(other);
        // User 2 took both orders, so both appear in the history list.
        HireOrderFixture.login(BackendStandIn.find("users", "id", 2));
        MainActivity main = meTab();
        FinishProjectActivity history = history(main);
        find(row(history.findViewById(R.id.recyclerView), "天津市河西区友谊路"), "去支付").performClick();
        idle(100);
        // loaded() waits for the pay page's lists before confirm() checks the 600.00 total and
        // confirms.
        confirm(loaded(next(history, ProjectSurePayActivity.class)));
        waitFor(() -> working.get("ispay").getAsInt() == 1);
        String id = working.get("id").getAsString();
        // The payer, user 1, gets a -600 row and user 2 an income row of 564, which is 36 less, or
        // 6 percent of 600.
        assertEquals(-600, record(id, "hireorderpay", "1"), 0.001);
        assertEquals(564, record(id, "hireorderincome", "2"), 0.001);
        // Only the order whose row was tapped is paid; the other stays unpaid.
        assertEquals(0, other.get("ispay").getAsInt());
        // The history page is opened again so its rows show the new payment state.
        RecyclerView rv = history(main).findViewById(R.id.recyclerView);
        assertTrue(texts(row(rv, "天津市河西区友谊路"), false).contains("已支付"));
        assertTrue(texts(row(rv, "南开区长虹路"), false).contains("去支付"));
    }

    /**
     * Waits for exactly two rows, so this helper only suits tests that seed two history orders.
     */
    private static FinishProjectActivity history(MainActivity main) throws Exception {
        main.findViewById(R.id.history_order).performClick();
        idle(100);
        FinishProjectActivity history = next(main, FinishProjectActivity.class);
        waitFor(() -> ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        return history;
    }

    /**
     * Returns the money of the first moneyrecords row that matches the order id and type, after
     * asserting the row belongs to the expected user; it throws an AssertionError when no row
     * matches.
     */
    private static double record(String orderid, String type, String userid) {
        for (JsonObject m : BackendStandIn.table("moneyrecords")) {
            if (orderid.equals(m.get("orderid").getAsString()) && type.equals(m.get("type").getAsString())) {
                assertEquals(userid, m.get("userid").getAsString());
                return m.get("money").getAsDouble();
            }
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void ratingAWorker() throws Exception {
        ProjectSurePayActivity pay = open(1);
        // Clicks every touchable TextView in the worker row whose text is the rate label.
        for (android.view.View v : row(pay.findViewById(R.id.rv2), "赵师傅").getTouchables()) {
            if (v instanceof TextView && "评价".equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        idle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Submitting with the form left as it is still stores a rating by the logged-in user 1.
        popup.getContentView().findViewById(R.id.submit).performClick();
        idle(100);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", BackendStandIn.find("hirevalues", "workeruserid", "3").get("evlueteruserid").getAsString());
    }
}
