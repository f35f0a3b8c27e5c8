/*
 * Tests BaomingProjectSetActivity, opened with the id and contactid extras that the order list
 * passes after a take. It uses an order and its hcinfo contact row made by HireOrderFixture for
 * the logged-in user 2. setUp waits until the screen shows the order's hiredate, which marks the
 * order as loaded. One test sets the place through a popup, the time through gatherAt, a price
 * note from rv2 and the free-text note, then checks each value in the contact row. The other walks
 * the submit checks in their fixed order.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.contact;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.order;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.project.HireOrderFixture;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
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

/** After taking an order: gathering place, a gathering time before the start, a note to the workers. */
@RunWith(RobolectricTestRunner.class)
public class BaomingProjectSetActivityTest {

    /**
     * Saved so tearDown can restore the static device location that setUp overrides.
     */
    private final AMapLocation device = AMapLocationClient.deviceLocation;
    private JsonObject order;
    private JsonObject hc;
    private BaomingProjectSetActivity set;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        order = order("河西住宅楼");
        // The contact row; like order, the server's writes appear in it, so the tests read results
        // straight from it.
        hc = contact(order);
        HireOrderFixture.login(BackendStandIn.find("users", "id", 2));
        AMapLocationClient.deviceLocation = new AMapLocation(39.1045, 117.2146, "天津市", "河西区", "友谊路", "天津市河西区友谊路10号");
        // as AvailableOrderListActivity builds it once the order is taken
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaomingProjectSetActivity.class)
                .putExtra("id", order.get("id").getAsString()).putExtra("contactid", hc.get("id").getAsString());
        set = Robolectric.buildActivity(BaomingProjectSetActivity.class, intent).setup().get();
        // The time view shows hiredate once the order details have arrived; later steps compare
        // against that value.
        waitFor(() -> order.get("hiredate").getAsString().equals(((TextView) set.findViewById(R.id.time)).getText().toString()));
    }

    @After
    public void tearDown() {
        AMapLocationClient.deviceLocation = device;
        BackendStandIn.stop();
    }

    /**
     * Opens the time picker from gather_time, sets the time and confirms with the positive button;
     * the screen then either shows the time or refuses it with a toast.
     */
    private void gatherAt(int hour, int minute) {
        set.findViewById(R.id.gather_time).performClick();
        idle(100);
        // The cast assumes the latest dialog is the picker just opened.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    @Test
    public void gatheringPlaceTimeAndNoteAreSet() throws Exception {
        set.findViewById(R.id.gather_address).performClick();
        idle(100);
        // The address entry is a PopupWindow, not a Dialog, so it is fetched from the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.address)).setText("友谊路10号");
        popup.getContentView().findViewById(R.id.sure).performClick();
        idle(100);
        waitFor(() -> "友谊路10号".equals(hc.get("gatherplace").getAsString()));
        // The stored latitude matches the device location set in setUp.
        assertEquals(39.1045, hc.get("gpgps_lat").getAsDouble(), 1e-6);

        // the start is at 08:00
        gatherAt(7, 30);
        // Only the date part of hiredate is kept, and the hour is not zero-padded: picking 7:30
        // gives day + " 7:30".
        String day = order.get("hiredate").getAsString().split(" ")[0];
        assertEquals(day + " 7:30", ((TextView) set.findViewById(R.id.gather_time)).getText().toString());

        // a price note of 20 for the trade
        RecyclerView notes = set.findViewById(R.id.rv2);
        idle(600);
        // row finds the note row showing 20元 and find reaches the matching view in it; the click
        // saves an hcdinfo row with deff_money 20.
        AvailableOrderListActivityTest.find(row(notes, "20元"), "20元").performClick();
        idle(100);
        waitFor(() -> BackendStandIn.find("hcdinfo", "contactid", hc.get("id").getAsString()) != null);
        assertEquals("20", BackendStandIn.find("hcdinfo", "contactid", hc.get("id").getAsString()).get("deff_money").getAsString());

        ((EditText) set.findViewById(R.id.describe2)).setText("早上七点半友谊路集合");
        set.findViewById(R.id.sure).performClick();
        idle(100);
        // sure saves and closes the screen; endetail and gathertime are checked only after
        // finishing, when they have been written.
        waitFor(() -> set.isFinishing());
        assertEquals("早上七点半友谊路集合", hc.get("endetail").getAsString());
        assertEquals(day + " 7:30", hc.get("gathertime").getAsString());
    }

    @Test
    public void gatheringTimeMustComeBeforeTheStartAndTheNoteNeedsFiveCharacters() throws Exception {
        // 9:00 is after the 08:00 start, so the time is refused and the field stays empty.
        gatherAt(9, 0);
        assertEquals("集合时间必须在开工时间之前", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) set.findViewById(R.id.gather_time)).getText().toString());

        // The checks on sure run in a fixed order: note present, note length, gathering time,
        // gathering place. Each step below satisfies one check so that the next message shows.
        set.findViewById(R.id.sure).performClick();
        idle(100);
        assertEquals("请输入用工说明", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.describe2)).setText("七点集合");
        set.findViewById(R.id.sure).performClick();
        idle(100);
        assertEquals("请输入5个字以上", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.describe2)).setText("七点友谊路集合");
        set.findViewById(R.id.sure).performClick();
        idle(100);
        assertEquals("请先选择集合时间", ShadowToast.getTextOfLatestToast());
        gatherAt(7, 0);
        set.findViewById(R.id.sure).performClick();
        idle(100);
        assertEquals("请先选择集合地点", ShadowToast.getTextOfLatestToast());
        // With the place still missing nothing is saved and the screen stays open.
        assertFalse(set.isFinishing());
        assertTrue(!hc.has("endetail"));
    }
}
