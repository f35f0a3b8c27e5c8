/*
 * Drives the employer's path from the Me tab through the project list to a finished order's detail
 * page, then rates its one hired worker and blacklists him. setUp seeds the fixture people and one
 * order with a contact and an enlisted worker, marks it enlisted, finished and paid, logs in user
 * 1, and walks MainActivity to MyProjectActivity to ProjectDetailActivity. At each list it waits
 * until the single row has loaded. The test then checks the rows the submit and blacklist requests
 * left in the BackendStandIn tables, and tearDown stops the backend so the next test can start it
 * on the same port.
 */
package com.altalia.craftsmen.activity.project;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.contact;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.enlist;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.meTab;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.next;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.order;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** The detail of a finished order: the hired workers, rating one and blacklisting him. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {

    private JsonObject done;
    private ProjectDetailActivity detail;
    private RecyclerView people;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        // The order title is the text that row() later matches to pick this order out of the
        // project list.
        done = order("已完工工地");
        JsonObject hc = contact(done);
        enlist(done, hc, 1);
        // These flags go on the same object the backend reads, so the pages that load this order
        // see it as enlisted, finished and paid.
        done.addProperty("enlisted", 1);
        done.addProperty("finished", 1);
        done.addProperty("ispay", 1);
        HireOrderFixture.login(BackendStandIn.find("users", "id", 1));
        MainActivity main = meTab();
        main.findViewById(R.id.zhaogong_order).performClick();
        // The pause lets the click run on the main looper before next() picks up the started
        // activity.
        idle(100);
        MyProjectActivity mine = next(main, MyProjectActivity.class);
        final RecyclerView rv = mine.findViewById(R.id.rv);
        // The list is filled by a request that answers later, so the test polls until the one
        // seeded order is in the adapter.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, "已完工工地").performClick();
        idle(100);
        detail = next(mine, ProjectDetailActivity.class);
        people = detail.findViewById(R.id.rv2);
        // rv2 lists the hired workers; one worker was enlisted, so one row is expected.
        waitFor(() -> people.getAdapter().getItemCount() == 1);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    /**
     * Opens the rating popup for the worker row and returns the popup Robolectric recorded last,
     * so each call hands back the newly opened one.
     */
    private PopupWindow rate() {
        View worker = row(people, "赵师傅");
        assertTrue(texts(worker, false).contains("评价"));
        find(worker, "评价").performClick();
        idle(100);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void ratingAndBlacklistingAHiredWorker() throws Exception {
        // The other list on the page shows the order's trades, and the seeded order's trade must
        // appear there.
        assertTrue(texts(detail.findViewById(R.id.rv), false).contains("瓦工"));
        PopupWindow popup = rate();
        ((EditText) popup.getContentView().findViewById(R.id.evaluation)).setText("活干得细");
        // No score is touched, so the stored skillscore of 3 asserted below is what the popup
        // submits by default.
        popup.getContentView().findViewById(R.id.submit).performClick();
        idle(100);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Worker user 3 is the enlisted worker; sourceid ties the rating to this order and the
        // rater is the logged-in user 1.
        JsonObject value = BackendStandIn.find("hirevalues", "workeruserid", "3");
        assertEquals(done.get("id").getAsString(), value.get("sourceid").getAsString());
        assertEquals("1", value.get("evlueteruserid").getAsString());
        assertEquals("3", value.get("skillscore").getAsString());
        assertEquals("活干得细", value.get("evluememo").getAsString());

        idle(600);
        popup = rate();
        // The blacklist button sits in the same popup as the rating form.
        popup.getContentView().findViewById(R.id.blacklist).performClick();
        idle(100);
        waitFor(() -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        // The blacklist row records the logged-in employer, user 1, against worker 3.
        assertEquals("1", BackendStandIn.find("hireblacks", "blackworkuserid", "3").get("mangeruserid").getAsString());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null when no view in the tree matches.
     */
    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
