/*
 * Drives MainActivity under Robolectric against the BackendStandIn server on port 18080. It checks
 * the privacy dialog on a first start, the offers Home lists, the location fix, the bottom tabs
 * and the "index" extra. Every test builds the activity through start, which keeps the controller
 * in a field so tearDown can pause, stop and destroy it. tearDown also clears the static device
 * location and stops the server, so nothing carries into the next test. assertShownPage finds the
 * pager's current page among the fragment manager's fragments.
 */
package com.altalia.craftsmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altalia.craftsmen.activity.CraftsmanSearchActivity;
import com.altalia.craftsmen.dialog.PrivacyRemarkDialog;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.BackendStandIn;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;

/** The start: MainActivity with its privacy notice, the job offers on Home and the bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null if a test fails before start runs, which is why tearDown checks it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        // Runs before any test writes "PrivacyRemark", so a test that never writes it starts as a
        // fresh install and gets the privacy dialog.
        resetSpUtils();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The field is static and lives as long as the JVM, so the fix set in the first test would
        // otherwise reach later tests.
        AMapLocationClient.deviceLocation = null;
        BackendStandIn.stop();
    }

    @Test
    public void freshInstallShowsPrivacyNoticeThenHomeListsOffers() throws Exception {
        MainActivity activity = start(null);
        // getLatestDialog returns the dialog opened most recently, so the privacy dialog must be
        // the last one shown during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyRemarkDialog);
        assertTrue(dialog.isShowing());
        assertShownPage(activity, HomeFragment.class);

        // R.id.right agrees. Reading the flag back with a default of true proves that false was
        // actually written and is not just the default.
        dialog.findViewById(R.id.right).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        assertFalse((Boolean) SpUtils.get(app, "PrivacyRemark", true));

        // Expected offers come from the server's "invents" table: the disstr of each row with type
        // 1 in 天津市. A row with type 2, or in another city, is left out.
        final List<String> offers = new ArrayList<>();
        for (JsonObject r : BackendStandIn.table("invents")) {
            if (r.get("type").getAsInt() == 1 && "天津市".equals(r.get("city").getAsString())) {
                offers.add(r.get("disstr").getAsString());
            }
        }
        // An empty list would make containsAll pass trivially, so at least one matching row is
        // required.
        assertFalse(offers.isEmpty());
        final View decor = activity.getWindow().getDecorView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The decor's texts are read again on each check, because the offers arrive from
                // the server after the activity is up.
                return texts(decor, false).containsAll(offers);
            }
        });

        // Back on the window after agreeing, the app asks for location and Home takes the fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // ConstDefine.district is reset to null so that "河西区" can only come from this fix, not
        // from earlier state.
        AMapLocationClient.deviceLocation = new AMapLocation(39.1045, 117.2146, "天津市", "河西区", "友谊路街道", "天津市河西区友谊路");
        ConstDefine.district = null;
        // Replays the window getting focus back after the dialog closes, which is the point where
        // the app asks for location.
        controller.windowFocusChanged(true);
        idle(100);
        assertEquals("河西区", ConstDefine.district);
    }

    @Test
    public void disagreeingClosesTheApp() {
        MainActivity activity = start(null);
        // R.id.left declines, and the activity must then be finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.left).performClick();
        idle(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachBottomTabOpensItsPage() {
        // Storing agreement before start means no dialog opens, so the clicks reach the tabs.
        SpUtils.put(app, "PrivacyRemark", false);
        MainActivity activity = start(null);
        // tabs[i] must show pages[i]. The order starts at Me so that every click changes the page,
        // and it ends on Home, back where the activity began.
        int[] tabs = {R.id.tab_my, R.id.tab_craftsman, R.id.tab_xuezheng, R.id.tab_home};
        Class<?>[] pages = {MyFragment.class, CraftsmanFragment.class, XueZhengFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            idle(1000);
            assertShownPage(activity, pages[i]);
        }
    }

    @Test
    public void indexExtraOpensTheCardsTabWithItsSearch() {
        SpUtils.put(app, "PrivacyRemark", false);
        // Index 2 is the cards page, CraftsmanFragment, matching the tab mapping above.
        MainActivity activity = start(new Intent(app, MainActivity.class).putExtra("index", 2));
        assertEquals(2, activity.fragmentVisitor.getCurrentItem());
        Fragment cards = assertShownPage(activity, CraftsmanFragment.class);
        cards.getView().findViewById(R.id.search).performClick();
        // getNextStartedActivity reads the Intent that the shadow recorded; the search activity
        // itself is never launched.
        assertEquals(CraftsmanSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // newIntent delivers to the running activity, so index 0 must switch the existing pager
        // back to Home without recreating it.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("index", 0));
        idle(1000);
        assertShownPage(activity, HomeFragment.class);
    }

    private MainActivity start(Intent intent) {
        // setup runs create, start, resume and makes the activity visible.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(500);
        return controller.get();
    }

    /** The page the pager shows: its fragment marked visible to the user, with its view shown. */
    private static Fragment assertShownPage(MainActivity activity, Class<?> page) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments in the fragment_visitor container that carry the user-visible hint
            // count. If several match, the last one wins. If none match, shown stays null and the
            // next line throws instead of asserting.
            if (f.getId() == R.id.fragment_visitor && f.getUserVisibleHint()) {
                shown = f;
            }
        }
        assertEquals(page, shown.getClass());
        assertTrue(shown.getView().isShown());
        return shown;
    }
}
