/*
 * Walks the team leader's review of enrolled workers against hire orders built by HireOrderFixture
 * in BackendStandIn. setUp seeds one order with a contact and one enrolled worker, logs in as user
 * 2, and goes from the Me tab through the recruiting list to that order's enrolment list. The
 * tests then tap a worker's buttons, type wages into the wage dialog and check toasts and the
 * worker's row. wage and price split the tap from the dialog, so a dialog that stays open after a
 * refusal can be answered again with price alone.
 */
package com.altalia.craftsmen.activity.project;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.contact;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.enlist;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.meTab;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.next;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.order;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** The team leader reviews who enrolled for his order: hire, change a wage, remove, end the enrolment. */
@RunWith(RobolectricTestRunner.class)
public class ProjectBaomingListlActivityTest {

    /**
     * Backend rows read after each action to see what the server stored.
     */
    private JsonObject order;
    private JsonObject hc;
    private JsonObject worker;
    private ProjectBaomingListlActivity list;
    private RecyclerView people;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        order = order("河西住宅楼");
        hc = contact(order);
        worker = enlist(order, hc, 0);
        // User 2 is the team leader this order is listed for on the recruiting screen.
        HireOrderFixture.login(BackendStandIn.find("users", "id", 2));
        MainActivity main = meTab();
        main.findViewById(R.id.get_worker).performClick();
        idle(100);
        RecruitingProjectActivity recruiting = next(main, RecruitingProjectActivity.class);
        final RecyclerView rv = recruiting.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // The order's row is found by its address, then its button by its exact label.
        find(row(rv, "天津市河西区友谊路"), "报名列表").performClick();
        idle(100);
        list = next(recruiting, ProjectBaomingListlActivity.class);
        people = list.findViewById(R.id.rv2);
        // the list loads once the blacklists are in
        idle(1600);
        // A single enrolled worker is expected.
        waitFor(() -> people.getAdapter().getItemCount() == 1);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    /** Taps the row's button, then in the wage dialog types the wage and taps sure. */
    private void wage(String button, String wage) {
        // The worker's row is searched afresh on each call, since the list may have rebound after
        // the previous action.
        idle(600);
        find(row(people, "赵师傅"), button).performClick();
        idle(100);
        price(wage);
    }

    /**
     * Answers the latest dialog, so it fits both the first wage and a retry after a refusal.
     */
    private void price(String wage) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.price)).setText(wage);
        dialog.findViewById(R.id.sure).performClick();
        idle(100);
    }

    @Test
    public void hiringChangingAndRemovingAWorkerThenEndingTheEnrolment() throws Exception {
        wage("确定用工", "320");
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The wage is stored as a number, so 320 reads back as "320.0".
        assertEquals(1, worker.get("isuse").getAsInt());
        assertEquals("320.0", worker.get("workpay").getAsString());
        // Hiring swaps the row's buttons, so the change button must be visible before it is used.
        waitFor(() -> find(row(people, "赵师傅"), "修改工资").getVisibility() == View.VISIBLE);

        wage("修改工资", "260");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // the wage dialog is all that a change opens
        assertNull(shadowOf(list).getNextStartedActivity());
        // The change rewrites workpay in place.
        assertEquals("260.0", worker.get("workpay").getAsString());

        idle(600);
        // Removal clears isuse back to 0.
        find(row(people, "赵师傅"), "移除").performClick();
        idle(100);
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, worker.get("isuse").getAsInt());

        list.findViewById(R.id.finish).performClick();
        idle(100);
        waitFor(() -> list.isFinishing());
        // Ending the enrolment leaves enlisted at 1 and closes the list.
        assertEquals(1, order.get("enlisted").getAsInt());
    }

    @Test
    public void wageMustBeGivenAndWithinAFifthOfTheDayWage() throws Exception {
        wage("确定用工", "");
        // An empty wage is refused before any range check.
        assertEquals("请输入工人工资", ShadowToast.getTextOfLatestToast());
        // the trade pays 300: 240 to 360 pass
        price("361");
        assertEquals("工资浮动不能超过20%", ShadowToast.getTextOfLatestToast());
        // 239 is one below 240, the low bound, and is refused like 361.
        price("239");
        assertEquals("工资浮动不能超过20%", ShadowToast.getTextOfLatestToast());
        assertEquals(0, worker.get("isuse").getAsInt());
        // 360 is the high bound itself and passes, so both bounds are inclusive.
        price("360");
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("360.0", worker.get("workpay").getAsString());
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the string, checking a
     * view before its children; returns null when none matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
