/*
 * Checks the order-submit screen against the backend store on port 18080. setUp seeds user 7 with
 * 300 points, gives goods 2 a cash price and fills the static submitShopping list that the screen
 * reads. Each test then taps submit and inspects the tables the server wrote. The first test has
 * no WeChat shadow, so payment fails; the second shadows WeChat so it reports success; the third
 * makes the server refuse the order. The ConstDefine statics are shared with the app under test,
 * so tearDown clears them.
 */
package com.altalia.craftsmen.activity.mall;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.WeChatThatPays;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.entity.mall.ShoppingCartBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.weixinapi.WxPay;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Submitting a mall order: the points are taken at once, a cash part goes to WeChat Pay. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingSubmitOrderActivityTest {

    /**
     * Robolectric's application, used for the launch Intent and for SpUtils storage.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        // The server-side user row; the same JSON becomes the app's UserInfo below, so both sides
        // agree on id 7.
        BackendStandIn.table("users").add(new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", JsonObject.class));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", UserInfo.class));
        // Read back from SpUtils so the static the screens use matches what was persisted.
        ConstDefine.userInfo = SpUtils.getUserInfo(app);
        // 300 points credited on the server; with scoreused empty the balance is 300, which the
        // static below mirrors.
        BackendStandIn.table("scoreadd").add(new Gson().fromJson("{\"id\":1,\"userid\":\"7\",\"addscore\":300,\"createdate\":\"2026-12-01 08:00:00\"}", JsonObject.class));
        ConstDefine.userIntegral = "300";
        // the safety helmet costs 120 points and 5 yuan
        BackendStandIn.find("goods", "id", 2).addProperty("money", 5);
        // what the cart or the buy button handed on
        ConstDefine.submitShopping.clear();
        // Goods 1, spec 2, quantity 2 at 50 points: 100 points and no cash.
        ConstDefine.submitShopping.add(line(1, 50, 0, 2, 2));
        // Goods 2, spec 3, one piece at 120 points and 5 yuan; the two lines make 220 points, 5
        // yuan and 3 pieces.
        ConstDefine.submitShopping.add(line(2, 120, 5, 3, 1));
    }

    @After
    public void tearDown() {
        // Stopping the server and clearing the statics keeps one test's user, points and cart out
        // of the next test.
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
        ConstDefine.userIntegral = null;
        ConstDefine.submitShopping.clear();
    }

    /**
     * Titles and spec names depend only on whether id is 1; they are shown on screen but no assert
     * checks them.
     */
    private static ShoppingCartBean line(int id, int scores, double money, int spec, int num) {
        ShoppingCartBean b = new ShoppingCartBean();
        b.setId(id);
        b.setTitle(id == 1 ? "劳保手套" : "安全帽");
        b.setUser_scores(scores);
        b.setMoney(money);
        b.setSpect_id(spec);
        b.setSpect_name(id == 1 ? "20双装" : "红色");
        b.setNum(num);
        return b;
    }

    private ShoppingSubmitOrderActivity open() {
        return Robolectric.buildActivity(ShoppingSubmitOrderActivity.class,
                new Intent(app, ShoppingSubmitOrderActivity.class)).setup().get();
    }

    /**
     * Walks the gslist array of a goods row and returns inventory_num for the spec with that id,
     * or -1 when the goods has no such spec.
     */
    private static int stock(int goods, int spec) {
        for (com.google.gson.JsonElement e : BackendStandIn.find("goods", "id", goods).getAsJsonArray("gslist")) {
            if (e.getAsJsonObject().get("id").getAsInt() == spec) {
                return e.getAsJsonObject().get("inventory_num").getAsInt();
            }
        }
        return -1;
    }

    @Test
    public void submitTakesThePointsAndLeavesTheCashToWeChat() throws Exception {
        final ShoppingSubmitOrderActivity submit = open();
        assertEquals("共计3件", submit.number.getText().toString());
        // 50 × 2 + 120 × 1 points and 5 × 1 yuan, with money shown to two places.
        assertEquals("220积分 + 5.00元", submit.price.getText().toString());
        submit.findViewById(R.id.submit).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Without a WeChat shadow the cash part ends in the 支付失败 (payment failed) toast.
                return "支付失败".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // After a failed payment the screen stays open.
        assertFalse(submit.isFinishing());
        // The points are taken even though the payment failed: 220 is recorded as used.
        assertEquals(220, BackendStandIn.find("scoreused", "userid", 7).get("usescore").getAsInt());
        // Goods 1 spec 2 drops from 50 by 2; goods 2 spec 3 drops by 1 to 29.
        assertEquals(48, stock(1, 2));
        assertEquals(29, stock(2, 3));
        // There is one order row per cart line: the points-only line is status 1 at once, and the
        // line with cash waits at 0.
        assertEquals(2, BackendStandIn.table("scorder").size());
        assertEquals(1, BackendStandIn.find("scorder", "good_id", 1).get("status").getAsInt());
        assertEquals(0, BackendStandIn.find("scorder", "good_id", 2).get("status").getAsInt());
        // The pay row for user 7 holds the 5 yuan and stays unpaid.
        JsonObject pay = BackendStandIn.find("pay", "wid", 7);
        assertEquals(5, pay.get("total_fee").getAsInt());
        assertEquals(0, pay.get("ispay").getAsInt());
        // the points shown elsewhere are read again
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // 300 − 220 = 80.
                return "80".equals(ConstDefine.userIntegral);
            }
        });
    }

    @Test
    @Config(shadows = WeChatThatPays.class)
    public void paidCashPartLeavesTheOrderToPickUp() throws Exception {
        // Clears the shadow's static field so the wait below sees only this test's request.
        WeChatThatPays.sent = null;
        ShoppingSubmitOrderActivity submit = open();
        submit.findViewById(R.id.submit).performClick();
        idle(100);
        // sent becomes non-null once the app has handed the payment to WeChat.
        waitFor(() -> WeChatThatPays.sent != null);
        // WeChat tells the server, then answers the app: paid
        WeChatThatPays.tellTheServer();
        // Feeds success to the app's WeChat result callback; the screen must show 支付成功 (payment
        // succeeded) and be finishing once 1500 ms have run.
        WxPay.payResult(true);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        idle(1500);
        assertTrue(submit.isFinishing());
        // Telling the server marked the payment as paid and moved the cash line's order to status
        // 1.
        assertEquals(1, BackendStandIn.find("pay", "wid", 7).get("ispay").getAsInt());
        assertEquals(1, BackendStandIn.find("scorder", "good_id", 2).get("status").getAsInt());
    }

    @Test
    public void serverChecksPointsAndStock() throws Exception {
        // the points were spent on another phone meanwhile
        BackendStandIn.table("scoreused").add(new Gson().fromJson("{\"id\":1,\"userid\":\"7\",\"usescore\":200,\"usetime\":\"2026-12-02 08:00:00\"}", JsonObject.class));
        // 300 − 200 leaves 100, less than the 220 needed, so the server answers 积分不足 (not enough
        // points).
        open().findViewById(R.id.submit).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "积分不足".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The points are restored, then the first spec of goods 2 gets zero stock, which must give
        // 库存不足 (out of stock).
        BackendStandIn.table("scoreused").clear();
        BackendStandIn.find("goods", "id", 2).getAsJsonArray("gslist").get(0).getAsJsonObject().addProperty("inventory_num", 0);
        open().findViewById(R.id.submit).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "库存不足".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Neither refusal writes orders or touches stock: goods 1 spec 2 is still at 50.
        assertTrue(BackendStandIn.table("scorder").isEmpty());
        assertEquals(50, stock(1, 2));
    }
}
