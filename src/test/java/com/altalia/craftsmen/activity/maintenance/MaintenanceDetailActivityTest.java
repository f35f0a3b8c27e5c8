/*
 * Seeds one repair job and its poster into BackendStandIn, then follows that job from Home's
 * module list into MaintenanceDetailActivity. It checks that the job id reaches the detail and
 * that the detail shows the job's fields. For a user whose users row carries isshow, it also
 * checks that the phone row places a call. The second test opens the detail directly with no one
 * logged in and expects the phone row to be hidden. Static ConstDefine values are set before each
 * test and reset afterwards, because they outlive a single test class.
 */
package com.altalia.craftsmen.activity.maintenance;

import static com.altalia.craftsmen.HomeFragmentTest.logIn;
import static com.altalia.craftsmen.HomeFragmentTest.tapText;
import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.HomeFragment;
import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendStandIn;

/** A repair job of Home's 零工招工 list and its detail. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test gets a freshly started backend; tearDown stops it.
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        // No user is logged in unless a test calls logIn. City and coordinates are fixed so every
        // run asks with the same location.
        ConstDefine.userInfo = null;
        ConstDefine.isRemarkRelease = false;
        ConstDefine.city = "天津市";
        ConstDefine.gps_lat = 39.1045;
        ConstDefine.gps_lng = 117.2146;
        // a repair job as ReleaseZGActivity posts it (type 3), by user 5
        JsonObject job = JsonParser.parseString("{\"id\":1,\"create_useid\":5,\"describe\":\"厨房水管漏水需要上门维修\",\"wages\":80,"
                + "\"telno\":\"13900000005\",\"city\":\"天津市\",\"district\":\"河西区\",\"town\":\"友谊路街道\",\"address\":\"友谊路1号\","
                + "\"photos\":\"\",\"is_contacted\":0,\"gps_lat\":39.11,\"gps_lng\":117.21,\"createtime\":\"2024-05-05 10:00:00\"}").getAsJsonObject();
        // this test's repair job is the only one
        BackendStandIn.table("maintain").clear();
        BackendStandIn.table("maintain").add(job);
        // The poster, user 5. Their wname is what the detail shows as the name, and their phone
        // matches the job's telno.
        BackendStandIn.table("users").add(JsonParser.parseString("{\"id\":5,\"wname\":\"李明\",\"telno\":\"13900000005\"}").getAsJsonObject());
    }

    @After
    public void tearDown() throws Exception {
        // Resets the flag the first test's user caused to be set.
        ConstDefine.isshow = false;
        BackendStandIn.stop();
        // the next test class starts with the app's own static state
        ConstDefine.isRemarkRelease = true;
    }

    private static String text(MaintenanceDetailActivity a, int id) {
        // Reads one of the detail's TextViews as a plain string.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void repairRowOpensItsDetailAndCallsThePoster() throws Exception {
        logIn(app, 7, "赵工");
        // a user allowed to see phones: MainActivity asks isshowphone at start
        BackendStandIn.find("users", "id", 7).addProperty("isshow", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        // Home's view is found by scanning the activity's fragments for the HomeFragment instance.
        View home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = f.getView();
            }
        }
        final RecyclerView list = home.findViewById(R.id.recyclerView);
        // the first page of 招工, then 零工招工
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        idle(1000);
        // Switching module is expected to replace the list with the single repair job, shown with
        // view type 3.
        home.findViewById(R.id.ll_moduleo3).performClick();
        idle(100);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 3);
        // The list is measured at 1080 px wide with unbounded height and then laid out, so its row
        // exists as a child view that tapText can search and click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        idle(600);
        tapText(list.getChildAt(0), "厨房水管漏水需要上门");
        // Robolectric only records started activities, so the detail is built by hand from the
        // recorded Intent, which must carry the job id as "id".
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MaintenanceDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("id", 0));

        // Granted before the detail starts, because the phone row is expected to start an
        // ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        final MaintenanceDetailActivity detail = Robolectric.buildActivity(MaintenanceDetailActivity.class, intent).setup().get();
        waitFor(() -> text(detail, R.id.describe).length() > 0);
        assertEquals("厨房水管漏水需要上门维修", text(detail, R.id.describe));
        // The wage is wages with 元 appended. The address joins city, district, town and street
        // with no separator. The time is the date part of createtime. The image stays gone because
        // photos is empty.
        assertEquals("80元", text(detail, R.id.wage));
        assertEquals("天津市河西区友谊路街道友谊路1号", text(detail, R.id.address));
        assertEquals("2024-05-05", text(detail, R.id.time));
        assertEquals("李明", text(detail, R.id.name));
        assertEquals(View.GONE, detail.findViewById(R.id.image).getVisibility());
        assertTrue(detail.findViewById(R.id.ll_phone).isShown());
        detail.findViewById(R.id.ll_phone).performClick();
        idle(100);
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes to the job's telno, the poster's phone, not the logged-in user's.
        assertEquals("tel:13900000005", call.getDataString());
    }

    @Test
    public void phoneIsHiddenFromUsersNotShownPhones() throws Exception {
        // Built straight from an Intent with id 1 and without logIn, so userInfo stays null as
        // setUp left it.
        final MaintenanceDetailActivity detail = Robolectric.buildActivity(MaintenanceDetailActivity.class,
                new Intent(app, MaintenanceDetailActivity.class).putExtra("id", 1)).setup().get();
        waitFor(() -> text(detail, R.id.describe).length() > 0);
        // With no permitted user, the phone row must not be visible even after the job has loaded.
        assertFalse(detail.findViewById(R.id.ll_phone).isShown());
    }
}
