/*
 * Checks that a head sets his project's attendance location from the phone's current fix. The test
 * logs in as the head and sets the static AMapLocationClient.deviceLocation as that fix. It then
 * opens the attendance hub and its address module, and shows that submit without location
 * permission only brings a settings toast. After the permission is granted and the result is fed
 * to the activity, the address text shows the fix's full address, and submit writes its longitude
 * and latitude into project row 1 on the backend.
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
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.altalia.craftsmen.R;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendStandIn;

/** The head sets where his project's attendance is taken: the place the phone is at. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceAddressActivityTest {

    @After
    public void tearDown() {
        logout();
    }

    @Test
    public void submitsTheFixAsTheProjectLocation() throws Exception {
        login(HEAD_TEL, "王建国");
        // Latitude comes first in this constructor: the asserts below expect gps_lat 38.9402 and
        // gps_lng 117.3611.
        AMapLocationClient.deviceLocation = new AMapLocation(38.9402, 117.3611, "天津市", "津南区", "八里台镇", "天津市津南区八里台镇工业园");
        EnterpriseAttendanceActivity hub = openHub();
        tap(hub.findViewById(R.id.module07));
        final AttendanceAddressActivity address = next(hub, AttendanceAddressActivity.class);

        // no fix while the permission is not granted
        tap(address.findViewById(R.id.submit));
        assertEquals("请进入系统设置授权水猫工匠定位权限", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Feeds the granted result with request code 200; the screen then reads the fix and shows
        // its address.
        address.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(100);
        assertEquals("天津市津南区八里台镇工业园", ((TextView) address.findViewById(R.id.address)).getText().toString());

        tap(address.findViewById(R.id.submit));
        // The row is fetched before the wait and read after it, so the asserts rely on the backend
        // updating this same JsonObject in place.
        final JsonObject project = BackendStandIn.find("project", "id", 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the answer has landed once the screen says so
                return "成功".equals(toast());
            }
        });
        idle(100);
        // A 1e-9 tolerance lets the coordinates differ only by floating-point noise after their
        // trip through JSON.
        assertEquals(117.3611, project.get("gps_lng").getAsDouble(), 1e-9);
        assertEquals(38.9402, project.get("gps_lat").getAsDouble(), 1e-9);
        assertEquals("成功", toast());
        // The screen finishes only after a delay following the success toast; 1500 ms of idle lets
        // it run.
        idle(1500);
        assertTrue(address.isFinishing());
    }
}
