/*
 * Runs as a registered worker with no team, whose worker row is added in setUp. The open() helper
 * goes from the hub's module05 to the invitation list. The first test seeds a pending invitation
 * for worker "5", sets a location fix, accepts it and checks that the worker joined project 1 and
 * that the invitation is marked as accepted before the screen closes. The second test opens the
 * list with no invitations and expects only a toast.
 */
package com.altalia.craftsmen.activity.attendance;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.HEAD_TEL;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.login;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.logout;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.next;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.openHub;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.tap;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.toast;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.waitForRows;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendStandIn;

/** A registered worker in no team accepts the invitation of a team head and joins his project. */
@RunWith(RobolectricTestRunner.class)
public class MyInviteRecordActivityTest {

    /**
     * Kept so that the acceptance test can read this row's pid and checkstatus afterwards, which
     * relies on it reflecting the backend's changes.
     */
    private JsonObject worker;

    @Before
    public void setUp() throws Exception {
        // Login starts the backend, so the worker row is added after it.
        login("13800000005", "赵磊");
        // registered as the worker sign-up (WorkerRegisterActivity) stores him, in no team yet
        worker = new JsonObject();
        worker.addProperty("id", 5);
        worker.addProperty("telno", "13800000005");
        worker.addProperty("wname", "赵磊");
        // gid 0 and pid 0 mean no team, which is why the hub shows module05.
        worker.addProperty("gid", 0);
        worker.addProperty("pid", 0);
        BackendStandIn.table("worker").add(worker);
    }

    @After
    public void tearDown() {
        logout();
    }

    /**
     * The list loads when the screen opens, so any invitation must be seeded before this is
     * called.
     */
    private MyInviteRecordActivity open() throws Exception {
        EnterpriseAttendanceActivity hub = openHub();
        tap(hub.findViewById(R.id.module05));
        return next(hub, MyInviteRecordActivity.class);
    }

    @Test
    public void acceptsTheInvitationAndJoinsTheHeadsTeam() throws Exception {
        // the invitation as InviteWorkerActivity stores it
        JsonObject invitation = new JsonObject();
        invitation.addProperty("id", 1);
        invitation.addProperty("pid", "1");
        invitation.addProperty("pname", "津南区物流园厂房项目");
        invitation.addProperty("prjmangername", "王建国");
        invitation.addProperty("prjtelno", HEAD_TEL);
        // workerid "5" matches the logged-in worker's row id 5, and status 0 marks the invitation
        // as still open.
        invitation.addProperty("workerid", "5");
        invitation.addProperty("status", 0);
        BackendStandIn.table("workerinvent").add(invitation);
        // A nonzero location fix is in place before the screen opens.
        ConstDefine.gps_lng = 117.3570;
        ConstDefine.gps_lat = 38.9381;
        final MyInviteRecordActivity record = open();
        RecyclerView rv = record.findViewById(R.id.rv);
        waitForRows(rv, 1);
        assertNotNull(withText(rv, "津南区物流园厂房项目"));
        assertNotNull(withText(rv, "邀请人：王建国"));
        tap(withText(rv, "接受邀请"));
        // Any toast means the acceptance answer has been handled.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the answer has landed once the screen says so
                return toast() != null;
            }
        });
        idle(100);
        // Pid 1 and checkstatus 1 put the worker into the head's project; the invitation's status
        // goes from 0 to 1.
        assertEquals(1, worker.get("pid").getAsInt());
        assertEquals(1, worker.get("checkstatus").getAsInt());
        assertEquals(1, invitation.get("status").getAsInt());
        assertEquals("成功", toast());
        // The screen finishes after a delay, and 1500 ms covers it.
        idle(1500);
        assertTrue(record.isFinishing());
    }

    @Test
    public void noInvitationSaysSo() throws Exception {
        open();
        // With no invitation rows, the list shows nothing and raises only this toast.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "暂无邀请".equals(toast());
            }
        });
    }
}
