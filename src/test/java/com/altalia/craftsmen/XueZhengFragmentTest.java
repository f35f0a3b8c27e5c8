/*
 * Tests the 学证 tab's trainings grid, relying on main, tap and assertToasted from PostingTestBase.
 * openTab switches to the tab and waits until the grid has two items. One test taps the second
 * training and expects a success toast and one trainsignuser row. The other clears the user first
 * and expects a login toast with no enrolment.
 */
package com.altalia.craftsmen;

import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.activity.PostingTestBase;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.BackendStandIn;

/** The free certificate trainings of the 学证 tab: enrolling, and the login it wants first. */
@RunWith(RobolectricTestRunner.class)
public class XueZhengFragmentTest extends PostingTestBase {

    /**
     * Keeps the last XueZhengFragment found; if none is attached, tab stays null and the next step
     * throws.
     */
    private RecyclerView openTab() throws Exception {
        tap(main.findViewById(R.id.tab_xuezheng));
        XueZhengFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof XueZhengFragment) {
                tab = (XueZhengFragment) f;
            }
        }
        // Uses the fragment's recyclerView field, so the wait watches laid-out children, not
        // adapter data.
        final RecyclerView grid = tab.recyclerView;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getChildCount() == 2;
            }
        });
        return grid;
    }

    @Test
    public void tappedTrainingEnrolsTheUser() throws Exception {
        RecyclerView grid = openTab();
        assertEquals("焊工证培训", ((TextView) grid.getChildAt(1).findViewById(R.id.title)).getText().toString());
        tap(grid.getChildAt(1));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast("报名成功");
            }
        });
        // The second grid item is expected to be the training with tid 2, and the enrolment to
        // carry user id 1.
        JsonObject enrolment = BackendStandIn.find("trainsignuser", "tid", 2);
        assertEquals("1", enrolment.get("userid").getAsString());
        assertEquals(1, BackendStandIn.table("trainsignuser").size());
    }

    @Test
    public void loggedOutUserIsAskedToLogInFirst() throws Exception {
        RecyclerView grid = openTab();
        // Cleared only after the grid has loaded, so only the tap itself meets the missing user.
        ConstDefine.userInfo = null;
        tap(grid.getChildAt(0));
        assertToasted("你先登录");
        assertTrue(BackendStandIn.table("trainsignuser").isEmpty());
    }
}
