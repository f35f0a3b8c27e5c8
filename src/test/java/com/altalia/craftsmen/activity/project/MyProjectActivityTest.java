/*
 * Drives the employer's hire-order list through the app's own screens against BackendStandIn, then
 * reads that backend's rows to see what each tap changed. setUp seeds two orders, one left
 * untouched and one given a contact and a hire date, logs in as user 1 and opens the list from the
 * Me tab. Each test acts on a row found by its title, answers the dialog it opens, and then checks
 * the row's progress bar, a toast, a started intent or the order and money records. Every action
 * is followed by idle so the main looper runs before anything is read.
 */
package com.altalia.craftsmen.activity.project;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.contact;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.meTab;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.next;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.order;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** The employer's hire orders: their progress, withdrawing, freezing, calling the team leader and confirming the end of work. */
@RunWith(RobolectricTestRunner.class)
public class MyProjectActivityTest {

    /**
     * Rows handed back by order(...); the tests read fields on them after an action to see the
     * server's changes, so assertions use these objects and never reload them.
     */
    private JsonObject open;
    private JsonObject working;
    private MyProjectActivity activity;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        // Started before any row is added, because the fixtures below write into its tables;
        // tearDown stops it after every test.
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        open = order("未承接工地");
        working = order("施工中工地");
        contact(working);
        // Enlisting and a hire date put this order at a later step, which its row shows as
        // progress 60 against 20 for the untouched one.
        working.addProperty("enlisted", 1);
        working.addProperty("hiredate", "2026-01-05 08:00:00");
        // User 1 is the account the pay record is charged to once the end of work is confirmed.
        HireOrderFixture.login(BackendStandIn.find("users", "id", 1));
        MainActivity main = meTab();
        main.findViewById(R.id.zhaogong_order).performClick();
        idle(100);
        // The list is reached through the Me tab button, so the intent the main screen starts is
        // what builds this activity.
        activity = next(main, MyProjectActivity.class);
        rv = activity.findViewById(R.id.rv);
        // Both seeded orders must be bound before any row lookup, or row(...) could search an
        // empty list.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    /**
     * Answers whichever confirm dialog opened last; call it only after a tap that opens one, since
     * getLatestDialog returns the newest dialog shown.
     */
    private void sure() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sure).performClick();
        idle(100);
    }

    @Test
    public void withdrawingAnOpenOrderAndConfirmingTheEndOfWorkPaysIt() throws Exception {
        View row = row(rv, "未承接工地");
        // An untouched order sits at the first step, shown as 20.
        assertEquals(20, ((ProgressBar) row.findViewById(R.id.progressBar)).getProgress());
        row.findViewById(R.id.cancel).performClick();
        idle(100);
        sure();
        // A withdrawn order leaves the list, so the count drops from 2 to 1 and its isactive flag
        // becomes 0.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(0, open.get("isactive").getAsInt());

        row = row(rv, "施工中工地");
        assertEquals(60, ((ProgressBar) row.findViewById(R.id.progressBar)).getProgress());
        row.findViewById(R.id.sure_pay).performClick();
        idle(100);
        sure();
        waitFor(() -> working.get("ispay").getAsInt() == 1);
        assertEquals(1, working.get("finished").getAsInt());
        // the employer paid the order, its team leader got it less the taxes
        JsonObject paid = BackendStandIn.find("moneyrecords", "type", "hireorderpay");
        assertEquals("1", paid.get("userid").getAsString());
        assertEquals(-600, paid.get("money").getAsDouble(), 0.001);
        JsonObject income = BackendStandIn.find("moneyrecords", "type", "hireorderincome");
        assertEquals("2", income.get("userid").getAsString());
        assertEquals(564, income.get("money").getAsDouble(), 0.001);
    }

    @Test
    public void freezingAnOrderAtWorkStopsIt() throws Exception {
        row(rv, "施工中工地").findViewById(R.id.frozen).performClick();
        idle(100);
        sure();
        // Freezing writes 99 into finished rather than 1, which keeps it apart from a completed
        // order.
        waitFor(() -> working.get("finished").getAsInt() == 99);
        // a frozen order waits at step two with nothing left to do but end it
        waitFor(() -> row(rv, "施工中工地").findViewById(R.id.frozen_finish).getVisibility() == View.VISIBLE);
        // The frozen row drops back from 60 to 40.
        assertEquals(40, ((ProgressBar) row(rv, "施工中工地").findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void theTeamLeaderIsCalledFromTheFreezeDialog() {
        // Granted first so tapping the call button can start a dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(rv, "施工中工地").findViewById(R.id.frozen).performClick();
        idle(100);
        // The dialog's cancel button leads to the call popup instead of freezing the order.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        idle(100);
        PopupWindow call = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(HireOrderFixture.LEADER_TEL, ((TextView) call.getContentView().findViewById(R.id.phone)).getText().toString());
        call.getContentView().findViewById(R.id.sure).performClick();
        idle(100);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:" + HireOrderFixture.LEADER_TEL, dial.getData().toString());
        // The order is still at 0, so reaching the call popup left it unfrozen.
        assertEquals(0, working.get("finished").getAsInt());
    }

    @Test
    public void anOrderNobodyTookHasNoDetail() {
        row(rv, "未承接工地").performClick();
        idle(100);
        // Tapping a row with no contact opens nothing and only shows this toast.
        assertEquals("该订单还未被承接", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
