/*
 * Drives the project-person screen, reached from the hub's module08, as the team head. It waits
 * for two worker rows and checks that submitting with nothing ticked only raises a toast. It then
 * ticks one worker, accepts the confirmation dialog and checks the backend rows of both workers
 * before the screen closes itself. The worker object is fetched before confirming and read
 * afterwards, so the assertions depend on it reflecting the backend's later changes.
 */
package com.altalia.craftsmen.activity.attendance;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.HEAD_TEL;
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
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

/** The head ticks workers of his project and, once he confirms, they leave it. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceProjectPersonActivityTest {

    @After
    public void tearDown() {
        // Stops the backend and clears the static user, record and location state, so the next
        // test starts from nothing.
        logout();
    }

    @Test
    public void tickedWorkerLeavesTheProjectAfterConfirming() throws Exception {
        login(HEAD_TEL, "王建国");
        EnterpriseAttendanceActivity hub = openHub();
        tap(hub.findViewById(R.id.module08));
        AttendanceProjectPersonActivity persons = next(hub, AttendanceProjectPersonActivity.class);
        assertEquals("津南区物流园厂房项目", ((TextView) persons.findViewById(R.id.project)).getText().toString());
        RecyclerView rv = persons.findViewById(R.id.rv_person);
        // Both the adapter count and the laid-out child count must reach 2, so that row() below
        // finds views to tap.
        waitForRows(rv, 2);

        // With no row ticked, submit is refused with a toast and no confirmation dialog.
        tap(persons.findViewById(R.id.submit));
        assertEquals("请选择调出员工", toast());

        tap(row(rv, "李长顺"));
        tap(persons.findViewById(R.id.submit));
        // The latest dialog is the confirmation; its text carries the number of ticked workers, 1
        // here.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(withText(prompt.getWindow().getDecorView(), "您确定要把这1名工人退工。"));
        tap(prompt.findViewById(R.id.sure));
        // Id 2 is the worker whose row was ticked.
        final JsonObject worker = BackendStandIn.find("worker", "id", 2);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the answer has landed once the screen says so
                return "退出成功".equals(toast());
            }
        });
        idle(100);
        // A checkstatus and a pid of 0 together mean the worker is out of the project.
        assertEquals(0, worker.get("checkstatus").getAsInt());
        assertEquals(0, worker.get("pid").getAsInt());
        // The unticked worker, id 1, keeps checkstatus 1.
        assertEquals(1, BackendStandIn.find("worker", "id", 1).get("checkstatus").getAsInt());
        assertEquals("退出成功", toast());
        // The screen finishes only after a delay; 1500 ms of idling covers it.
        idle(1500);
        assertTrue(persons.isFinishing());
    }
}
