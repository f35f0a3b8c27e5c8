/*
 * Tests the invite screen that the team head opens from the hub's module04. The setup adds a
 * worker with no team, grants fine location and sets a device fix before the screen opens. The
 * first test searches by phone, checks the worker card and changes the typed number before
 * inviting. The stored invitation must still name the searched worker along with the head's
 * project and location. The second test checks the two refusals of the search, for an empty number
 * and for a missing location fix.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendStandIn;

/** A team head finds a registered worker by phone and invites him into his project. */
@RunWith(RobolectricTestRunner.class)
public class InviteWorkerActivityTest {

    /**
     * Built fresh in setUp for each test; both tests act on this screen.
     */
    private InviteWorkerActivity invite;

    @Before
    public void setUp() throws Exception {
        login(HEAD_TEL, "王建国");
        // a worker registered as the worker sign-up (WorkerRegisterActivity) stores him, in no team yet
        JsonObject worker = new JsonObject();
        worker.addProperty("id", 5);
        worker.addProperty("telno", "13800000005");
        worker.addProperty("wname", "赵磊");
        // The wage value 31 is the one the card's age view must show.
        worker.addProperty("wage", 31);
        worker.addProperty("gid", 0);
        worker.addProperty("pid", 0);
        BackendStandIn.table("worker").add(worker);
        EnterpriseAttendanceActivity hub = openHub();
        // Permission and fix are in place before module04 is tapped, so the screen opens with a
        // location available.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AMapLocationClient.deviceLocation = new AMapLocation(38.9381, 117.3570, "天津市", "津南区", "咸水沽镇", "天津市津南区咸水沽镇");
        tap(hub.findViewById(R.id.module04));
        invite = next(hub, InviteWorkerActivity.class);
        // Lets the new screen finish its startup work before a test touches it.
        idle(100);
    }

    @After
    public void tearDown() {
        logout();
    }

    @Test
    public void findsTheWorkerByPhoneAndInvitesHim() throws Exception {
        ((EditText) invite.findViewById(R.id.phone)).setText("13800000005");
        tap(invite.findViewById(R.id.search));
        // The worker card only becomes visible once the search answer arrives.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return invite.findViewById(R.id.worker).isShown();
            }
        });
        assertEquals("赵磊", ((TextView) invite.findViewById(R.id.name)).getText().toString());
        assertEquals("31", ((TextView) invite.findViewById(R.id.age)).getText().toString());
        // a number typed after the search does not change whom the invitation is for
        ((EditText) invite.findViewById(R.id.phone)).setText("13800000009");
        tap(invite.findViewById(R.id.invite));
        // Any toast means the invite answer has been handled.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the answer has landed once the screen says so
                return toast() != null;
            }
        });
        idle(100);
        JsonObject stored = BackendStandIn.table("workerinvent").get(0);
        // The id and phone are the searched worker's, not the number typed afterwards.
        assertEquals("5", stored.get("workerid").getAsString());
        assertEquals("13800000005", stored.get("workertelno").getAsString());
        assertEquals("1", stored.get("pid").getAsString());
        assertEquals("津南区物流园厂房项目", stored.get("pname").getAsString());
        assertEquals(HEAD_TEL, stored.get("prjtelno").getAsString());
        // prj_lng matches the device fix set in setUp.
        assertEquals(117.3570, stored.get("prj_lng").getAsDouble(), 1e-9);
        // A new invitation is stored with status 0; accepting it, as MyInviteRecordActivityTest
        // does, sets it to 1.
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals("成功", toast());
        // The screen finishes after a delay, and 1500 ms covers it.
        idle(1500);
        assertTrue(invite.isFinishing());
    }

    @Test
    public void searchWantsANumberAndALocationFix() {
        // With an empty number the search stops with a toast.
        tap(invite.findViewById(R.id.search));
        assertEquals("请输入号码", toast());
        // With gps_lng at 0, the search stops with the location-permission toast even though
        // permission was granted in setUp.
        ConstDefine.gps_lng = 0;
        ((EditText) invite.findViewById(R.id.phone)).setText("13800000005");
        tap(invite.findViewById(R.id.search));
        assertEquals("请进入系统设置授权水猫工匠定位权限", toast());
    }
}
