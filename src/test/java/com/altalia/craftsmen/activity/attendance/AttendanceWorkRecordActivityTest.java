/*
 * Walks the work-record screen, opened from the hub's module03, as the team head. It waits for
 * four shift rows, checks that the first shows today and shift 1, then picks it, ticks a worker,
 * lowers his score from 10 to 8 with the wheel picker and saves. It checks the single stored
 * headcheck row field by field. It then reopens the shift, revokes the check and expects the
 * headcheck table empty and the shift's count back to 0.
 */
package com.altalia.craftsmen.activity.attendance;

import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.HEAD_TEL;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.login;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.logout;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.next;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.openHub;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.row;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.tap;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.waitForRows;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.BackendStandIn;

/** A team head records a shift: picks it, ticks a worker, gives him a score, saves, then revokes the check. */
// a phone tall enough to show the four shifts and the workers below them
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner.class)
public class AttendanceWorkRecordActivityTest {

    @After
    public void tearDown() {
        logout();
    }

    /**
     * Polls until some shown TextView under view carries text; the revoke button only appears once
     * the shift's list has been reloaded.
     */
    private static void waitForText(final View view, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return withText(view, text) != null;
            }
        });
    }

    @Test
    public void headScoresAWorkerForTodaysFirstShiftAndRevokesIt() throws Exception {
        login(HEAD_TEL, "王建国");
        EnterpriseAttendanceActivity hub = openHub();
        tap(hub.findViewById(R.id.module03));
        AttendanceWorkRecordActivity record = next(hub, AttendanceWorkRecordActivity.class);
        assertEquals("津南区物流园厂房项目", ((TextView) record.findViewById(R.id.project)).getText().toString());
        RecyclerView shifts = record.findViewById(R.id.rv_date);
        RecyclerView persons = record.findViewById(R.id.rv_person);
        // The four shifts must all be laid out; row 0 is expected to be today's first shift.
        waitForRows(shifts, 4);
        String today = LocalDate.now().toString();
        assertNotNull(withText(shifts.getChildAt(0), today));
        assertNotNull(withText(shifts.getChildAt(0), "班次1"));

        // Choosing a shift loads its workers into the second list.
        tap(shifts.getChildAt(0));
        waitForRows(persons, 2);
        tap(row(persons, "李长顺"));
        // Tapping the row's score label opens the picker dialog, which then becomes the latest
        // dialog.
        tap(withText(row(persons, "李长顺"), "记10分"));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(7);
        // Index 7 on the wheel is expected to give a score of 8, as the next assertion shows.
        tap(picker.findViewById(R.id.sure));
        assertNotNull(withText(row(persons, "李长顺"), "记8分"));
        tap(record.findViewById(R.id.submit));
        // the list rebinds its rows: read the first row as it is now
        waitFor(() -> shifts.getChildAt(0) != null && withText(shifts.getChildAt(0), "已记1人") != null);

        // Each field is what the steps above chose: wid 2 is the ticked worker, checkdate is
        // today, checkorder "1" is the first shift, workscore 8 comes from the picker, and
        // checkheadid 1 is the head.
        JsonObject check = BackendStandIn.table("headcheck").get(0);
        // One saved worker gives exactly one row.
        assertEquals(1, BackendStandIn.table("headcheck").size());
        assertEquals("2", check.get("wid").getAsString());
        assertEquals(today, check.get("checkdate").getAsString());
        assertEquals("1", check.get("checkorder").getAsString());
        assertEquals(8, check.get("workscore").getAsInt());
        assertEquals(280, check.get("dayprice").getAsInt());
        assertEquals("1", check.get("checkheadid").getAsString());

        // the shift again: its checked worker is listed below the team, with a revoke button
        tap(shifts.getChildAt(0));
        waitForText(persons, "撤销");
        // Revoking deletes the row, and the shift's label counts down to 0.
        tap(withText(persons, "撤销"));
        waitFor(() -> shifts.getChildAt(0) != null && withText(shifts.getChildAt(0), "已记0人") != null);
        assertEquals(0, BackendStandIn.table("headcheck").size());
    }
}
