/*
 * Builds each enrolee popup by hand over a MyProjectActivity host and drives it through its
 * listener. setUp seeds an order with a contact and one enlisted worker, logs in user 1 and builds
 * the host, so the popups have a window to attach to. The first test turns the contact JSON into
 * an HcinfoBean with Gson. The second passes a worker name. Each test records the listener
 * callbacks in a list and checks them in the order they arrive.
 */
package com.altalia.craftsmen.dialog;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.contact;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.enlist;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.project.HireOrderFixture;
import com.altalia.craftsmen.activity.project.MyProjectActivity;
import com.altalia.craftsmen.entity.project.HcinfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.BackendStandIn;

/** The two enrolee popups that nothing opens, shown over the employer's orders as the code would show them. */
@RunWith(RobolectricTestRunner.class)
public class EnroleePopWindowsTest {

    private JsonObject hc;
    private MyProjectActivity host;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        JsonObject o = order("河西住宅楼");
        hc = contact(o);
        enlist(o, hc, 1);
        HireOrderFixture.login(BackendStandIn.find("users", "id", 1));
        host = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        // Lets the host's start-up work run before any popup is shown over it.
        idle(500);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    @Test
    public void contractorDetailListsTheEnroleesAndCallsTheContact() throws Exception {
        final List<String> called = new ArrayList<>();
        // Gson maps the backend's contact row onto HcinfoBean, so the bean is filled from the
        // row's key names.
        final ProjectChengjieDetailPopWindow popup = new ProjectChengjieDetailPopWindow(host, new Gson().fromJson(hc, HcinfoBean.class));
        popup.setOnSureListener(new ProjectChengjieDetailPopWindow.OnSureListener() {
            @Override
            public void onItemClick(String phone) {
                called.add(phone);
            }

            @Override
            public void onCancel() {
            }
        });
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        assertEquals("李班长", ((TextView) popup.getContentView().findViewById(R.id.name)).getText().toString());
        final RecyclerView rv = popup.getContentView().findViewById(R.id.rv);
        // The popup loads the enrolees by request; one worker was enlisted.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        HireOrderFixture.row(rv, "赵师傅");
        popup.getContentView().findViewById(R.id.ll_phone).performClick();
        idle(100);
        // The phone row passes the contact's phone number to the listener and closes the popup.
        assertEquals(HireOrderFixture.LEADER_TEL, called.get(0));
        assertFalse(popup.isShowing());
    }

    @Test
    public void enroleeIsReplacedOrClearedForTheChosenSide() {
        final List<String> chosen = new ArrayList<>();
        BaomingPersonManagePopWindow popup = new BaomingPersonManagePopWindow(host, "赵师傅");
        popup.setOnSureListener(new BaomingPersonManagePopWindow.OnSureListener() {
            @Override
            public void clear(int type) {
                chosen.add("clear" + type);
            }

            @Override
            public void replace(int type) {
                chosen.add("replace" + type);
            }
        });
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        assertTrue(texts(popup.getContentView(), false).contains("赵师傅"));
        // Picking the right side and then replace reports type 1, so the type is the chosen side.
        popup.getContentView().findViewById(R.id.ll_right).performClick();
        idle(600);
        popup.getContentView().findViewById(R.id.replace).performClick();
        idle(600);
        assertEquals("replace1", chosen.get(0));
        assertFalse(popup.isShowing());

        // The same popup object is shown again after it was dismissed, and picking the left side
        // then clear reports type 0.
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popup.getContentView().findViewById(R.id.ll_left).performClick();
        idle(600);
        popup.getContentView().findViewById(R.id.clear).performClick();
        idle(100);
        assertEquals("clear0", chosen.get(1));
    }
}
