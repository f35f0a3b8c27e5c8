/*
 * Robolectric test that follows the path from MainActivity's "my" tab to MyBanZuActivity and its
 * tab of joined teams. It then checks the one team 李四 belongs to, calls its leader and quits it.
 * The user is stored through SpUtils.putUserInfo rather than set in ConstDefine directly. The team
 * rows come from seedTeam in MyBanZuActivityTest, written into the BackendStandIn tables started
 * in setUp. Each screen change is followed by idle or waitFor because the list loads and the
 * dialogs appear asynchronously.
 */
package com.altalia.craftsmen.fragment;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.MyBanZuActivityTest.seedTeam;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.MyBanZuActivity;
import com.altalia.craftsmen.dialog.OperationPromptDialog;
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
import org.robolectric.shadows.ShadowDialog;

import server.BackendStandIn;

/** My teams, tab 我加入的: the teams I joined, calling the leader and quitting. */
@RunWith(RobolectricTestRunner.class)
public class JoinBanzuFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Must run before seedTeam, which writes into this backend's tables.
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        // 李四, a member of 张家班
        SpUtils.putUserInfo(app, new Gson().fromJson(
                "{\"id\":2,\"wid\":\"2\",\"telno\":\"13800000002\",\"wname\":\"李四\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        ConstDefine.userInfo = null;
        BackendStandIn.stop();
    }

    /**
     * Linear scan of the banzuperson table; it returns true on the first row with that userid and
     * false on an empty table.
     */
    private static boolean member(int userid) {
        for (JsonObject m : BackendStandIn.table("banzuperson")) {
            if (m.get("userid").getAsInt() == userid) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void listsTheTeamsIJoinedCallsTheLeaderAndQuits() throws Exception {
        seedTeam();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        main.findViewById(R.id.my_bz).performClick();
        idle(100);
        // Robolectric records the started intent instead of launching it, so the test builds
        // MyBanZuActivity itself from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyBanZuActivity teams = Robolectric.buildActivity(MyBanZuActivity.class, intent).setup().get();
        idle(500);
        teams.findViewById(R.id.join).performClick();
        idle(500);
        final RecyclerView rv = teams.findViewById(R.id.recyclerView);
        // Exactly one joined team is expected for user 2.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        idle(100);
        assertTrue(texts(rv, false).contains("张家班"));
        // the leader and 李四; 王五 is blacklisted
        assertTrue(texts(rv, false).contains("2人"));

        // The permission is granted before the tap because the assertions expect an ACTION_CALL
        // intent to be started at once.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        rv.getChildAt(0).findViewById(R.id.call).performClick();
        idle(100);
        Intent call = shadowOf(teams).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialled is the leader's telno from the seeded team, not the member's own.
        assertEquals("tel:13800000000", call.getDataString());

        rv.getChildAt(0).findViewById(R.id.exit).performClick();
        idle(100);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Quitting first asks for confirmation; nothing is removed until R.id.sure is tapped.
        assertTrue(prompt instanceof OperationPromptDialog);
        assertEquals("您将退出\"张家班的班组\",退出后无法报名参加本班组的招募工单",
                ((TextView) prompt.findViewById(R.id.content)).getText().toString());
        prompt.findViewById(R.id.sure).performClick();
        idle(100);
        // The quit is proven twice: the list empties and no banzuperson row for user 2 remains.
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertTrue(!member(2));
    }
}
