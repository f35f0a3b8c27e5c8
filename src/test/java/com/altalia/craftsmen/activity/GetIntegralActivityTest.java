/*
 * Tests the daily sign-in on GetIntegralActivity. Each test starts the backend on port 18080,
 * clears SpUtils and stores user 7 both as a backend users row and as the app's saved user. It
 * also seeds a scoreadd row of 10 points with no actiontype. signIns counts only scoreadd rows
 * whose actiontype is 4, so the seeded row never counts and each accepted sign-in adds one. The
 * tests cover a first sign-in and its repeat on the same phone, a card holder being asked to set
 * an active market after signing in, and the server refusing a second sign-in once the locally
 * kept day has been cleared. tearDown clears the static user and points in ConstDefine so tests do
 * not share them.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Daily sign-in from the Me tab: two points once a day. */
@RunWith(RobolectricTestRunner.class)
public class GetIntegralActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Formatted as yyyy-MM-dd so it can be compared directly with the QDTime value the screen
     * saves.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", JsonObject.class));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", UserInfo.class));
        // points the user was given before
        BackendStandIn.table("scoreadd").add(new Gson().fromJson("{\"id\":1,\"userid\":\"7\",\"addscore\":10,\"createdate\":\"2026-01-01 08:00:00\"}", JsonObject.class));
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
        ConstDefine.userIntegral = null;
    }

    /**
     * Rows without actiontype add 0. The seeded row alone gives 0, and after one sign-in the
     * result is 1.
     */
    private static int signIns() {
        int n = 0;
        for (JsonObject r : BackendStandIn.table("scoreadd")) {
            n += r.has("actiontype") && r.get("actiontype").getAsInt() == 4 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void signInGivesPointsOnceADay() throws Exception {
        // The controller is kept so the main screen can be paused and resumed after signing in.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = mainScreen.get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        main.findViewById(R.id.integral_get).performClick();
        idle(100);
        // MainActivity only asks for the start; Robolectric records the intent, and the test
        // builds the activity from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GetIntegralActivity.class.getName(), intent.getComponent().getClassName());
        final GetIntegralActivity signIn = Robolectric.buildActivity(GetIntegralActivity.class, intent).setup().get();
        // The button shows because setUp cleared SpUtils, so no sign-in day is kept yet.
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.qiandao).getVisibility());
        signIn.findViewById(R.id.qiandao).performClick();
        idle(100);
        // The button is hidden only once the sign-in has been handled, so the test waits for GONE
        // before counting rows.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return signIn.findViewById(R.id.qiandao).getVisibility() == View.GONE;
            }
        });
        assertEquals(1, signIns());
        // The screen saves today's date under QDTime, in the same format as today.
        assertEquals(today, SpUtils.get(app, "QDTime", ""));

        // performClick still fires on a GONE view, so this checks that a repeat on the same day is
        // refused with the toast and adds no second row.
        signIn.findViewById(R.id.qiandao).performClick();
        idle(100);
        assertEquals("不需要重复签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, signIns());

        // back on Me, the points are read again
        mainScreen.pause().resume();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // 10 seeded points plus 2 from the sign-in give 我的积分：12.
                return ((TextView) main.findViewById(R.id.integral)).getText().toString().equals("我的积分：12");
            }
        });
    }

    @Test
    public void afterSigningInACardHolderPicksAnActiveMarket() throws Exception {
        // A cards row for user 7 makes this user a card holder; no market_id is set yet.
        BackendStandIn.table("cards").add(new Gson().fromJson(
                "{\"id\":1,\"user_id\":7,\"user_image\":\"a.png\",\"is_can_contact\":1,\"view_count\":0}", JsonObject.class));
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        // Waits until the Me tab shows ll_card, so the card has loaded before the sign-in screen
        // opens.
        waitFor(() -> main.findViewById(R.id.ll_card).isShown());
        main.findViewById(R.id.integral_get).performClick();
        idle(100);
        GetIntegralActivity signIn = Robolectric.buildActivity(GetIntegralActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // the market list has come
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        signIn.findViewById(R.id.qiandao).performClick();
        idle(100);
        // Only a showing dialog that has current_market counts as the market picker, which keeps
        // the earlier closed dialog from matching.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.current_market) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("去设置活跃市场", ((TextView) picker.findViewById(R.id.sure)).getText().toString());
        // The first sure click leaves the prompt, and the second one below confirms the chosen
        // market.
        picker.findViewById(R.id.sure).performClick();
        // 小海地劳务市场 of 河西区
        picker.findViewById(R.id.options2).performClick();
        picker.findViewById(R.id.sure).performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.isShowing());
        // Choosing a market adds no scoreadd row: the sign-in is still counted once.
        assertEquals(1, signIns());
        JsonObject card = BackendStandIn.find("cards", "user_id", 7);
        // The card now points at market 2 and carries its name in minfo.
        assertEquals(2, card.get("market_id").getAsInt());
        assertEquals("小海地劳务市场", card.getAsJsonObject("minfo").get("market_name").getAsString());
    }

    @Test
    public void serverRefusesASecondSignInTheSameDay() throws Exception {
        // Without MainActivity in between, the static user is set here from the one setUp saved.
        ConstDefine.userInfo = SpUtils.getUserInfo(app);
        final GetIntegralActivity signIn = Robolectric.setupActivity(GetIntegralActivity.class);
        signIn.findViewById(R.id.qiandao).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return signIns() == 1 && signIn.findViewById(R.id.qiandao).getVisibility() == View.GONE;
            }
        });
        // signed in on another phone: this one has no sign-in day kept
        SpUtils.put(app, "QDTime", "");
        // A new screen reads the cleared QDTime, so its button is visible again and only the
        // backend can refuse the second sign-in.
        final GetIntegralActivity again = Robolectric.setupActivity(GetIntegralActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.qiandao).getVisibility());
        idle(600);
        again.findViewById(R.id.qiandao).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return again.findViewById(R.id.qiandao).getVisibility() == View.GONE;
            }
        });
        // The refusal shows the same toast as the local one, adds no row and stores today again
        // under QDTime.
        assertEquals("不需要重复签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, signIns());
        assertEquals(today, SpUtils.get(app, "QDTime", ""));
    }
}
