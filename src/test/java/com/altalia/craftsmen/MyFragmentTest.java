/*
 * Tests MainActivity's Me tab through MyTabSupport. setUp starts BackendStandIn on port 18080 with
 * no logged-in user, and tearDown stops it. Each test seeds a user with logIn and table rows with
 * row, then opens the tab. It waits until the tab's network answers have landed, then checks
 * TextView texts, view visibilities and the Intent of the next started activity. Rows must be
 * added before openMyTab, since the tab asks for them as it opens.
 */
package com.altalia.craftsmen;

import static com.altalia.craftsmen.MyTabSupport.backToMain;
import static com.altalia.craftsmen.MyTabSupport.gridEntry;
import static com.altalia.craftsmen.MyTabSupport.logIn;
import static com.altalia.craftsmen.MyTabSupport.my;
import static com.altalia.craftsmen.MyTabSupport.openMyTab;
import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.altalia.craftsmen.activity.AuthenticationActivity;
import com.altalia.craftsmen.activity.BusinessLicenseActivity;
import com.altalia.craftsmen.activity.EnterpriseAuthenticationActivity;
import com.altalia.craftsmen.activity.FeedBackActivity;
import com.altalia.craftsmen.activity.GetIntegralActivity;
import com.altalia.craftsmen.activity.LoginActivity;
import com.altalia.craftsmen.activity.MyBanZuActivity;
import com.altalia.craftsmen.activity.MyInviteCodeActivity;
import com.altalia.craftsmen.activity.MyZhaoGongActivity;
import com.altalia.craftsmen.activity.SetActivity;
import com.altalia.craftsmen.activity.ShareCodeActivity;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.google.gson.JsonParser;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendStandIn;

