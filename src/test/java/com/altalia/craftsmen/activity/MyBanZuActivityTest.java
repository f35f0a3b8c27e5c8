/*
 * Exercises team management reached through Me → 我的班组 under Robolectric. Each test seeds
 * BackendStandIn tables (users, banzu, banzuperson, banzuapply), logs in user 1 through SpUtils,
 * gives AMapLocationClient a device position and starts MainActivity. openMyTeams taps through to
 * MyBanZuActivity and keeps its controller, so a test can pause and resume it to make the screen
 * load again. The helpers find views by text or clickability, fetch the showing dialog of a type,
 * tap a member row and read banzuperson rows, so each test checks both the screen and the backend
 * data. tearDown resets the static ConstDefine fields and the device position so one test's state
 * does not leak into the next.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.dialog.ApplyJoinBanzuDialog;
import com.altalia.craftsmen.dialog.BanzuGongzhongPopWindow;
import com.altalia.craftsmen.dialog.BlackPromptDialog;
import com.altalia.craftsmen.dialog.InputDialog;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;

import java.util.List;

import server.BackendStandIn;

/** My teams (Me → 我的班组): the team I lead, its members, trades, blacklist and applications. */
@RunWith(RobolectricTestRunner.class)
public class MyBanZuActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    /**
     * Kept so tests can call pause().resume() and make the screen reload its data.
     */
    private ActivityController<MyBanZuActivity> teamsController;

    /** Stores a row, its id given, in a table of the backend stand-in. */
    public static void add(String table, String json) {
        BackendStandIn.table(table).add(JsonParser.parseString(json).getAsJsonObject());
    }

    /** Leader 1 with team 1: himself, 李四 (电工) and 王五 (blacklisted); 赵六 (user 4) applied to join. */
    public static void seedTeam() {
        add("users", "{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}");
        add("users", "{\"id\":2,\"telno\":\"13800000002\",\"wname\":\"李四\"}");
        add("users", "{\"id\":3,\"telno\":\"13800000003\",\"wname\":\"王五\"}");
        add("users", "{\"id\":4,\"telno\":\"13800000004\",\"wname\":\"赵六\"}");
        add("banzu", "{\"id\":1,\"groupname\":\"张家班\",\"groupintruduction\":\"水电安装\",\"createuid\":1,"
                + "\"grouptel\":\"13800000000\",\"isauth\":1}");
        // The leader is a member too, with an empty trade; isblack 1 on row 3 marks the
        // blacklisted member.
        add("banzuperson", "{\"id\":1,\"groupid\":1,\"userid\":1,\"work_type\":\"\",\"isblack\":0,\"isfirst\":0}");
        add("banzuperson", "{\"id\":2,\"groupid\":1,\"userid\":2,\"work_type\":\"电工\",\"isblack\":0,\"isfirst\":0}");
        add("banzuperson", "{\"id\":3,\"groupid\":1,\"userid\":3,\"work_type\":\"木工\",\"isblack\":1,\"isfirst\":0}");
        // The applicant's position is about 13 km from the device fix set in setUp (0.0955° of
        // latitude is about 10.6 km, 0.0854° of longitude at this latitude about 7.4 km), inside
        // the 30 km allowed for agreeing.
        add("banzuapply", "{\"id\":1,\"groupid\":1,\"group_create_id\":1,\"applicat_userid\":4,\"status\":0,"
                + "\"gps_lat\":39.2,\"gps_lng\":117.3}");
    }

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        SpUtils.putUserInfo(app, new Gson().fromJson(
                "{\"id\":1,\"wid\":\"1\",\"telno\":\"13800000000\",\"wname\":\"张师傅\"}", UserInfo.class));
        // Home takes the device's fix from the location stand-in
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocationClient.deviceLocation = new AMapLocation(39.1045, 117.2146, "天津市", "河西区", "友谊路街道", "天津市河西区友谊路");
        // Zeroed so a test can prove the fix was written again by this run's Home screen rather
        // than left by an earlier test.
        ConstDefine.gps_lat = 0;
        ConstDefine.gps_lng = 0;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.windowFocusChanged(true);
        main = controller.get();
        idle(500);
    }

    @After
    public void tearDown() {
        ConstDefine.userInfo = null;
        ConstDefine.IS_DEBUG = false;
        AMapLocationClient.deviceLocation = null;
        BackendStandIn.stop();
    }

    /** Me → 我的班组, as the Me tab opens it. */
    private MyBanZuActivity openMyTeams() throws Exception {
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        main.findViewById(R.id.my_bz).performClick();
        idle(100);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyBanZuActivity.class.getName(), intent.getComponent().getClassName());
        teamsController = Robolectric.buildActivity(MyBanZuActivity.class, intent).setup();
        idle(500);
        return teamsController.get();
    }

    /** The team's page once its members have arrived. */
    private MyBanZuActivity openMyTeam() throws Exception {
        seedTeam();
        MyBanZuActivity teams = openMyTeams();
        final RecyclerView rv = teams.findViewById(R.id.rv);
        // the members and the applications come in two answers
        waitFor(() -> rv.getAdapter().getItemCount() > 0
                && ((TextView) teams.findViewById(R.id.join_total)).getText().length() > 0);
        idle(100);
        return teams;
    }

    /** The shown dialog of the type. */
    private static <T extends Dialog> T dialog(Class<T> type) {
        // Looks through every dialog shown so far; the isShowing check skips dismissed ones, so an
        // earlier dialog of the same type is not returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first view under root that shows text, or that is clickable when text is null. */
    public static View find(View root, String text) {
        // With null text a view matches when it has a click listener; the search is depth first
        // with the root checked before its children, so a clickable row itself wins over its
        // children.
        if (text == null ? root.hasOnClickListeners()
                : root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the action of the member row showing wname, after the double-tap window. */
    private static void tapRow(RecyclerView rv, String wname) {
        idle(600);
        // Only rows currently attached to the RecyclerView are searched; the click goes to the
        // first clickable view in the row that shows the name.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), wname) != null) {
                find(rv.getChildAt(i), null).performClick();
                idle(100);
                return;
            }
        }
        throw new AssertionError("no row " + wname);
    }

    /**
     * Scans the table by userid and returns null when there is no row, which lets a test show that
     * a refusal added no member.
     */
    private static JsonObject member(int userid) {
        for (JsonObject m : BackendStandIn.table("banzuperson")) {
            if (m.get("userid").getAsInt() == userid) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void showsTheTeamILeadWithMembersTradesAndBlacklist() throws Exception {
        seedTeam();
        final MyBanZuActivity teams = openMyTeams();
        final RecyclerView rv = teams.findViewById(R.id.rv);
        // the members and the applications come in two answers
        waitFor(() -> rv.getAdapter().getItemCount() > 0
                && ((TextView) teams.findViewById(R.id.join_total)).getText().length() > 0);
        idle(100);
        assertEquals("张师傅", ((TextView) teams.findViewById(R.id.name)).getText().toString());
        assertEquals("水电安装", ((TextView) teams.findViewById(R.id.describe)).getText().toString());
        // The count leaves out the blacklisted member, so it is 2 (leader and user 2); join_total
        // 1 is the one pending application.
        assertEquals("2", ((TextView) teams.findViewById(R.id.person_total)).getText().toString());
        assertEquals("1", ((TextView) teams.findViewById(R.id.join_total)).getText().toString());
        List<String> shown = texts(teams.findViewById(R.id.worktype), false);
        assertTrue(shown.toString(), shown.contains("电工：1"));
        // members: the leader and 李四; the blacklist tab lists 王五 too
        assertEquals(2, rv.getAdapter().getItemCount());
        teams.findViewById(R.id.blacklist).performClick();
        idle(100);
        // The blacklist tab lists all three members, blacklisted ones included.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(texts(rv, false).contains("王五"));
    }

    @Test
    public void editsTheDescription() throws Exception {
        final MyBanZuActivity teams = openMyTeam();
        teams.findViewById(R.id.edite).performClick();
        idle(100);
        InputDialog input = dialog(InputDialog.class);
        // an empty description is refused by the dialog
        input.findViewById(R.id.sure).performClick();
        idle(100);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.content)).setText("承接水电、木工");
        input.findViewById(R.id.sure).performClick();
        idle(100);
        final TextView describe = teams.findViewById(R.id.describe);
        waitFor(() -> describe.getText().toString().equals("承接水电、木工"));
        // The new text also reaches the team's row on the server.
        assertEquals("承接水电、木工", BackendStandIn.find("banzu", "id", 1).get("groupintruduction").getAsString());
    }

    @Test
    public void agreesToAnApplicationOfSomeoneNearby() throws Exception {
        final MyBanZuActivity teams = openMyTeam();
        // Positive only because Home wrote the device fix into ConstDefine after setUp zeroed it.
        assertTrue(ConstDefine.gps_lat > 0);
        teams.findViewById(R.id.rl_join).performClick();
        idle(600);
        ApplyJoinBanzuDialog apply = dialog(ApplyJoinBanzuDialog.class);
        assertTrue(texts(apply.getWindow().getDecorView(), false).contains("赵六"));
        find(apply.getWindow().getDecorView(), "同意").performClick();
        idle(100);
        final View rlJoin = teams.findViewById(R.id.rl_join);
        // The application entry hides once no applications remain, and the member count goes from
        // 2 to 3 as user 4 joins.
        waitFor(() -> rlJoin.getVisibility() == View.GONE);
        waitFor(() -> "3".equals(((TextView) teams.findViewById(R.id.person_total)).getText().toString()));
        // Agreeing sets status 1 and adds user 4 as a member who is not blacklisted.
        assertEquals(1, BackendStandIn.find("banzuapply", "id", 1).get("status").getAsInt());
        assertEquals(0, member(4).get("isblack").getAsInt());
    }

    /** Agreeing needs a fix of the device and an applicant who applied within 30 km; turning down needs neither. */
    @Test
    public void agreeingIsRefusedWhenTheApplicantIsTooFar() throws Exception {
        final MyBanZuActivity teams = openMyTeam();
        // Each case is latitude, longitude and expected toast: the first position is roughly 127
        // km away, the second has no position at all; the server refuses both with the same text.
        String[][] cases = {{"40.0", "116.3", "申请时距您太远，添加失败"}, {"", "", "申请时距您太远，添加失败"}};
        for (String[] c : cases) {
            JsonObject a = BackendStandIn.find("banzuapply", "id", 1);
            // The row returned by find is the backend's own object, so changing it changes what
            // the next load returns.
            a.addProperty("gps_lat", c[0]);
            a.addProperty("gps_lng", c[1]);
            teamsController.pause().resume();
            // the applications, with the new position, are loaded again
            waitFor(() -> {
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d instanceof ProgressDialog && d.isShowing()) {
                        return false;
                    }
                }
                return true;
            });
            idle(500);
            teams.findViewById(R.id.rl_join).performClick();
            idle(600);
            find(dialog(ApplyJoinBanzuDialog.class).getWindow().getDecorView(), "同意").performClick();
            idle(100);
            // the refusal comes in the server's answer
            waitFor(() -> c[2].equals(ShadowToast.getTextOfLatestToast()));
        }
        // Without a device fix the screen refuses before sending anything, so the toast is read at
        // once and the application stays at status 0.
        ConstDefine.gps_lat = 0;
        teams.findViewById(R.id.rl_join).performClick();
        idle(600);
        find(dialog(ApplyJoinBanzuDialog.class).getWindow().getDecorView(), "同意").performClick();
        idle(100);
        assertEquals("无位置信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackendStandIn.find("banzuapply", "id", 1).get("status").getAsInt());
        teams.findViewById(R.id.rl_join).performClick();
        idle(600);
        // Turning down needs no position: the status becomes 2 and no member row is added for user
        // 4.
        find(dialog(ApplyJoinBanzuDialog.class).getWindow().getDecorView(), "拒绝").performClick();
        idle(100);
        waitFor(() -> BackendStandIn.find("banzuapply", "id", 1).get("status").getAsInt() == 2);
        assertEquals(null, member(4));
    }

    @Test
    public void callsAMemberAndSetsHisTrade() throws Exception {
        final MyBanZuActivity teams = openMyTeam();
        RecyclerView rv = teams.findViewById(R.id.rv);
        // Granted before the tap, which then starts an ACTION_CALL intent with the member's phone
        // number from the users row.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tapRow(rv, "李四");
        Intent call = shadowOf(teams).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());

        // Switches the row action from calling to editing the trade, which opens a
        // BanzuGongzhongPopWindow.
        teams.findViewById(R.id.gongzhong).performClick();
        idle(100);
        tapRow(rv, "李四");
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop instanceof BanzuGongzhongPopWindow);
        ((EditText) pop.getContentView().findViewById(R.id.describe)).setText("水电工");
        pop.getContentView().findViewById(R.id.sure).performClick();
        idle(100);
        // Both the server row and the shown list must take the new trade.
        waitFor(() -> "水电工".equals(member(2).get("work_type").getAsString()));
        waitFor(() -> texts(rv, false).contains("水电工"));
    }

    /** Blacklisting asks first and leaves the member off the members' tab; unblacklisting brings him back at once. */
    @Test
    public void blacklistTogglesAMember() throws Exception {
        final MyBanZuActivity teams = openMyTeam();
        final RecyclerView rv = teams.findViewById(R.id.rv);
        // On the blacklist tab a row's action toggles the member's blacklist flag.
        teams.findViewById(R.id.blacklist).performClick();
        idle(100);
        tapRow(rv, "李四");
        // Blacklisting asks for confirmation through a BlackPromptDialog; unblacklisting further
        // down applies at once with no prompt.
        BlackPromptDialog prompt = dialog(BlackPromptDialog.class);
        prompt.findViewById(R.id.sure).performClick();
        idle(100);
        waitFor(() -> member(2).get("isblack").getAsInt() == 1);
        final TextView total = teams.findViewById(R.id.person_total);
        // The member count drops from 2 to 1 once user 2 is blacklisted, then returns to 2 when
        // user 3 is restored.
        waitFor(() -> "1".equals(total.getText().toString()));
        tapRow(rv, "王五");
        waitFor(() -> member(3).get("isblack").getAsInt() == 0);
        waitFor(() -> "2".equals(total.getText().toString()));
        // The members' tab now lists user 3 and no longer lists user 2.
        teams.findViewById(R.id.list).performClick();
        idle(100);
        assertTrue(texts(rv, false).contains("王五"));
        assertTrue(!texts(rv, false).contains("李四"));
    }

    @Test
    public void invitesThroughAWeChatMiniProgramCard() throws Exception {
        final MyBanZuActivity teams = openMyTeam();
        // a debug build logs the card's page path
        ConstDefine.IS_DEBUG = true;
        teams.findViewById(R.id.invite).performClick();
        idle(100);
        // The latest dialog is the share chooser, whose first item is the WeChat entry.
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("微信", board.getListView().getAdapter().getItem(0).toString());
        shadowOf(board).clickOnItem(0);
        idle(100);
        boolean shared = false;
        // Any log line under the "TAGG" tag that starts with the group share path for this team
        // counts as shared.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAGG")) {
            shared |= item.msg.startsWith("src/views/groupshare/groupshare?gid=1&gcid=1&");
        }
        assertTrue(shared);
    }

    @Test
    public void createsATeamThatThenShowsAsMine() throws Exception {
        // Only the user row is seeded and no team, so the screen offers the create entry.
        add("users", "{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}");
        MyBanZuActivity teams = openMyTeams();
        assertTrue(teams.findViewById(R.id.right_text).isShown());
        teams.findViewById(R.id.right_text).performClick();
        idle(100);
        Intent intent = shadowOf(teams).getNextStartedActivity();
        assertEquals(CreateBanZuactivity.class.getName(), intent.getComponent().getClassName());
        CreateBanZuactivity create = Robolectric.buildActivity(CreateBanZuactivity.class, intent).setup().get();
        // Submission checks the short description first, then the detailed introduction, refusing
        // each with its own toast.
        create.findViewById(R.id.submit).performClick();
        idle(100);
        assertEquals("请输入简要说明", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.describe)).setText("张家班");
        create.findViewById(R.id.submit).performClick();
        idle(100);
        assertEquals("请输入详细介绍", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.detail)).setText("水电安装十年");
        create.findViewById(R.id.submit).performClick();
        idle(100);
        waitFor(create::isFinishing);
        // The short description is stored as groupname and the detail as groupintruduction, with
        // the logged-in user 1 as creator.
        JsonObject team = BackendStandIn.find("banzu", "groupname", "张家班");
        assertEquals("水电安装十年", team.get("groupintruduction").getAsString());
        assertEquals(1, team.get("createuid").getAsInt());

        // Resuming reloads the screen, which now shows the new team with its creator as its only
        // member.
        teamsController.pause().resume();
        final TextView describe = teams.findViewById(R.id.describe);
        waitFor(() -> "水电安装十年".equals(describe.getText().toString()));
        assertEquals("1", ((TextView) teams.findViewById(R.id.person_total)).getText().toString());
    }
}
