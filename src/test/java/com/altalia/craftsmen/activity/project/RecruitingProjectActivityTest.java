/*
 * Follows the team leader, user 2, from the Me tab to RecruitingProjectActivity and then to
 * ProjectRecruitingSendActivity for the one seeded order. From there one test opens the share
 * board and the other sets the order's gathering place on SelectProjectAddressActivity. setUp
 * swaps the static AMapLocationClient.deviceLocation for a fixed point so the map page has a known
 * centre. tearDown restores the saved location and resets the static ShareAction.userCancels,
 * because static values outlive the test and would carry into later ones.
 */
package com.altalia.craftsmen.activity.project;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.contact;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.meTab;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.next;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.order;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** The team leader's taken orders that still recruit: sharing one, and setting its gathering place on the map. */
@RunWith(RobolectricTestRunner.class)
public class RecruitingProjectActivityTest {

    /**
     * Read when the test object is built, before setUp replaces it, so tearDown can put the
     * earlier value back.
     */
    private final AMapLocation device = AMapLocationClient.deviceLocation;
    /**
     * The contact row the map page writes the gathering place into; the backend shares this
     * object, so the test reads the result from it.
     */
    private JsonObject hc;
    private ProjectRecruitingSendActivity send;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        hc = contact(order("河西住宅楼"));
        HireOrderFixture.login(BackendStandIn.find("users", "id", 2));
        // A fixed device position whose latitude and full address the map test expects to find in
        // the stored gathering place.
        AMapLocationClient.deviceLocation = new AMapLocation(39.1045, 117.2146, "天津市", "河西区", "友谊路", "天津市河西区友谊路10号");
        MainActivity main = meTab();
        main.findViewById(R.id.get_worker).performClick();
        idle(100);
        RecruitingProjectActivity recruiting = next(main, RecruitingProjectActivity.class);
        final RecyclerView rv = recruiting.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        idle(600);
        // Clicks the recruit button inside the order's row, found by its address text.
        find(row(rv, "天津市河西区友谊路"), "招募工人").performClick();
        idle(100);
        send = next(recruiting, ProjectRecruitingSendActivity.class);
        // The send page loads the order's address by request, so the test waits until it is shown
        // before going on.
        waitFor(() -> "天津市河西区友谊路".equals(((TextView) send.findViewById(R.id.address)).getText().toString()));
    }

    @After
    public void tearDown() {
        AMapLocationClient.deviceLocation = device;
        ShareAction.userCancels = false;
        BackendStandIn.stop();
    }

    @Test
    public void orderIsSharedToWeChat() {
        // The send page lists the order's trades.
        assertTrue(texts(send.findViewById(R.id.rv), false).contains("瓦工"));
        send.findViewById(R.id.send).performClick();
        idle(100);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The share board built by the send button offers two targets.
        assertEquals(2, board.getListView().getAdapter().getCount());
        // The test passes as long as choosing the first target runs without an exception.
        shadowOf(board).clickOnItem(0);
        idle(100);
    }

    @Test
    public void gatheringPlaceIsTheMapCentre() throws Exception {
        // The map page reads the device location only once fine-location permission is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        send.findViewById(R.id.ll_address).performClick();
        idle(100);
        final SelectProjectAddressActivity map = next(send, SelectProjectAddressActivity.class);
        // The map page shows the full address of the fixed device location once it has centred
        // there.
        waitFor(() -> "天津市河西区友谊路10号".equals(((TextView) map.findViewById(R.id.address)).getText().toString()));
        map.findViewById(R.id.sure).performClick();
        idle(100);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming stores the shown address and the map centre's latitude on the contact row.
        assertEquals("天津市河西区友谊路10号", hc.get("gatherplace").getAsString());
        // the map centre, where the device is
        assertEquals(39.1045, hc.get("gpgps_lat").getAsDouble(), 1e-3);
        // The map page closes after a delay, hence the 1600 ms wait before checking isFinishing.
        idle(1600);
        assertTrue(map.isFinishing());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, or null if
     * none matches.
     */
    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