/** The Me tab: the user's name, points, card and the entries shown for the user. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Before
    public void setUp() throws Exception {
        MyTabSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        MyTabSupport.stop();
    }

    /**
     * Appends the parsed object to the named BackendStandIn table, so it takes effect only for
     * requests made after this call.
     */
    private static void row(String table, String json) {
        BackendStandIn.table(table).add(JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * Reads through my, so the id is looked up only in the MyFragment view; a view that is not a
     * TextView fails the cast.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) my(main, id)).getText().toString();
    }

    /**
     * Needs an exact match, so an early value such as "我的积分：0" keeps it polling; waitFor fails the
     * test after 10 s.
     */
    private static void waitForText(final MainActivity main, final int id, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(main, id));
            }
        });
    }

    @Test
    public void showsTheVerifiedUsersPointsCardAndOrderEntries() throws Exception {
        logIn("{\"id\":3,\"telno\":\"13800000003\",\"wname\":\"王师傅\",\"isactive\":1,\"sfzid\":true,\"isshow\":1}");
        // Points are added minus used: 20 - 5 gives the "我的积分：15" awaited below.
        row("scoreadd", "{\"userid\":3,\"addscore\":20}");
        row("scoreused", "{\"userid\":3,\"usescore\":5}");
        // A view_count of 12 in this card row is what yields "我的名片：浏览数12".
        row("cards", "{\"user_id\":3,\"view_count\":12,\"is_can_contact\":1}");
        row("hcinfo", "{\"id\":1,\"contactuserid\":3}");
        MainActivity main = openMyTab();
        waitForText(main, R.id.integral, "我的积分：15");
        waitForText(main, R.id.my_card_see, "我的名片：浏览数12");
        // Runs UI tasks still posted after the last awaited answer, so the synchronous asserts
        // below see the settled screen.
        idle(100);
        assertEquals("王师傅", text(main, R.id.name));
        assertEquals("状态：空闲中", text(main, R.id.tv_status));
        // With a card row present, the create-card prompt rl_card is expected hidden.
        assertEquals(View.GONE, my(main, R.id.rl_card).getVisibility());
        // sfzid true in the user row: the verified remark shows and the verify entry is hidden.
        assertEquals(View.VISIBLE, my(main, R.id.authentication_remark).getVisibility());
        assertEquals(View.GONE, my(main, R.id.authentication).getVisibility());
        // The hcinfo row names user 3 as contactuserid, and the order entry is expected visible.
        assertEquals(View.VISIBLE, my(main, R.id.my_project_order).getVisibility());
        // a returning user: MainActivity asks isshowphone at start; the Me tab reads the answer when it resumes
        waitFor(() -> ConstDefine.isshow);
        // Pausing and resuming the controller reruns the tab's resume path, which is where the
        // isshow answer is read; my_maintenance is checked only after it.
        backToMain();
        assertEquals(View.VISIBLE, my(main, R.id.my_maintenance).getVisibility());
    }

    @Test
    public void aNewUserIsAskedToCreateACardAndVerify() throws Exception {
        // The user row has no isactive, sfzid or isshow, and no score or card rows exist.
        logIn("{\"id\":4,\"telno\":\"13800000004\",\"wname\":\"赵师傅\"}");
        final MainActivity main = openMyTab();
        // With no scoreadd or scoreused rows the points come to 0.
        waitForText(main, R.id.integral, "我的积分：0");
        idle(100);
        assertEquals(View.VISIBLE, my(main, R.id.rl_card).getVisibility());
        assertEquals(View.GONE, my(main, R.id.ll_card).getVisibility());
        assertEquals(View.GONE, my(main, R.id.my_project_order).getVisibility());
        // INVISIBLE rather than GONE: the maintenance entry keeps its space in the layout.
        assertEquals(View.INVISIBLE, my(main, R.id.my_maintenance).getVisibility());
        assertEquals(View.VISIBLE, my(main, R.id.authentication).getVisibility());
        // gridEntry matches a laid-out RecyclerView child by its shown text, so the grid must
        // already be populated.
        gridEntry(main, "身份认证").performClick();
        // getNextStartedActivity removes the Intent it returns, so each check sees only what the
        // last click started.
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // create a card: to the cards tab
        my(main, R.id.ll_create).performClick();
        idle(100);
        // Index 2 of the ViewPager is where the create-card click is expected to land.
        assertEquals(2, main.fragmentVisitor.getCurrentItem());
    }

    @Test
    public void itsRowsOpenTheirScreens() {
        logIn("{\"id\":5,\"telno\":\"13800000005\",\"wname\":\"孙师傅\",\"isactive\":1}");
        MainActivity main = openMyTab();
        // rows and screens are parallel arrays: the k-th id must open the k-th activity, so both
        // must keep the same length and order.
        int[] rows = {R.id.my_qy, R.id.my_bz, R.id.my_feedback, R.id.my_ptzz, R.id.my_invite, R.id.set, R.id.my_code,
                R.id.integral_get, R.id.my_sfrz};
        Class<?>[] screens = {EnterpriseAuthenticationActivity.class, MyBanZuActivity.class, FeedBackActivity.class,
                BusinessLicenseActivity.class, MyInviteCodeActivity.class, SetActivity.class, ShareCodeActivity.class,
                GetIntegralActivity.class, AuthenticationActivity.class};
        for (int k = 0; k < rows.length; k++) {
            my(main, rows[k]).performClick();
            idle(100);
            // Each click is paired with one dequeue, so an Intent from an earlier row cannot
            // satisfy a later one.
            assertEquals(screens[k].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The grid entry leads to the same MyInviteCodeActivity as the my_invite row.
        gridEntry(main, "我的分享码").performClick();
        assertEquals(MyInviteCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutTheRowsAndGridLeadToLogin() {
        // No logIn here, so the tab shows the login prompt in place of a name.
        MainActivity main = openMyTab();
        assertEquals("点击登录/注册", text(main, R.id.name));
        // These three rows start LoginActivity from MainActivity itself.
        for (int id : new int[]{R.id.my_bz, R.id.my_code, R.id.my_record}) {
            my(main, id).performClick();
            idle(100);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // gated by ConstDefine.isLogin(), which opens the login screen itself
        my(main, R.id.integral_get).performClick();
        idle(100);
        gridEntry(main, "我的招工").performClick();
        // The two Intents are taken in order: the first from integral_get, the second from the
        // grid entry.
        Intent login = shadowOf(MyTabSupport.app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), shadowOf(MyTabSupport.app()).getNextStartedActivity().getComponent().getClassName());
        // Null proves neither of the last two clicks started anything through main.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
