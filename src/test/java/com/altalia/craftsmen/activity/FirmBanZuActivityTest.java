/*
 * Tests the employer's team screen, opened from the Me tab's 企业班组 grid entry. setUp seeds people
 * and a contacted order through HireOrderFixture, logs in as backend user 1 and starts
 * FirmBanZuActivity, keeping its controller. The test blacklists a team leader from the firm list
 * and checks the hireblacks row this writes. It then pauses and resumes the screen, opens the
 * blacklist page, releases the leader, and checks that the row is gone and both lists are empty.
 * list finds each page's RecyclerView through the fragment manager, and tapText with find clicks a
 * row's button by its text.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.contact;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.meTab;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.nextController;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.order;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.row;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.tapGrid;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.project.HireOrderFixture;
import com.altalia.craftsmen.fragment.FirmBanzuBlackListFragment;
import com.altalia.craftsmen.fragment.FirmBanzuFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.BackendStandIn;

/** The employer's teams: who took his orders, blacklisting a leader and releasing him again. */
@RunWith(RobolectricTestRunner.class)
public class FirmBanZuActivityTest {

    /**
     * Kept so the test can pause and resume the screen later, as a user leaving and coming back
     * would.
     */
    private ActivityController<FirmBanZuActivity> controller;
    private FirmBanZuActivity activity;

    @Before
    public void setUp() throws Exception {
        // The backend listens on port 18080 for the whole test, and tearDown stops it.
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        // Seeds an order on 河西住宅楼 that has been contacted, so the firm list has a team to show;
        // the first wait expects exactly one row.
        contact(order("河西住宅楼"));
        // Logs in as the backend's user 1, the id later expected in the hireblacks row's
        // mangeruserid.
        HireOrderFixture.login(BackendStandIn.find("users", "id", 1));
        MainActivity main = meTab();
        tapGrid(main, "企业班组");
        controller = nextController(main, FirmBanZuActivity.class);
        activity = controller.get();
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    /**
     * Searches the fragments currently in the manager and returns the recyclerView of the first
     * one of the given type. When none matches it throws AssertionError, so a page that is absent
     * fails with its type named.
     */
    private RecyclerView list(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void blacklistingALeaderMovesHimToTheBlacklistAndReleasingBringsHimBack() throws Exception {
        final RecyclerView firm = list(FirmBanzuFragment.class);
        // The list fills after the backend answers, so the test waits for its single row before
        // tapping it.
        waitFor(() -> firm.getAdapter().getItemCount() == 1);
        // the row's 拉黑 button
        tapText(row(firm, "李班长班组"), "拉黑");
        // blackworkuserid holds the leader's id as the string "2", so the lookup passes a string.
        waitFor(() -> BackendStandIn.find("hireblacks", "blackworkuserid", "2") != null);
        // Both conditions are waited on: the backend row appearing does not mean the list has
        // already refreshed.
        waitFor(() -> firm.getAdapter().getItemCount() == 0);
        // mangeruserid must be "1", the employer who is logged in.
        assertEquals("1", BackendStandIn.find("hireblacks", "blackworkuserid", "2").get("mangeruserid").getAsString());

        // back on the screen later, on its blacklist page
        controller.pause().resume();
        activity.findViewById(R.id.blacklist).performClick();
        idle(100);
        final RecyclerView black = list(FirmBanzuBlackListFragment.class);
        waitFor(() -> black.getAdapter().getItemCount() == 1);
        tapText(row(black, "李班长班组"), "移出黑名单");
        // Releasing deletes the hireblacks row, so find returns null.
        waitFor(() -> BackendStandIn.find("hireblacks", "blackworkuserid", "2") == null);
        waitFor(() -> black.getAdapter().getItemCount() == 0);
    }

    /**
     * Clicks the parent of the first view showing the text. If nothing in the row shows it, find
     * returns null and getParent throws, which fails the test.
     */
    private static void tapText(android.view.View row, String text) {
        android.view.View v = find(row, text);
        // the text sits in the clickable box
        ((android.view.View) v.getParent()).performClick();
        idle(100);
    }

    /**
     * Depth-first search through children in order, returning the first TextView whose text is
     * exactly equal, or null. text must not be null because text.equals is called on it.
     */
    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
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
