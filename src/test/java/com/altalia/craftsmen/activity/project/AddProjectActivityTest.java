/*
 * Drives the hire-order form the way an employer reaches it. The path runs from MainActivity's Me
 * tab through the zhaogong_order entry to MyProjectActivity, then through its add button, or a
 * row's again button, to AddProjectActivity. setUp seeds the three fixture users, logs in the
 * employer and fixes the device location; the posted order's coordinates come from that location,
 * and tearDown puts it back. Each test fills the form through its popups and pickers, then either
 * posts or is refused. It then reads the rows the server stored in hireorders, hdinfo and hafinfo.
 */
package com.altalia.craftsmen.activity.project;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.contact;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.meTab;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.next;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.dialog.SelectDesignateBanzuDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** Posting a hire order from My hire orders, and posting one again from a paid one. */
@RunWith(RobolectricTestRunner.class)
public class AddProjectActivityTest {

    /**
     * Captured when the test instance is built, before setUp overwrites the static, so tearDown
     * can restore the real value.
     */
    private final AMapLocation device = AMapLocationClient.deviceLocation;
    private MainActivity main;
    private JsonObject employer;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        // the seeded employer, whose project and credit line of 10000 the platform set up
        employer = BackendStandIn.find("users", "telno", "13700000001");
        // This is the static location the client hands out; its latitude is checked on the posted
        // order.
        AMapLocationClient.deviceLocation = new AMapLocation(39.1045, 117.2146, "天津市", "河西区", "友谊路", "天津市河西区友谊路10号");
        HireOrderFixture.login(employer);
        // Each test starts from the Me tab of a fresh MainActivity.
        main = meTab();
    }

    @After
    public void tearDown() {
        AMapLocationClient.deviceLocation = device;
        BackendStandIn.stop();
    }

    /**
     * A fixture order moved to the logged-in employer, so it counts against this employer's credit
     * and appears in this employer's lists.
     */
    private JsonObject order(String title) {
        JsonObject o = HireOrderFixture.order(title);
        o.add("createuserid", employer.get("id"));
        return o;
    }

    private AddProjectActivity openForm() throws Exception {
        return openForm("10000.00");
    }

    /**
     * remaining is the text used_free must reach before the form is used, so no tap happens before
     * the credit figure has arrived.
     */
    private AddProjectActivity openForm(final String remaining) throws Exception {
        main.findViewById(R.id.zhaogong_order).performClick();
        idle(100);
        MyProjectActivity mine = next(main, MyProjectActivity.class);
        mine.findViewById(R.id.add).performClick();
        idle(100);
        final AddProjectActivity form = next(mine, AddProjectActivity.class);
        // the credit line less what is not yet paid
        waitFor(() -> remaining.equals(((TextView) form.findViewById(R.id.used_free)).getText().toString()));
        return form;
    }

    /**
     * The popup most recently shown anywhere in the app: the address popup, the publish popup or a
     * limit popup, depending on the step.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Name, address through the address popup, a start time picked a year ahead (or now), details, one worker row. */
    private static void fill(AddProjectActivity form, boolean later) {
        // The project field is typed through the decor view, because type only needs a root to
        // search from.
        type(form.getWindow().getDecorView(), R.id.project, "河西住宅楼");
        form.findViewById(R.id.iv_address).performClick();
        idle(100);
        PopupWindow popup = popup();
        type(popup.getContentView(), R.id.address, "友谊路10号");
        // Confirming writes the typed address into the form's address field, which the first test
        // checks.
        popup.getContentView().findViewById(R.id.sure).performClick();
        idle(100);
        form.findViewById(R.id.iv_time).performClick();
        idle(100);
        // The time button opens an AlertDialog picker; if nothing is changed, its positive button
        // keeps the current time, which the form later rejects as less than an hour ahead.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        if (later) {
            NumberPicker year = firstNumberPicker(picker.getWindow().getDecorView());
            // Calls the picker's own value listener, as a user scroll would, to move the first
            // NumberPicker found one step up; the name treats it as the year.
            shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), year.getValue() + 1);
        }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        ((TextView) form.findViewById(R.id.describe)).setText("内墙砌筑，自带工具");
        // The form starts with one worker row in ll_item, which gets the trade, a day pay of 300
        // and a head count of 4.
        View row = ((ViewGroup) form.findViewById(R.id.ll_item)).getChildAt(0);
        type(row, R.id.describe, "瓦工");
        type(row, R.id.day_free, "300");
        type(row, R.id.total, "4");
        type(form.getWindow().getDecorView(), R.id.traffic_free, "50");
    }

    /**
     * Depth-first search of the view tree; returns the first NumberPicker met, or null if there is
     * none.
     */
    private static NumberPicker firstNumberPicker(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = firstNumberPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    @Test
    public void openOrderIsPostedWithItsRowsAndFees() throws Exception {
        AddProjectActivity form = openForm();
        fill(form, true);
        assertEquals("友谊路10号", ((TextView) form.findViewById(R.id.address)).getText().toString());
        // 300 × 4 + 50
        assertEquals("1250.00", ((TextView) form.findViewById(R.id.total_price)).getText().toString());
        // Open posting first shows a popup, and its release button sends the order.
        form.findViewById(R.id.open).performClick();
        idle(100);
        waitFor(() -> popup() != null
                && popup().getContentView().findViewById(R.id.release) != null);
        popup().getContentView().findViewById(R.id.release).performClick();
        idle(100);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject posted = BackendStandIn.find("hireorders", "projecttitle", "河西住宅楼");
        // The stored order carries the form's total, the row's count of 4 and recruit_kind 1 for
        // an open order; the designated test expects 2.
        assertEquals("1250.00", posted.get("hiretotalpay").getAsString());
        assertEquals(4, posted.get("hireworkercount").getAsInt());
        assertEquals(1, posted.get("recruit_kind").getAsInt());
        // Comes from the device location set in setUp.
        assertEquals(39.1045, posted.get("prjaddress_gps_lat").getAsDouble(), 1e-6);
        // The trade row and the fee are stored in their own tables, keyed by the new order's id.
        assertEquals("瓦工", BackendStandIn.find("hdinfo", "hireorderid", posted.get("id").getAsInt()).get("workermemo").getAsString());
        assertEquals("50", BackendStandIn.find("hafinfo", "hireorderid", posted.get("id").getAsInt()).get("fee").getAsString());
        // After the success toast the form must be finishing once 1600 ms have run.
        idle(1600);
        assertTrue(form.isFinishing());
    }

    @Test
    public void formRulesStopTheOrder() throws Exception {
        // 9000 of the credit line of 10000 is taken by an unpaid order
        order("旧工地").addProperty("hiretotalpay", "9000.00");
        // The credit line of 10000 less the 9000 unpaid leaves 1000.00.
        AddProjectActivity form = openForm("1000.00");
        form.findViewById(R.id.open).performClick();
        idle(100);
        // With nothing filled in, the project name (请输入项目名称) is the rule that fires.
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast());

        // a start time less than an hour ahead
        fill(form, false);
        idle(600);
        form.findViewById(R.id.open).performClick();
        idle(100);
        // The same form would also exceed the 1000 left, so the time rule is checked before the
        // credit rule.
        assertEquals("开工时间一小时后", ShadowToast.getTextOfLatestToast());

        // 300 × 4 + 50 is more than the 1000 left
        fill(form, true);
        idle(600);
        form.findViewById(R.id.open).performClick();
        idle(100);
        assertEquals("超出额度", ShadowToast.getTextOfLatestToast());
        // Refused orders are not stored: only the seeded unpaid order is in hireorders.
        assertEquals(1, BackendStandIn.table("hireorders").size());
    }

    @Test
    public void designatedOrderGoesToTheChosenTeamLeader() throws Exception {
        // 李班长 took an earlier order of this employer
        JsonObject earlier = order("旧工地");
        // The leader took this order and it is paid, so it leaves the full 10000 of credit; the
        // dialog below expects exactly one team.
        contact(earlier);
        earlier.addProperty("ispay", 1);
        AddProjectActivity form = openForm();
        fill(form, true);
        // The designate button skips the open-order popup; picking a team and confirming sends the
        // order.
        form.findViewById(R.id.designate).performClick();
        idle(100);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectDesignateBanzuDialog
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        Dialog teams = ShadowDialog.getLatestDialog();
        row((RecyclerView) teams.findViewById(R.id.rv), "李班长的班组").performClick();
        // Tapping the row selects it, and the confirm button shows the count of selected teams.
        assertEquals("确定(1)", ((TextView) teams.findViewById(R.id.sure)).getText().toString());
        teams.findViewById(R.id.sure).performClick();
        idle(100);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject posted = BackendStandIn.find("hireorders", "projecttitle", "河西住宅楼");
        assertEquals(2, posted.get("recruit_kind").getAsInt());
        // A designated order has recruit_kind 2 and carries the chosen leader's phone in
        // assign_phones.
        assertEquals(HireOrderFixture.LEADER_TEL, posted.get("assign_phones").getAsString());
    }

    @Test
    public void sexAndAgeLimitsNeedAFilledRowAndGoWithItsTrade() throws Exception {
        AddProjectActivity form = openForm();
        // Limits apply per trade row, so before any row is filled the gender button only shows the
        // 请先填写招工信息 (fill in the hiring details first) toast.
        form.findViewById(R.id.gender).performClick();
        idle(100);
        assertEquals("请先填写招工信息", ShadowToast.getTextOfLatestToast());
        fill(form, true);
        limit(form, R.id.gender, R.id.option1);
        limit(form, R.id.age, R.id.option2);
        form.findViewById(R.id.open).performClick();
        idle(100);
        waitFor(() -> popup() != null && popup().getContentView().findViewById(R.id.release) != null);
        popup().getContentView().findViewById(R.id.release).performClick();
        idle(100);
        waitFor(() -> BackendStandIn.find("hdinfo", "workermemo", "瓦工") != null);
        JsonObject row = BackendStandIn.find("hdinfo", "workermemo", "瓦工");
        // Option1 of the gender limit is stored as gender 1, and option2 of the age limit as
        // age_type 2, on the trade's hdinfo row.
        assertEquals(1, row.get("gender").getAsInt());
        assertEquals(2, row.get("age_type").getAsInt());
    }

    /** Opens the limit popup, picks the option for the one trade row and confirms. */
    private static void limit(AddProjectActivity form, int entry, int option) {
        idle(600);
        form.findViewById(entry).performClick();
        idle(100);
        PopupWindow limits = popup();
        RecyclerView rows = limits.getContentView().findViewById(R.id.rv);
        // The row text joins the trade and the count typed by fill, 瓦工 and 4人, with two spaces.
        row(rows, "瓦工  4人").findViewById(option).performClick();
        limits.getContentView().findViewById(R.id.sure).performClick();
        idle(100);
    }

    @Test
    public void paidOrderIsPostedAgainFromItsRows() throws Exception {
        // A finished, paid order of this employer, taken by the leader, with a traffic fee of 80
        // on its own hafinfo row.
        JsonObject paid = order("已完工工地");
        contact(paid);
        paid.addProperty("finished", 1);
        paid.addProperty("ispay", 1);
        JsonObject fee = new JsonObject();
        fee.addProperty("hireorderid", paid.get("id").getAsInt());
        fee.addProperty("feename", "交通补助");
        fee.addProperty("fee", "80");
        HireOrderFixture.add("hafinfo", fee);
        main.findViewById(R.id.zhaogong_order).performClick();
        idle(100);
        MyProjectActivity mine = next(main, MyProjectActivity.class);
        final RecyclerView rv = mine.findViewById(R.id.rv);
        // Only this order is listed, so the again button is on the single row.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, "已完工工地").findViewById(R.id.again).performClick();
        idle(100);
        final AddProjectActivity form = next(mine, AddProjectActivity.class);
        waitFor(() -> "已完工工地".equals(((EditText) form.findViewById(R.id.project)).getText().toString()));
        // Again pre-fills the form from the stored order: its title, its address, the fee row and
        // the trade row.
        assertEquals("天津市河西区友谊路", ((TextView) form.findViewById(R.id.address)).getText().toString());
        assertEquals("80", ((EditText) form.findViewById(R.id.traffic_free)).getText().toString());
        View row = ((ViewGroup) form.findViewById(R.id.ll_item)).getChildAt(0);
        assertEquals("瓦工", ((EditText) row.findViewById(R.id.describe)).getText().toString());
        // 300 × 2 + 80
        assertEquals("680.00", ((TextView) form.findViewById(R.id.total_price)).getText().toString());
    }
}
