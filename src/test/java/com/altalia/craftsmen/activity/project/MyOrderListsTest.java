/*
 * Checks two lists a team leader reaches from the Me tab: the orders open to take, and the history
 * of finished orders taken. setUp logs in fixture user 2, the id the fixture's contact rows use,
 * so contact() marks an order as taken by the logged-in user. The list helper taps an entry,
 * starts the screen it asked for and waits for an exact row count. Every fixture order has 600.00
 * as its total pay, so the tests tell rows apart by address.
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
import static com.altalia.craftsmen.activity.project.ProjectBaomingListlActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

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

import java.util.List;

import server.BackendStandIn;

/** Me → 可承接订单 (open orders, one taken from its row) and Me → 历史订单 (the finished orders I took). */
@RunWith(RobolectricTestRunner.class)
public class MyOrderListsTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        HireOrderFixture.login(BackendStandIn.find("users", "id", 2));
        main = meTab();
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    /**
     * This is the fixture order with its own address, the text the tests use to find its row.
     */
    private static JsonObject order(String title, String address) {
        JsonObject o = HireOrderFixture.order(title);
        o.addProperty("prjaddress", address);
        return o;
    }

    private <T extends Activity> T list(int entry, Class<T> type, int rows) throws Exception {
        main.findViewById(entry).performClick();
        idle(100);
        T screen = next(main, type);
        final RecyclerView rv = screen.findViewById(R.id.recyclerView);
        // Waiting for the exact count also waits out the list request.
        waitFor(() -> rv.getAdapter().getItemCount() == rows);
        return screen;
    }

    @Test
    public void canUndertakeListsTheOpenOrdersNewestFirst() throws Exception {
        order("旧楼", "河西区友谊路");
        order("新楼", "南开区长虹路");
        // A contacted order is already taken and must not appear, so two rows are expected.
        contact(order("已承接", "和平区南京路"));
        RecyclerView rv = list(R.id.accept_order, MyCanUndertakeProjectActivity.class, 2).findViewById(R.id.recyclerView);
        List<String> shown = texts(rv, false);
        // All fixture orders share one createtime, and the order stored second, with the higher
        // id, is listed above the first.
        assertTrue(shown.indexOf("南开区长虹路") < shown.indexOf("河西区友谊路"));
        // The fixture's hiretotalpay, shown on a row.
        assertTrue(shown.contains("600.00"));
        assertFalse(shown.contains("和平区南京路"));
    }

    @Test
    public void undertakingARowMakesTheUserItsContact() throws Exception {
        JsonObject o = order("河西住宅楼", "河西区友谊路");
        MyCanUndertakeProjectActivity open = list(R.id.accept_order, MyCanUndertakeProjectActivity.class, 1);
        // The row's 承接 (take order) control opens the order's detail screen.
        find(row(open.findViewById(R.id.recyclerView), "河西区友谊路"), "承接").performClick();
        idle(100);
        final UndertakeProjectDetailActivity detail = next(open, UndertakeProjectDetailActivity.class);
        waitFor(() -> "河西区友谊路".equals(((TextView) detail.findViewById(R.id.address)).getText().toString()));
        detail.findViewById(R.id.undertake).performClick();
        idle(100);
        // Undertaking asks for a remark in a popup, and its open button confirms it.
        PopupWindow remark = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        remark.getContentView().findViewById(R.id.open).performClick();
        idle(100);
        waitFor(() -> "承接成功".equals(ShadowToast.getTextOfLatestToast()));
        // The assertion reads o itself, the object stored in hireorders, so it sees the server
        // mark the order contacted.
        assertEquals(1, o.get("contacted").getAsInt());
        JsonObject hc = BackendStandIn.find("hcinfo", "hireorderid", o.get("id").getAsInt());
        // The new hcinfo row names the logged-in leader, user 2.
        assertEquals(2, hc.get("contactuserid").getAsInt());
        assertEquals(1, hc.get("recruit_kind").getAsInt());
    }

    @Test
    public void historyListsTheFinishedOrdersTheUserTook() throws Exception {
        JsonObject paid = order("已结清", "河西区友谊路");
        contact(paid);
        paid.addProperty("finished", 1);
        paid.addProperty("ispay", 1);
        JsonObject unpaid = order("未结清", "南开区长虹路");
        contact(unpaid);
        unpaid.addProperty("finished", 1);
        contact(order("进行中", "和平区南京路"));
        // Finished orders this user took are listed whether paid or not; the order still running
        // is left out.
        RecyclerView rv = list(R.id.history_order, FinishProjectActivity.class, 2).findViewById(R.id.recyclerView);
        assertFalse(texts(rv, false).contains("和平区南京路"));
        assertTrue(texts(row(rv, "河西区友谊路"), false).contains("已支付"));
        assertTrue(texts(row(rv, "南开区长虹路"), false).contains("去支付"));
        // An unpaid finished row offers 去支付 (go pay) and shows the order's total as its cost.
        assertTrue(texts(row(rv, "南开区长虹路"), false).contains("成本：600.00元"));
    }
}
