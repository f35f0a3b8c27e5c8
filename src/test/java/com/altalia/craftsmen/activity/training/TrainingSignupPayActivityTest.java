/*
 * Starts TrainingSignupPayActivity directly with a course's tcinfo taken from the backend's
 * trainnew table, under the WeChatThatPays shadow, which records the request handed to WeChat. One
 * test follows the paid path: the request's prepay id must match the stored order, then
 * WxPay.payResult(true) and WeChatThatPays.tellTheServer() mark the order paid and lead to
 * TrainingSignupSuccessActivity. The other test checks the order that the second course produces.
 * After each test the static WxPay.payListener is cleared so the listener this activity set is not
 * called in later tests.
 */
package com.altalia.craftsmen.activity.training;

import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.WeChatThatPays;
import com.altalia.craftsmen.activity.PostingTestBase;
import com.altalia.craftsmen.weixinapi.WxPay;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import server.BackendStandIn;

/** The pay screen as the sign-up screen starts it, with a WeChat that takes the payment. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeChatThatPays.class)
public class TrainingSignupPayActivityTest extends PostingTestBase {

    /**
     * course counts from 1, so course 1 reads row 0 of trainnew.
     */
    private TrainingSignupPayActivity open(int course) {
        JsonObject tcinfo = BackendStandIn.table("trainnew").get(course - 1).getAsJsonObject("tcinfo");
        Intent intent = new Intent(app, TrainingSignupPayActivity.class).putExtra("tcinfo", tcinfo.toString());
        return Robolectric.buildActivity(TrainingSignupPayActivity.class, intent).setup().get();
    }

    @After
    public void forgetThePayment() {
        ReflectionHelpers.setStaticField(WxPay.class, "payListener", null);
    }

    @Test
    public void paidOrderLeadsToTheSuccessScreen() throws Exception {
        // sent is static, so it is reset to make the wait below react only to this test's request.
        WeChatThatPays.sent = null;
        TrainingSignupPayActivity pay = open(1);
        tap(pay, R.id.pay);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return WeChatThatPays.sent != null;
            }
        });
        JsonObject order = BackendStandIn.find("trainorder", "tcid", "1");
        // The request carries the prepay id the server stored on the order, and the appId it was
        // built with.
        assertEquals(order.get("prepayid").getAsString(), ((PayReq) WeChatThatPays.sent).prepayId);
        assertEquals("wxstandin", ((PayReq) WeChatThatPays.sent).appId);
        // WeChat answers paid and tells the server
        WxPay.payResult(true);
        WeChatThatPays.tellTheServer();
        // The order object is the backend's own row, so the server's update shows here.
        assertEquals(1, order.get("ispay").getAsInt());
        TrainingSignupSuccessActivity success = next(pay, TrainingSignupSuccessActivity.class);
        tap(success, R.id.sure);
        assertTrue(success.isFinishing());
    }

    @Test
    public void orderIsForTheChosenCourseAtItsMemberPrice() throws Exception {
        TrainingSignupPayActivity pay = open(2);
        assertEquals("焊工培训缴费明细", text(pay, R.id.title));
        assertEquals("焊工培训费用", text(pay, R.id.type));
        // For the second course the pay amount shown is 1200.0.
        assertEquals("￥1200.0", text(pay, R.id.pay_money));
        tap(pay, R.id.pay);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return BackendStandIn.find("trainorder", "tcid", "2") != null;
            }
        });
        JsonObject order = BackendStandIn.find("trainorder", "tcid", "2");
        assertEquals("1", order.get("uid").getAsString());
        assertEquals(1200, order.get("money").getAsInt());
        // Exactly one order exists, the one for the chosen course.
        assertEquals(1, BackendStandIn.table("trainorder").size());
    }
}
