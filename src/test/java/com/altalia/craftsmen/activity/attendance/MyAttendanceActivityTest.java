/*
 * Logs in as the worker with id 2 and seeds four of his headcheck rows. Three fall in the later
 * month, covering two days and two teams, and one falls in the earlier month. A second head, with
 * id 9, leads team 3. The test walks from month totals to a month's days, then to that month by
 * team, then to one team's days, checking the sums at each step. Each check carries a dayprice of
 * 280, and the totals count that price once per checked day, not once per check.
 */
package com.altalia.craftsmen.activity.attendance;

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
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendStandIn;

/** A worker's own attendance: totals by month, the days of a month, and the days by team. */
@RunWith(RobolectricTestRunner.class)
public class MyAttendanceActivityTest {

    @Before
    public void setUp() throws Exception {
        login("13900000002", "李长顺");
        // checks as heads' saves in the work record store them: two days in December in two teams, one in November
        check("2026-11-28", "1", 10, 1, "1");
        // Two shifts on the same day, one for each team but both by head "1".
        check("2026-12-10", "1", 9, 1, "1");
        check("2026-12-10", "2", 7, 1, "1");
        // A check by head "9" in team 3, so that day belongs to the other team.
        check("2026-12-11", "1", 8, 3, "9");
        // The second head is given gid 3, so that team's row in the team list can be named after
        // him.
        JsonObject otherHead = new JsonObject();
        otherHead.addProperty("id", 9);
        otherHead.addProperty("wname", "周海");
        otherHead.addProperty("telno", "13900000009");
        otherHead.addProperty("gid", 3);
        BackendStandIn.table("worker").add(otherHead);
    }

    @After
    public void tearDown() {
        logout();
    }

    /**
     * Appends one headcheck row for worker 2 in project 1; the id is the table size plus 1, so
     * rows added in order get ids 1, 2, 3 and so on.
     */
    private static void check(String date, String shift, int score, int gid, String head) {
        JsonObject c = new JsonObject();
        c.addProperty("id", BackendStandIn.table("headcheck").size() + 1);
        c.addProperty("pid", "1");
        c.addProperty("gid", gid);
        c.addProperty("wid", "2");
        c.addProperty("wname", "李长顺");
        c.addProperty("checkdate", date);
        c.addProperty("checkorder", shift);
        c.addProperty("workscore", score);
        c.addProperty("dayprice", 280);
        c.addProperty("checkheadid", head);
        BackendStandIn.table("headcheck").add(c);
    }

    @Test
    public void monthTotalsThenDaysThenDaysOfOneTeam() throws Exception {
        EnterpriseAttendanceActivity hub = openHub();
        tap(hub.findViewById(R.id.module01));
        MyAttendanceActivity months = next(hub, MyAttendanceActivity.class);
        assertEquals("李长顺", ((TextView) months.findViewById(R.id.name)).getText().toString());
        RecyclerView monthRows = months.findViewById(R.id.rv);
        // There are two rows, one for each month that has checks.
        waitForRows(monthRows, 2);
        // a month: the sum of its scores, and a day's price for each day checked
        View december = row(monthRows, "2026-12");
        // 24 = 9 + 7 + 8, the scores of the month's three checks.
        assertNotNull(withText(december, "24分"));
        // 560 = 2 checked days × 280, because the day with two shifts counts once.
        assertNotNull(withText(december, "560元"));
        // One check on one day gives a single 280.
        assertNotNull(withText(row(monthRows, "2026-11"), "280元"));

        tap(december);
        MyMonthAttendanceDetailActivity days = next(months, MyMonthAttendanceDetailActivity.class);
        RecyclerView dayRows = days.findViewById(R.id.rv);
        waitForRows(dayRows, 2);
        View tenth = row(dayRows, "2026-12-10");
        // 16 = 9 + 7, both shifts of that day, while the price stays a single 280.
        assertNotNull(withText(tenth, "16分"));
        assertNotNull(withText(tenth, "280元"));
        // The day checked only by the other team's head shows "--分" here.
        assertNotNull(withText(row(dayRows, "2026-12-11"), "--分"));

        tap(days.findViewById(R.id.see));
        MyAttendanceBanzuActivity teams = next(days, MyAttendanceBanzuActivity.class);
        RecyclerView teamRows = teams.findViewById(R.id.rv);
        waitForRows(teamRows, 2);
        // The other team's row holds its single check, scored 8.
        assertNotNull(withText(row(teamRows, "周海班组"), "8分"));
        tap(row(teamRows, "王建国班组"));

        MyAttendanceBanzuDetailActivity teamDays = next(teams, MyAttendanceBanzuDetailActivity.class);
        RecyclerView teamDayRows = teamDays.findViewById(R.id.rv);
        // Only the day with team 1's checks remains, in a single row even though it had two
        // shifts.
        waitForRows(teamDayRows, 1);
        assertNotNull(withText(teamDayRows, "2026-12-10"));
        assertNull(withText(teamDayRows, "2026-12-11"));
    }
}
