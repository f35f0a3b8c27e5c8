/*
 * Tests topping up points on IntegralCZActivity, reached from the Me tab's integral_cz button and
 * from CallPhoneFailureactivity. setUp starts the backend on port 18080, clears SpUtils and stores
 * user 7 both in the backend and as the saved user. The first test picks the second of two top-up
 * kinds, then checks that without a paying WeChat the order stays unpaid, no points are added and
 * the screen stays open. The second runs with the WeChatThatPays shadow: it tells the server,
 * reports success to the app, and checks that the order is paid, 550 points are credited and the
 * Me tab shows them after a resume. The third only checks that the call-failure screen's button
 * starts the top-up.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.WeChatThatPays;
import com.altalia.craftsmen.entity.UserInfo;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Topping up points from the Me tab, or from the screen a call without enough points opens. */
@RunWith(RobolectricTestRunner.class)
public class IntegralCZActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", JsonObject.class));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
    }

    @Test
    public void topUpOrdersTheChosenKindAndWeChatAnswersUnpaid() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        main.findViewById(R.id.integral_cz).performClick();
        idle(100);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(IntegralCZActivity.class.getName(), intent.getComponent().getClassName());
        final IntegralCZActivity topUp = Robolectric.buildActivity(IntegralCZActivity.class, intent).setup().get();
        final RecyclerView kinds = topUp.findViewById(R.id.recyclerView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getChildCount counts the rows laid out, so the wait ends once both top-up kinds
                // are on screen.
                return kinds.getChildCount() == 2;
            }
        });
        // Paying before any kind is chosen is refused with a toast.
        topUp.findViewById(R.id.pay).performClick();
        idle(100);
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        // Picking the second kind shows 50 as the price and 550 as the points.
        kinds.getChildAt(1).performClick();
        idle(100);
        assertEquals("50", topUp.price.getText().toString());
        assertEquals("550", topUp.integral01.getText().toString());
        topUp.findViewById(R.id.pay).performClick();
        idle(100);
        // Without the paying shadow the payment ends in failure, which the screen shows with a
        // toast after the order has been created.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "支付失败".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The backend has created the order for wid 7 with 550 points, but ispay is 0.
        JsonObject order = BackendStandIn.find("pay", "wid", 7);
        assertEquals(550, order.get("score").getAsInt());
        assertEquals(0, order.get("ispay").getAsInt());
        // unpaid: no points, and the screen stays for another try
        assertEquals(0, BackendStandIn.table("scoreadd").size());
        assertFalse(topUp.isFinishing());
    }

    @Test
    @Config(shadows = WeChatThatPays.class)
    public void paidTopUpCreditsThePointsTheMeTabShows() throws Exception {
        // sent is a static field, so it is cleared first; the wait below then sees only this
        // test's request.
        WeChatThatPays.sent = null;
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        main.findViewById(R.id.integral_cz).performClick();
        idle(100);
        IntegralCZActivity topUp = Robolectric.buildActivity(IntegralCZActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView kinds = topUp.findViewById(R.id.recyclerView);
        waitFor(() -> kinds.getChildCount() == 2);
        kinds.getChildAt(1).performClick();
        idle(100);
        topUp.findViewById(R.id.pay).performClick();
        idle(100);
        // Waits until the payment request has reached the shadow, so the server has an order to
        // mark paid.
        waitFor(() -> WeChatThatPays.sent != null);
        // WeChat tells the server, then answers the app: paid
        WeChatThatPays.tellTheServer();
        // The assertion right after needs no wait: the screen is already finishing once payResult
        // returns.
        WxPay.payResult(true);
        assertTrue(topUp.isFinishing());
        assertEquals(1, BackendStandIn.find("pay", "wid", 7).get("ispay").getAsInt());
        // The credited scoreadd row for user 7 holds the order's 550 points.
        assertEquals(550, BackendStandIn.find("scoreadd", "userid", 7).get("addscore").getAsInt());
        // back in the Me tab
        home.pause().resume();
        TextView points = main.findViewById(R.id.integral);
        // User 7 has no other points, so the Me tab must show exactly 550 after resuming.
        waitFor(() -> "我的积分：550".equals(points.getText().toString()));
    }

    @Test
    public void callWithoutEnoughPointsLeadsToTheTopUp() {
        // Started with a plain intent that has no extras; only the button's target is checked.
        CallPhoneFailureactivity failure = Robolectric.buildActivity(CallPhoneFailureactivity.class,
                new Intent(app, CallPhoneFailureactivity.class)).setup().get();
        failure.findViewById(R.id.integral_cz).performClick();
        idle(100);
        assertEquals(IntegralCZActivity.class.getName(), shadowOf(failure).getNextStartedActivity().getComponent().getClassName());
    }
}
