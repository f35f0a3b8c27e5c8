/*
 * Covers a job offer from the Home list and its detail screen, against the backend on port 18080
 * whose invents table the tests read and edit. setUp resets prefs and the static ConstDefine and
 * ShareAction fields. Each test then logs in with logIn, optionally credits points through the
 * scoreadd table, and either opens Home with startHome or builds ZhaoGongDetailActivity directly
 * with an id extra. Assertions read both the screens and the rows written to backend tables:
 * scoreused and userrecord for a paid call, inventcallevaluate for the rating, usershare for
 * shares and feedback for the skill request. The points tests pin the call's cost: 25 and 10 are
 * enough and 10 is taken, while 5 opens the top-up page.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.HomeFragmentTest.logIn;
import static com.altalia.craftsmen.HomeFragmentTest.tapText;
import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.HomeFragment;
import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.dialog.ZhaogongEvaluationDialog;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.BackendStandIn;

/** A job offer from Home: its detail, calling the poster for points, rating the call, sharing it, the skill request. */
@RunWith(RobolectricTestRunner.class)
public class ZhaoGongDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private RecyclerView list;
    private Fragment home;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        // These statics outlive a single test: tests start logged out unless they log in, Home
        // lists offers for 天津市, and shares complete unless a test sets userCancels.
        ConstDefine.userInfo = null;
        ConstDefine.isRemarkRelease = false;
        ConstDefine.city = "天津市";
        ShareAction.userCancels = false;
    }

    @After
    public void tearDown() throws Exception {
        BackendStandIn.stop();
        // the next test class starts with the app's own static state
        ConstDefine.isRemarkRelease = true;
    }

    /** Home with its first page of 招工 (the three seeded offers in 天津市). */
    private void startHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        // Finds the HomeFragment among the attached fragments and keeps both it (for permission
        // results) and its list.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = f;
                list = f.getView().findViewById(R.id.recyclerView);
            }
        }
        // Three rows means the first page of offers has loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // An explicit measure and layout at 1080 px wide with unbounded height gives the list room
        // for every row, so all three exist as children before row1 and tapText look for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        idle(600);
    }

    /** The row of seeded offer 1, 河西区住宅楼内墙砌筑 (the oldest, so the last). */
    private View row1() {
        // Index 2 relies on the list order putting offer 1 last; a different order would make
        // every Home-based test tap the wrong offer.
        return list.getChildAt(2);
    }

    /**
     * Reads a view's text; the id must name a TextView or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Appends a scoreadd row crediting score points to userid; the tests use 25, 10 and 5 to land
     * above, at and below the 10 points a call costs.
     */
    private static void addPoints(int userid, int score) {
        JsonObject add = new JsonObject();
        add.addProperty("userid", userid);
        add.addProperty("addscore", score);
        BackendStandIn.table("scoreadd").add(add);
    }

    @Test
    public void rowOpensTheDetailOfTheOffer() throws Exception {
        logIn(app, 7, "赵工");
        startHome();
        tapText(row1(), "河西区住宅楼内墙砌筑");
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The detail screen receives the offer id as the int extra "id"; 0 would mean it was
        // missing.
        assertEquals(1, intent.getIntExtra("id", 0));
        final ZhaoGongDetailActivity detail = Robolectric.buildActivity(ZhaoGongDetailActivity.class, intent).setup().get();
        // A non-empty title is the sign that the detail request has answered and the fields are
        // filled.
        waitFor(() -> text(detail, R.id.title).length() > 0);

        assertEquals("河西区住宅楼内墙砌筑", text(detail, R.id.title));
        assertEquals("350", text(detail, R.id.wage));
        assertEquals("瓦工", text(detail, R.id.gz));
        assertEquals("2024-05-01", text(detail, R.id.time));
        assertEquals("天津市 | 河西区 | 友谊路街道", text(detail, R.id.address));
        assertEquals("正在招工", text(detail, R.id.status));
        // The poster's name and phone are shown masked on the detail screen.
        assertEquals("王**", text(detail, R.id.name));
        assertEquals("138****0001", text(detail, R.id.tvPhone));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_finish).getVisibility());
        // input_phone is filled with the number of the user logged in as 7, the same telno later
        // sent in the feedback row.
        assertEquals("13900000007", text(detail, R.id.input_phone));
    }

    @Test
    public void callingThePosterPaysAPointDialsAndAsksForARating() throws Exception {
        logIn(app, 7, "赵工");
        addPoints(7, 25);
        startHome();
        // first the phone permission, explained beside the system's question
        tapText(row1(), "拨打电话");
        // Without CALL_PHONE, tapping call shows a PermissionsDialog and launches the system
        // permission request, and nothing is charged yet.
        Dialog why = ShadowDialog.getLatestDialog();
        assertTrue(why instanceof PermissionsDialog);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(BackendStandIn.table("userrecord").isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Feeds Home the granted result directly with the request code 201 it used; 0 is
        // PERMISSION_GRANTED.
        home.onRequestPermissionsResult(201, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        assertFalse(why.isShowing());
        // The call intent is started asynchronously once the charge is answered, hence the wait.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());

        List<JsonObject> used = BackendStandIn.table("scoreused");
        assertEquals(1, used.size());
        assertEquals(7, used.get(0).get("userid").getAsInt());
        // One call takes 10 of the 25 credited points.
        assertEquals(10, used.get(0).get("usescore").getAsInt());
        JsonObject record = BackendStandIn.table("userrecord").get(0);
        assertEquals(1, record.get("sourceid").getAsInt());
        // source_type 1 marks a call placed from the Home list; the call from the detail screen
        // records 2.
        assertEquals(1, record.get("source_type").getAsInt());
        assertEquals(7, record.get("uid").getAsInt());

        // after the call: rate it with one of the server's options
        final ZhaogongEvaluationDialog rating = ratingDialog();
        final RecyclerView options = rating.findViewById(R.id.rv);
        waitFor(() -> options.getAdapter().getItemCount() == 3);
        // Same measure and layout as the Home list, so the three options are children that tapText
        // can find.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        // Confirming with no option chosen sends nothing, as the next check shows.
        rating.findViewById(R.id.sure).performClick();
        idle(100);
        assertTrue(BackendStandIn.table("inventcallevaluate").isEmpty());
        tapText(options, "已招满");
        rating.findViewById(R.id.sure).performClick();
        idle(100);
        waitFor(() -> !rating.isShowing());
        JsonObject rated = BackendStandIn.table("inventcallevaluate").get(0);
        assertEquals("已招满", rated.get("evaluatememo").getAsString());
        // The rating is sent with evaluatescore and sourceid as strings while evaluateuserid is an
        // int.
        assertEquals("3", rated.get("evaluatescore").getAsString());
        assertEquals("1", rated.get("sourceid").getAsString());
        assertEquals(7, rated.get("evaluateuserid").getAsInt());
    }

    @Test
    public void closedOrUnpricedOfferShowsFullAndNegotiable() throws Exception {
        // Edits invents row 0 in place before the detail for id 1 is built, so the screen loads
        // the closed, unpriced, uncontactable values.
        JsonObject offer = BackendStandIn.table("invents").get(0);
        offer.addProperty("isactive", 0);
        offer.addProperty("daysalary", 0);
        offer.addProperty("is_can_contact", 0);
        final ZhaoGongDetailActivity detail = Robolectric.buildActivity(ZhaoGongDetailActivity.class,
                new Intent(app, ZhaoGongDetailActivity.class).putExtra("id", 1)).setup().get();
        waitFor(() -> text(detail, R.id.title).length() > 0);
        // isactive 0 shows the full status, daysalary 0 shows the negotiable wage, and both share
        // and phone are hidden.
        assertEquals("已招满", text(detail, R.id.status));
        assertEquals("面议", text(detail, R.id.wage));
        assertEquals("已招满，去看看其他瓦工的活", text(detail, R.id.tv_finish));
        assertFalse(detail.findViewById(R.id.share).isShown());
        assertFalse(detail.findViewById(R.id.phone).isShown());
        // The tv_finish prompt closes the detail screen.
        detail.findViewById(R.id.tv_finish).performClick();
        idle(100);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tooFewPointsOpenTheTopUpPageInsteadOfCalling() throws Exception {
        logIn(app, 7, "赵工");
        // With 5 points, below the 10 a call costs, the call opens CallPhoneFailureactivity
        // instead of dialing, and neither scoreused nor userrecord is written.
        addPoints(7, 5);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        startHome();
        tapText(row1(), "拨打电话");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CallPhoneFailureactivity.class.getName(), next.getComponent().getClassName());
        assertTrue(BackendStandIn.table("scoreused").isEmpty());
        assertTrue(BackendStandIn.table("userrecord").isEmpty());

        CallPhoneFailureactivity failure = Robolectric.buildActivity(CallPhoneFailureactivity.class, next).setup().get();
        // The failure page's integral_cz button leads to the top-up screen, IntegralCZActivity.
        failure.findViewById(R.id.integral_cz).performClick();
        idle(100);
        assertEquals(IntegralCZActivity.class.getName(), shadowOf(failure).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailPhoneCallsAsSourceTwo() throws Exception {
        // The detail screen is built without MainActivity, so the static userInfo is set from the
        // stored login by hand.
        ConstDefine.userInfo = null;
        logIn(app, 7, "赵工");
        ConstDefine.userInfo = SpUtils.getUserInfo(app);
        addPoints(7, 10);
        final ZhaoGongDetailActivity detail = Robolectric.buildActivity(ZhaoGongDetailActivity.class,
                new Intent(app, ZhaoGongDetailActivity.class).putExtra("id", 2)).setup().get();
        waitFor(() -> text(detail, R.id.title).length() > 0);
        // without the phone permission nothing is paid
        detail.findViewById(R.id.phone).performClick();
        idle(100);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(detail).getNextStartedActivity().getAction());
        // Feeds a denied result (-1 is PERMISSION_DENIED); the screen only toasts and no charge
        // follows.
        detail.onRequestPermissionsResult(999, new String[]{Manifest.permission.CALL_PHONE}, new int[]{-1});
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.phone).performClick();
        idle(100);
        // Exactly 10 points suffice, so the call goes through after the permission is granted.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("tel:13800000002", shadowOf(detail).getNextStartedActivity().getDataString());
        // A call from the detail screen records source_type 2 with the offer's id 2 as sourceid.
        assertEquals(2, BackendStandIn.table("userrecord").get(0).get("source_type").getAsInt());
        assertEquals(2, BackendStandIn.table("userrecord").get(0).get("sourceid").getAsInt());
    }

    @Test
    public void sharingFromHomeRecordsTheShare() throws Exception {
        logIn(app, 7, "赵工");
        startHome();
        tapText(row1(), "分享");
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(board.isShowing());
        // Item 0 on the share board completes a share, which is then posted to usershare.
        shadowOf(board).clickOnItem(0);
        idle(100);
        waitFor(() -> !BackendStandIn.table("usershare").isEmpty());
        JsonObject share = BackendStandIn.table("usershare").get(0);
        // The share row carries userid, sourceid and sourcetype as strings; sourcetype 1 matches a
        // share of a job offer from Home.
        assertEquals("7", share.get("userid").getAsString());
        assertEquals("1", share.get("sourceid").getAsString());
        assertEquals("1", share.get("sourcetype").getAsString());
    }

    @Test
    public void sharingIsForLoggedInUsersAndCancelledSharesAreNotRecorded() throws Exception {
        startHome();
        tapText(row1(), "分享");
        // While logged out the share tap opens no board at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With userCancels set, the chosen share counts as cancelled and no usershare row is
        // written.
        ShareAction.userCancels = true;
        logIn(app, 7, "赵工");
        // Home was already built while logged out, so the static userInfo is set after logIn for
        // the next tap to see the user.
        ConstDefine.userInfo = SpUtils.getUserInfo(app);
        idle(600);
        tapText(row1(), "分享");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle(500);
        assertTrue(BackendStandIn.table("usershare").isEmpty());
    }

    @Test
    public void skillRequestIsSentOnceAndItsCardButtonOpensTheCardsTab() throws Exception {
        logIn(app, 7, "赵工");
        ConstDefine.userInfo = SpUtils.getUserInfo(app);
        final ZhaoGongDetailActivity detail = Robolectric.buildActivity(ZhaoGongDetailActivity.class,
                new Intent(app, ZhaoGongDetailActivity.class).putExtra("id", 1)).setup().get();
        waitFor(() -> text(detail, R.id.title).length() > 0);
        // The skill request form is shown while this user has no request on record.
        assertTrue(detail.findViewById(R.id.ll_submit).isShown());

        // Validation runs in order: first a type must be chosen, then the skill text; neither
        // failure writes to feedback.
        detail.findViewById(R.id.submit).performClick();
        idle(100);
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.ll_type2).performClick();
        idle(100);
        detail.findViewById(R.id.submit).performClick();
        idle(100);
        assertEquals("输入工种", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.table("feedback").isEmpty());

        ((EditText) detail.findViewById(R.id.input_gz)).setText("电工");
        detail.findViewById(R.id.submit).performClick();
        idle(100);
        waitFor(() -> "提交成功!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject request = BackendStandIn.table("feedback").get(0);
        // Choosing ll_type2 sends inventtype 2, and skillmemo carries the typed skill.
        assertEquals(2, request.get("inventtype").getAsInt());
        assertEquals("电工", request.get("skillmemo").getAsString());
        assertEquals("13900000007", request.get("telno").getAsString());
        assertEquals(7, request.get("userid").getAsInt());
        // After a successful request the form is hidden and the card prompt takes its place.
        assertFalse(detail.findViewById(R.id.ll_submit).isShown());
        assertTrue(detail.findViewById(R.id.ll_card).isShown());

        detail.findViewById(R.id.card).performClick();
        idle(100);
        Intent cards = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cards.getComponent().getClassName());
        // The card button reopens MainActivity with the int extra index 2, the cards tab.
        assertEquals(2, cards.getIntExtra("index", 0));

        // the next offer opens with the card, not the form
        ZhaoGongDetailActivity again = Robolectric.buildActivity(ZhaoGongDetailActivity.class,
                new Intent(app, ZhaoGongDetailActivity.class).putExtra("id", 2)).setup().get();
        assertTrue(again.findViewById(R.id.ll_card).isShown());
        assertFalse(again.findViewById(R.id.ll_submit).isShown());
    }

    /**
     * Scans every dialog shown so far for a rating dialog still on screen; if none is found it
     * throws AssertionError so the test fails with a clear message.
     */
    private static ZhaogongEvaluationDialog ratingDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ZhaogongEvaluationDialog && d.isShowing()) {
                return (ZhaogongEvaluationDialog) d;
            }
        }
        throw new AssertionError("no rating dialog");
    }
}
