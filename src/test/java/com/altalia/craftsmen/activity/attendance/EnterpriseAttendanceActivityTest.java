/*
 * Tests the attendance hub in three ways. The first test opens the hub the way the Me tab of
 * MainActivity does, waits for the worker record and checks which modules a team member sees. The
 * second test checks what a worker with no team sees, then what a phone with no worker row gets,
 * namely no record and no screen. The third test feeds a location fix and a permission result into
 * module10 and checks that the fix lands in ConstDefine and that a second check-in is refused.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendStandIn;

/** The attendance hub: which modules a worker sees, and the location check-in. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAttendanceActivityTest {

    @After
    public void tearDown() {
        logout();
    }

    @Test
    public void meTabOpensTheHubWithTheModulesOfATeamMember() throws Exception {
        login(HEAD_TEL, "王建国");
        // MainActivity starts without the helper, so the test idles for its startup before
        // switching tabs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        tap(main.findViewById(R.id.my_record));
        final EnterpriseAttendanceActivity hub = next(main, EnterpriseAttendanceActivity.class);
        // The record arrives from the backend asynchronously; the assertions below need it loaded.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ConstDefine.workerDataBean != null;
            }
        });
        idle(100);
        // Pid "1" and the project name are those of the head's project in the seeded data.
        assertEquals("1", ConstDefine.workerDataBean.getPid());
        assertEquals("津南区物流园厂房项目", ConstDefine.workerDataBean.getPname());
        // A team member sees module04 and ll, while module05 stays hidden.
        assertTrue(hub.findViewById(R.id.module04).isShown());
        assertTrue(hub.findViewById(R.id.ll).isShown());
        assertEquals(View.GONE, hub.findViewById(R.id.module05).getVisibility());
        tap(hub.findViewById(R.id.module02));
        assertEquals("你已注册", toast());
    }

    @Test
    public void workerWithoutTeamSeesHisInvitationsAndUnknownPhoneNoRecord() throws Exception {
        login("13800000005", "赵磊");
        // The worker row is added after login, which starts the backend; gid 0 and pid 0 put him
        // in no team.
        JsonObject worker = new JsonObject();
        worker.addProperty("id", 5);
        worker.addProperty("telno", "13800000005");
        worker.addProperty("wname", "赵磊");
        worker.addProperty("gid", 0);
        worker.addProperty("pid", 0);
        BackendStandIn.table("worker").add(worker);
        EnterpriseAttendanceActivity hub = openHub();
        idle(100);
        // Without a team the visibility flips: module04 and ll are hidden and module05 is shown.
        assertEquals(View.GONE, hub.findViewById(R.id.module04).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.ll).getVisibility());
        assertTrue(hub.findViewById(R.id.module05).isShown());

        // a phone that never registered as a worker: no record, the modules that need one open nothing
        BackendStandIn.table("worker").remove(worker);
        // Clearing the record here means the later assertNull can only pass if the new hub fetched
        // nothing.
        ConstDefine.workerDataBean = null;
        // openHub would wait for a record that never comes, so the hub is built directly; the
        // sleep gives any background request real time, and the idle then runs what it posted.
        EnterpriseAttendanceActivity other = Robolectric.buildActivity(EnterpriseAttendanceActivity.class).setup().get();
        Thread.sleep(500);
        idle(500);
        assertNull(ConstDefine.workerDataBean);
        // Without a record, module01 starts no activity.
        tap(other.findViewById(R.id.module01));
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void locationCheckInAsksForLocationThenStoresTheFix() throws Exception {
        login(HEAD_TEL, "王建国");
        // The device location is set before the hub opens, and the check-in reads this fix.
        AMapLocationClient.deviceLocation = new AMapLocation(38.9381, 117.3570, "天津市", "津南区", "咸水沽镇", "天津市津南区咸水沽镇");
        EnterpriseAttendanceActivity hub = openHub();
        // The first tap only shows a dialog, and nothing is submitted until permission is granted.
        tap(hub.findViewById(R.id.module10));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The result is delivered by hand with request code 200 and both permissions granted, as
        // the system would after the dialog.
        hub.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED});
        idle(100);
        assertEquals("提交成功", toast());
        // The stored longitude must equal the fix to within 1e-9.
        assertEquals(117.3570, ConstDefine.gps_lng, 1e-9);
        assertEquals("天津市津南区咸水沽镇", ConstDefine.address);

        // A second check-in in the same session is refused with a toast.
        tap(hub.findViewById(R.id.module10));
        assertEquals("你已提交，不需重复提交", toast());
    }
}
