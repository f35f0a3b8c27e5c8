/*
 * Tests AlreadyOrderListActivity, the taken-orders screen reached from the Me tab. setUp seeds
 * three hire orders through HireOrderFixture (enrolling, under way, finished), logs in user 2 and
 * opens the screen from MainActivity. The test visits each state's page, waiting until its list
 * holds one order. From the under-way order it opens ProjectManageActivity and checks the contact
 * id and the shown order.
 */
package com.altalia.craftsmen.activity;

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

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.project.HireOrderFixture;
import com.altalia.craftsmen.fragment.AlreadyOrder0Fragment;
import com.altalia.craftsmen.fragment.AlreadyOrder1Fragment;
import com.altalia.craftsmen.fragment.AlreadyOrder2Fragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendStandIn;

/** The team leader's taken orders by state: enrolling, under way (managed from here), finished. */
@RunWith(RobolectricTestRunner.class)
public class AlreadyOrderListActivityTest {

    /**
     * The screen under test, started from the Me tab in setUp.
     */
    private AlreadyOrderListActivity taken;
    private JsonObject working;
    /**
     * The contact row of the under-way order, whose id must reach ProjectManageActivity.
     */
    private JsonObject workingContact;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        // contact returns the contact row, so gatherplace is set on the contact and the order is
        // found again by title on the next line.
        contact(order("报名中")).addProperty("gatherplace", "");
        BackendStandIn.find("hireorders", "projecttitle", "报名中").addProperty("order_detail", "报名中的活");
        working = order("进行中");
        working.addProperty("order_detail", "进行中的活");
        // enlisted and finished flags set the under-way order's state, and enlist adds one worker
        // to it.
        working.addProperty("enlisted", 1);
        workingContact = contact(working);
        enlist(working, workingContact, 1);
        JsonObject done = order("已完成");
        done.addProperty("order_detail", "已完成的活");
        done.addProperty("enlisted", 1);
        done.addProperty("finished", 1);
        contact(done);
        // The order lists are read for user 2, the team leader who holds these orders.
        HireOrderFixture.login(BackendStandIn.find("users", "id", 2));
        MainActivity main = meTab();
        main.findViewById(R.id.ll_already_order).performClick();
        idle(100);
        taken = next(main, AlreadyOrderListActivity.class);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    /**
     * Looks only among fragments already attached to the screen, so a state's tab must be clicked
     * before its page is asked for.
     */
    private RecyclerView page(Class<? extends Fragment> type) {
        for (Fragment f : taken.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void eachStateListsItsOrdersAndManagingOpensTheWorkers() throws Exception {
        final RecyclerView enrolling = page(AlreadyOrder0Fragment.class);
        waitFor(() -> enrolling.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(enrolling, "报名中的活"), false).contains("联系项目经理"));

        // status3 shows the finished page; status2 further down shows the under-way page.
        taken.findViewById(R.id.status3).performClick();
        idle(100);
        final RecyclerView finished = page(AlreadyOrder2Fragment.class);
        waitFor(() -> finished.getAdapter().getItemCount() == 1);
        // The call serves only to locate the finished order's row; its result is unused.
        row(finished, "已完成的活");

        taken.findViewById(R.id.status2).performClick();
        idle(100);
        final RecyclerView underWay = page(AlreadyOrder1Fragment.class);
        waitFor(() -> underWay.getAdapter().getItemCount() == 1);
        // Lets the under-way rows finish settling before the 管理 button is looked up inside one.
        idle(600);
        AvailableOrderListActivityTest.find(row(underWay, "进行中的活"), "管理").performClick();
        idle(100);
        final ProjectManageActivity manage = next(taken, ProjectManageActivity.class);
        // The contactid extra must be the id of the under-way order's contact row.
        assertEquals(workingContact.get("id").getAsString(), manage.getIntent().getStringExtra("contactid"));
        waitFor(() -> "进行中的活".equals(((TextView) manage.findViewById(R.id.describe)).getText().toString()));
        // Waits until the manage screen lists the name 赵师傅.
        waitFor(() -> texts(manage.getWindow().getDecorView(), false).contains("赵师傅"));
    }
}
