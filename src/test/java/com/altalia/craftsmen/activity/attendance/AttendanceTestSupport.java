package com.altalia.craftsmen.activity.attendance;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** What the attendance tests share: a logged-in user, the attendance hub, rows and texts on screen. */
final class AttendanceTestSupport {

    /** The head of team 1 on project 1 in seed.json. */
    static final String HEAD_TEL = "13900000001";

    private AttendanceTestSupport() {
    }

    /** Starts the stand-in and logs in the user of phone tel (identity checked), no attendance data kept. */
    static void login(String tel, String wname) throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.put(app, "PrivacyRemark", false);
        UserInfo user = new Gson().fromJson("{\"id\":7,\"telno\":\"" + tel + "\",\"wname\":\"" + wname
                + "\",\"sfzid\":true}", UserInfo.class);
        SpUtils.putUserInfo(app, user);
        ConstDefine.userInfo = user;
        ConstDefine.workerDataBean = null;
        ConstDefine.gps_lat = 0;
        ConstDefine.gps_lng = 0;
    }

    /** Stops the stand-in and forgets the user, his attendance record and where the phone was. */
    static void logout() {
        BackendStandIn.stop();
        AMapLocationClient.deviceLocation = null;
        ConstDefine.userInfo = null;
        ConstDefine.workerDataBean = null;
        ConstDefine.gps_lat = 0;
        ConstDefine.gps_lng = 0;
        ConstDefine.city = null;
        ConstDefine.district = null;
        ConstDefine.town = null;
        ConstDefine.address = null;
    }

    /** The attendance hub as the Me tab opens it, once it knows the user's attendance record. */
    static EnterpriseAttendanceActivity openHub() throws Exception {
        EnterpriseAttendanceActivity hub = Robolectric.buildActivity(EnterpriseAttendanceActivity.class,
                new Intent()).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ConstDefine.workerDataBean != null;
            }
        });
        return hub;
    }

    /** Taps a view and lets ButterKnife and the double-tap guard take the next tap. */
    static void tap(View view) {
        view.performClick();
        idle(600);
    }

    /** Starts the activity that from asked for last, with the Intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the list shows count rows. */
    static void waitForRows(final RecyclerView rv, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getAdapter().getItemCount() == count && rv.getChildCount() == count;
            }
        });
    }

    /** The first shown TextView under root whose text is text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of rv that shows text. */
    static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (withText(rv.getChildAt(i), text) != null) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
