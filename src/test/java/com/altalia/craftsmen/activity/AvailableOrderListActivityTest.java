/*
 * Drives AvailableOrderListActivity from the Me tab against BackendStandIn, using three open
 * orders seeded by HireOrderFixture: one near the device, one far away, and one created by the
 * logged-in user 2. setUp puts the device location and ConstDefine's GPS at the same point, opens
 * the list and waits until exactly two rows show, so the far order is left out. Each test taps 抢单
 * on a row through take and confirms the trade picker through pickTrade. It then checks the rows
 * BackendStandIn holds (hcinfo, hireenlists, cashpledges) and the Intent the list starts. tearDown
 * restores the saved device location and stops the server.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.meTab;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.next;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.order;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.WeChatThatPays;
import com.altalia.craftsmen.activity.project.HireOrderFixture;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.weixinapi.WxPay;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** A team leader takes an open order near him, with a trade, and pays a deposit where the order asks one. */
@RunWith(RobolectricTestRunner.class)
public class AvailableOrderListActivityTest {

    /**
     * Captured before setUp replaces the static location, so tearDown can put it back; the field
     * is static on AMapLocationClient and would otherwise carry into later tests.
     */
    private final AMapLocation device = AMapLocationClient.deviceLocation;
    /**
     * The order the tests take. Properties set on it before a take change how the take goes, and
     * the server's writes show in it, as the contacted check relies on.
     */
    private JsonObject near;
    private AvailableOrderListActivity orders;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        near = order("河西住宅楼");
        // far away: Beijing
        JsonObject far = order("北京工地");
        // Overriding the address and GPS puts this order far from the device location set below,
        // which is why only two of the three orders are expected in the list.
        far.addProperty("prjaddress", "北京市朝阳区");
        far.addProperty("prjaddress_gps_lat", "39.92");
        far.addProperty("prjaddress_gps_lng", "116.46");
        JsonObject mine = order("自己的工地");
        mine.addProperty("prjaddress", "天津市河西区自家工地");
        // Created by user 2, the same user logged in next, so this is the leader's own order that
        // ownOrderCannotBeTaken tries to take.
        mine.addProperty("createuserid", 2);
        HireOrderFixture.login(BackendStandIn.find("users", "id", 2));
        // The device location and ConstDefine's GPS get the same point, so the near order counts
        // as near and the far one does not.
        AMapLocationClient.deviceLocation = new AMapLocation(39.1045, 117.2146, "天津市", "河西区", "友谊路", "天津市河西区友谊路10号");
        ConstDefine.gps_lat = 39.1045;
        ConstDefine.gps_lng = 117.2146;
        MainActivity main = meTab();
        main.findViewById(R.id.ll_available_order).performClick();
        // Lets the click run on the main looper so that next can read the started activity.
        idle(100);
        orders = next(main, AvailableOrderListActivity.class);
        rv = orders.findViewById(R.id.rv);
        // Rows load asynchronously; waiting for exactly 2 also confirms the far order was dropped.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        AMapLocationClient.deviceLocation = device;
        BackendStandIn.stop();
    }

    /** Taps 抢单 on the order at this address and, when the trade picker opens, picks the trade. */
    private void take(String address) {
        // The long idle lets the list rows bind before the click. find returns null when the row
        // has no 抢单 label, and the click then throws.
        idle(600);
        find(row(rv, address), "抢单").performClick();
        idle(100);
    }

    private void pickTrade() throws Exception {
        // Waits until the latest dialog is the trade picker (it has options1) and is showing, so
        // that sure is not clicked on an earlier dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // sure confirms the trade the picker starts on; the first test expects that to be 瓦工.
        picker.findViewById(R.id.sure).performClick();
        idle(100);
    }

    @Test
    public void takingANearOrderWithATradeOpensItsSettings() throws Exception {
        take("天津市河西区友谊路");
        pickTrade();
        // Taking is asynchronous; waiting for a started activity means the take has gone through
        // before the rows are checked.
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        JsonObject hc = BackendStandIn.find("hcinfo", "hireorderid", near.get("id").getAsInt());
        assertEquals(2, hc.get("contactuserid").getAsInt());
        // contacted is read from the order row itself, which the take updated.
        assertEquals(1, near.get("contacted").getAsInt());
        // getNextStartedActivity consumes the Intent, unlike the peek used while waiting.
        Intent settings = shadowOf(orders).getNextStartedActivity();
        assertEquals(BaomingProjectSetActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(near.get("id").getAsString(), settings.getStringExtra("id"));
        assertEquals(hc.get("id").getAsString(), settings.getStringExtra("contactid"));
        // the leader signed himself up for the trade he picked
        waitFor(() -> BackendStandIn.find("hireenlists", "enlistuserid", "2") != null);
        assertEquals("瓦工", BackendStandIn.find("hireenlists", "enlistuserid", "2").get("workermemo").getAsString());
    }

    @Test
    public void ownOrderCannotBeTaken() {
        take("天津市河西区自家工地");
        // The refusal comes before any picker, so no pickTrade is needed and no hcinfo row is
        // made.
        assertEquals("项目经理不能抢自己的订单", ShadowToast.getTextOfLatestToast());
        assertNull(BackendStandIn.find("hcinfo", "contactuserid", 2));
    }

    @Test
    public void depositThatWeChatDoesNotPayStopsTheTaking() throws Exception {
        // A 100 deposit makes the take go through WeChat payment. Without the WeChatThatPays
        // shadow the payment ends in the 支付失败 toast, the cashpledges row stays unpaid and no
        // contact is made.
        near.addProperty("is_need_cash_pledge", 1);
        near.addProperty("cash_pledge", 100);
        take("天津市河西区友谊路");
        pickTrade();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The deposit row exists with ispay 0, so it is created before payment is tried.
        assertEquals(0, BackendStandIn.find("cashpledges", "hireorderid", near.get("id").getAsString()).get("ispay").getAsInt());
        assertNull(BackendStandIn.find("hcinfo", "contactuserid", 2));
    }

    @Test
    @Config(shadows = WeChatThatPays.class)
    public void paidDepositTakesTheOrder() throws Exception {
        // sent is static on the shadow, so it is cleared first to tell this payment from an
        // earlier test's.
        WeChatThatPays.sent = null;
        near.addProperty("is_need_cash_pledge", 1);
        near.addProperty("cash_pledge", 100);
        take("天津市河西区友谊路");
        pickTrade();
        waitFor(() -> WeChatThatPays.sent != null);
        // Reports the payment as successful, which lets the take continue to the settings screen.
        WxPay.payResult(true);
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        assertEquals(BaomingProjectSetActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, BackendStandIn.find("cashpledges", "hireorderid", near.get("id").getAsString()).get("ispay").getAsInt());
        JsonObject hc = BackendStandIn.find("hcinfo", "hireorderid", near.get("id").getAsInt());
        assertEquals(2, hc.get("contactuserid").getAsInt());
        assertEquals(1, hc.get("is_pay_cash_pledge").getAsInt());
    }

    @Test
    public void ordersTakenSinceByOthersLeaveTheListOnPullingDown() throws Exception {
        // Marks every order contacted directly in the server's table, as if others had taken them
        // after the list loaded.
        for (JsonObject o : BackendStandIn.table("hireorders")) {
            o.addProperty("contacted", 1);
        }
        // autoRefresh runs the pull-down refresh, which reloads the list without the contacted
        // orders.
        orders.refreshLayout.autoRefresh();
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
    }

    /**
     * Depth-first search, in child order, for the first TextView whose text equals text exactly;
     * returns null when none matches. Buttons match too, since they extend TextView.
     * BaomingProjectSetActivityTest reuses it.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
