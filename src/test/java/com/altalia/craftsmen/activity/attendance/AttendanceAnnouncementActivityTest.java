/*
 * Checks how a team member reads attendance that a head recorded and files a complaint about it.
 * check writes headcheck rows for worker 2 in project 1 under head 1 on one date. The test logs in
 * as worker 2, adds two shifts scoring 9 and 7, opens the hub's module06, finds the date row and
 * inside it the head's row, and opens that head's detail, which shows both shifts and their total
 * of 16. From the detail's row a complaint dialog opens, where an anonymous submit without content
 * is refused. After choosing type02, the real-name submit stores one headcheckcomplain row.
 */
package com.altalia.craftsmen.activity.attendance;

import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.login;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.logout;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.next;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.openHub;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.row;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.tap;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.toast;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.waitForRows;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendStandIn;

/** A team member reads who recorded him on which day, opens a head's record and complains about it. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceAnnouncementActivityTest {

    @After
    public void tearDown() {
        logout();
    }

    /** A check as the head's save in the work record (AttendanceWorkRecordActivity) stores it. */
    private static void check(int id, String shift, int score) {
        // pid, wid and checkheadid go in as strings and gid as an int; the complaint asserts later
        // read checkinfoid, complainuser and headid back as strings.
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("pid", "1");
        c.addProperty("gid", 1);
        c.addProperty("wid", "2");
        c.addProperty("wname", "李长顺");
        c.addProperty("checkdate", "2026-12-10");
        // checkorder is the shift; the test adds shift "1" with 9 points and shift "2" with 7 on
        // the same date.
        c.addProperty("checkorder", shift);
        c.addProperty("workscore", score);
        c.addProperty("dayprice", 280);
        c.addProperty("checkheadid", "1");
        BackendStandIn.table("headcheck").add(c);
    }

    @Test
    public void memberComplainsAboutAHeadsRecordByName() throws Exception {
        login("13900000002", "李长顺");
        check(1, "1", 9);
        check(2, "2", 7);
        EnterpriseAttendanceActivity hub = openHub();
        tap(hub.findViewById(R.id.module06));
        AttendanceAnnouncementActivity announcement = next(hub, AttendanceAnnouncementActivity.class);
        RecyclerView dates = announcement.findViewById(R.id.recyclerView);
        waitForRows(dates, 1);
        assertNotNull(withText(dates, "2026-12-10"));
        // Each date row holds its own nested list of heads, so the head's row is looked up inside
        // the first date row.
        RecyclerView heads = dates.getChildAt(0).findViewById(R.id.rv);
        waitForRows(heads, 1);
        tap(row(heads, "王建国"));

        AttendanceDetailActivity detail = next(announcement, AttendanceDetailActivity.class);
        assertEquals("王建国: 2026-12-10", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        RecyclerView workers = detail.findViewById(R.id.rv);
        waitForRows(workers, 1);
        assertNotNull(withText(workers, "9分"));
        assertNotNull(withText(workers, "7分"));
        // 16 is the day's total, 9 + 7, across the two shifts.
        assertNotNull(withText(workers, "16分"));
        // The tap goes to the label's parent view, the row that holds the label.
        tap((View) withText(workers, "详情 ›").getParent());

        final Dialog complaint = ShadowDialog.getLatestDialog();
        tap(complaint.findViewById(R.id.anonymous));
        // An anonymous submit with no content chosen is refused with a toast and sends nothing.
        assertEquals("请输入投诉内容", toast());
        tap(complaint.findViewById(R.id.type02));
        // With type02 chosen, the real-name submit sends the complaint and the dialog closes on
        // success.
        tap(complaint.findViewById(R.id.real_name));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !complaint.isShowing();
            }
        });
        assertEquals("提交成功", toast());
        JsonObject stored = BackendStandIn.table("headcheckcomplain").get(0);
        assertEquals("未上班记考勤", stored.get("complaintext").getAsString());
        assertEquals(1, stored.get("complaintype").getAsInt());
        assertEquals("1", stored.get("checkinfoid").getAsString());
        assertEquals("2", stored.get("complainuser").getAsString());
        assertEquals("1", stored.get("headid").getAsString());
        assertEquals("王建国", stored.get("headname").getAsString());
        // The stored row links check 1, worker 2 and head 1, and complaindayscore_2 carries shift
        // 2's score of 7.
        assertEquals(7, stored.get("complaindayscore_2").getAsInt());
    }
}
