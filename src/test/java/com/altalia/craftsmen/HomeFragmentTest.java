/*
 * Tests HomeFragment inside a full MainActivity against BackendStandIn: the job list per
 * business-type tab, paging and refresh, the screening round trip through ScreeningActivity, the
 * location fix, the logged-in user's own postings, the banner targets, the customer service
 * permission flow and the one-time release prompt. setUp only resets shared static state, so each
 * test seeds its own rows and then calls start to build the activity and grab the home view.
 * waitForRows also lays the list out, so rowTexts can read its rows. tearDown destroys the
 * activity and restores the static flags.
 */
package com.altalia.craftsmen;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.activity.PosterActivity;
import com.altalia.craftsmen.activity.ReleaseZHactivity;
import com.altalia.craftsmen.activity.ScreeningActivity;
import com.altalia.craftsmen.activity.mall.MallActivity;
import com.altalia.craftsmen.activity.project.ServicePlatformActivity;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.dialog.ReleasePromptDialog;
import com.altalia.craftsmen.dialog.StormTroopsApplyDialog;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.system.WebviewActivity;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import cn.bingoogolapple.bgabanner.BGABanner;
import server.BackendStandIn;

/** Home: the job list by business type, its filter and location, my postings, banners, service, the release prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tearDown can pause, stop and destroy the activity. It stays null when a test never
     * calls start.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View home;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        ConstDefine.userInfo = null;
        // The release prompt is off by default. Only the prompt tests switch it on.
        ConstDefine.isRemarkRelease = false;
        // A fixed Tianjin city and fix. Nearby filtering and the 10 km repair jobs are measured
        // from these coordinates.
        ConstDefine.city = "天津市";
        ConstDefine.gps_lat = 39.1045;
        ConstDefine.gps_lng = 117.2146;
    }


    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Clears the device location set by the location test, so later tests get no fix from it.
        AMapLocationClient.deviceLocation = null;
        BackendStandIn.stop();
        // the next test class starts with the app's own static state
        ConstDefine.isRemarkRelease = true;
    }

    /** A job offer as ReleaseZGActivity posts it, by user 0 (the seeded poster 王建国). */
    public static JsonObject offer(int id, int type, String city, String disstr, String worktype, int daysalary,
                            double lat, double lng, String createdate) {
        // Seeds an active, contactable offer whose contact is a verified poster. The returned
        // object is the one added to the table, so later edits by a test or by the backend are
        // seen on both sides.
        JsonObject o = JsonParser.parseString("{\"isactive\":1,\"is_can_contact\":1,\"createuid\":0,\"info\":\"详情\","
                + "\"disc\":\"区\",\"town\":\"街道\",\"coninfo\":{\"telno\":\"13800000001\",\"wname\":\"王建国\","
                + "\"is_realauth\":true}}").getAsJsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("city", city);
        o.addProperty("disstr", disstr);
        o.addProperty("worktype", worktype);
        o.addProperty("daysalary", daysalary);
        o.addProperty("gps_lat", lat);
        o.addProperty("gps_lng", lng);
        o.addProperty("createdate", createdate);
        BackendStandIn.table("invents").add(o);
        return o;
    }

    /** Logs in user id (stored and known to the stand-in). */
    public static void logIn(Application app, int id, String wname) {
        // telno is a fixed prefix plus the id, so ids 0 to 9 give 11 digits; id 7 gives
        // 13900000007.
        JsonObject u = JsonParser.parseString("{\"telno\":\"1390000000" + id + "\",\"isshow\":0,\"sfzid\":true}").getAsJsonObject();
        u.addProperty("id", id);
        u.addProperty("wname", wname);
        BackendStandIn.table("users").add(u);
        // The same user is stored locally as the logged-in account.
        SpUtils.putUserInfo(app, new Gson().fromJson(u, UserInfo.class));
    }

    private void start() {
        // Builds MainActivity through its full lifecycle. home ends as the last HomeFragment view
        // found, or stays null if there is none.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle(500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = f.getView();
            }
        }
    }

    private RecyclerView list() {
        return home.findViewById(R.id.recyclerView);
    }

    private void waitForRows(final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until neither refresh nor load-more is running and the adapter holds
                // exactly n rows.
                return !((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).isRefreshing()
                        && !((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).isLoading()
                        && list().getAdapter().getItemCount() == n;
            }
        });
        // the refresh layout takes new pulls once its closing animation is over
        idle(1000);
        // Measured at a width of 1080 with unbounded height and laid out, so that every row exists
        // as a child view for rowTexts.
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list().layout(0, 0, 1080, list().getMeasuredHeight());
    }

    /** The texts of each shown row, in order. */
    private String rowTexts() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list().getChildCount(); i++) {
            b.append(texts(list().getChildAt(i), false)).append('\n');
        }
        return b.toString();
    }

    private void tap(int id) {
        // Unlike the tap in the other test classes, this one does not idle before the click.
        home.findViewById(id).performClick();
        idle(100);
    }

    /** Lays the list out on a screen 1080 pixels wide. */
    private static View screenWide(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** Taps the clickable view around the text shown in row. */
    public static void tapText(View row, String text) {
        // Walks up from the matching text to the first ancestor that has a click listener. The
        // text must be present inside a clickable view for the walk to end there.
        View v = find(row, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle(100);
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, or null.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private <T extends Activity> Intent next(Class<T> type) {
        // Takes the next started intent off the queue and checks its target class. The intent is
        // used up, so the next call sees the one after it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachBusinessTypeListsItsOwnOffers() throws Exception {
        // Three repair jobs: an open one near the fix, a copy already taken, and a copy moved to
        // Beijing coordinates.
        JsonObject near = JsonParser.parseString("{\"create_useid\":5,\"describe\":\"小区水管漏水需要上门维修更换\",\"wages\":80,"
                + "\"telno\":\"13900000005\",\"city\":\"天津市\",\"district\":\"河西区\",\"town\":\"友谊路街道\",\"is_contacted\":0,"
                + "\"gps_lat\":39.11,\"gps_lng\":117.21,\"createtime\":\"2024-05-05 10:00:00\"}").getAsJsonObject();
        JsonObject taken = near.deepCopy();
        taken.addProperty("describe", "已有人接的维修");
        taken.addProperty("is_contacted", 1);
        JsonObject far = near.deepCopy();
        far.addProperty("describe", "北京的维修");
        far.addProperty("gps_lat", 39.99);
        far.addProperty("gps_lng", 116.47);
        BackendStandIn.table("maintain").add(near);
        BackendStandIn.table("maintain").add(taken);
        BackendStandIn.table("maintain").add(far);
        // The poster of the repair jobs, whose name the list shows masked.
        JsonObject poster = JsonParser.parseString("{\"id\":5,\"wname\":\"李明\",\"telno\":\"13900000005\"}").getAsJsonObject();
        BackendStandIn.table("users").add(poster);
        start();

        // 招工 in the default city, newest first; the poster's name shows as surname + 老板
        waitForRows(3);
        String rows = rowTexts();
        assertTrue(rows, rows.indexOf("河东区厂房电路改造") < rows.indexOf("河西区住宅楼内墙砌筑"));
        assertTrue(rows, rows.contains("王老板"));
        assertFalse(rows, rows.contains("王建国"));

        tap(R.id.ll_moduleo2);
        waitForRows(1);
        assertTrue(rowTexts().contains("和平区家庭保洁"));

        // 工匠 looks nationwide
        tap(R.id.ll_moduleo4);
        waitForRows(1);
        assertTrue(rowTexts().contains("朝阳区水电维修"));
        assertEquals("全国", ((TextView) home.findViewById(R.id.city)).getText().toString());

        // 零工招工: the repair jobs not yet taken within 10 km of me (mine and the seeded 卫生间地面渗水维修),
        // newest first, the first 10 characters, the name masked
        tap(R.id.ll_moduleo3);
        // Two rows. near lies about 0.0055° of latitude and 0.0046° of longitude from the fix,
        // roughly 0.7 km. taken is left out by is_contacted 1, and far, about 0.89° of latitude
        // away, roughly 100 km, is left out by distance.
        waitForRows(2);
        assertFalse(rowTexts().contains("已有人接的维修"));
        List<String> row = texts(list().getChildAt(0), false);
        // The 14-character description is cut to its first 10 characters, and 李明 becomes 李*.
        assertTrue(row.toString(), row.contains("小区水管漏水需要上门"));
        assertTrue(row.toString(), row.contains("李*"));
    }

    @Test
    public void loadMoreAddsTenAPageUntilAPageComesShort() throws Exception {
        // Nine new offers, each one day newer than the one before. With the three seeded Tianjin
        // rows that makes 12, so page 1 is a full page of 10 and page 2 holds 2.
        for (int i = 0; i < 9; i++) {
            offer(100 + i, 1, "天津市", "新招工" + i, "瓦工", 300, 39.1, 117.2, "2024-06-0" + (i + 1) + " 08:00:00");
        }
        start();
        waitForRows(10);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // Offer 8 is the newest, so it comes before offer 7.
        assertTrue(rowTexts().indexOf("新招工8") < rowTexts().indexOf("新招工7"));

        // autoLoadMore returns whether a load was started. The next page is fetched and appended.
        assertTrue(refresh.autoLoadMore());
        waitForRows(12);
        assertTrue(rowTexts().contains("河西区住宅楼内墙砌筑"));
        // the short page ends paging
        assertFalse(refresh.autoLoadMore());

        // pulling down starts again at page 1
        refresh.autoRefresh();
        // A refresh loads page 1 on its own, so the list goes back to 10 of the 12 rows.
        waitForRows(10);
    }

    @Test
    public void screeningHandsBackTradeAndSortAndTheListFollows() throws Exception {
        offer(100, 1, "天津市", "木工高薪", "木工", 500, 39.1, 117.2, "2024-04-01 08:00:00");
        start();
        // The three seeded Tianjin offers plus the one just added.
        waitForRows(3 + 1);
        // ll_select opens ScreeningActivity with the current city and business type 1.
        tap(R.id.ll_select);
        Intent intent = next(ScreeningActivity.class);
        assertEquals("天津市", intent.getStringExtra("selectCity"));
        assertEquals(1, intent.getIntExtra("type", 0));
        // Robolectric only records the start, so the screening activity is built from that same
        // intent and driven by hand.
        ScreeningActivity screening = Robolectric.buildActivity(ScreeningActivity.class, intent).setup().get();
        RecyclerView gz = screening.findViewById(R.id.rv_gz);
        // Lays out the trade grid so its chips exist as views that tapText can find.
        gz.measure(0, 0);
        gz.layout(0, 0, 1080, 800);
        tapText(gz, "木工");
        screening.findViewById(R.id.wage).performClick();
        idle(100);
        screening.findViewById(R.id.sure).performClick();
        idle(100);
        assertTrue(screening.isFinishing());
        // Returns the screening result to MainActivity as if the activity had finished on its own.
        shadowOf(main).receiveResult(intent, shadowOf(screening).getResultCode(), shadowOf(screening).getResultIntent());
        idle(100);

        assertEquals("工种: 木工", ((TextView) home.findViewById(R.id.gz)).getText().toString());
        assertEquals("工种: 木工", ((TextView) home.findViewById(R.id.gz2)).getText().toString());
        // Two carpenter rows, with the new 500-a-day offer first under the wage sort.
        waitForRows(2);
        String rows = rowTexts();
        assertTrue(rows, rows.indexOf("木工高薪") < rows.indexOf("南开区商铺装修木工"));
    }

    @Test
    public void filterLabelsAndNearbyFollowTheScreeningResult() throws Exception {
        // This offer lies 0.485° of longitude and 0.085° of latitude from the fix, about 43 km, so
        // the nearby filter drops it.
        offer(100, 1, "天津市", "滨海新区码头搬运", "瓦工", 300, 39.02, 117.70, "2024-04-01 08:00:00");
        offer(101, 1, "北京市", "北京砌墙", "瓦工", 300, 39.9, 116.4, "2024-04-01 08:00:00");
        start();
        // Three seeded Tianjin rows plus the Binhai one. The Beijing offer is left out by city.
        waitForRows(4);
        assertTrue(rowTexts().contains("滨海新区码头搬运"));

        // nearby: only what lies within 10 km of the fix
        tap(R.id.ll_top);
        Intent intent = next(ScreeningActivity.class);
        // A hand-built result: nearby on, all trades, sort 1.
        Intent back = new Intent().putExtra("selectCity", "天津市").putExtra("near", true)
                .putExtra("selectGz", "所有").putExtra("selectSort", 1);
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, back);
        waitForRows(3);
        assertFalse(rowTexts().contains("滨海新区码头搬运"));

        // other city; a cancelled screening keeps the filter
        tap(R.id.ll_top);
        intent = next(ScreeningActivity.class);
        // The next screening opens with near still set, which shows that the filter was kept.
        assertTrue(intent.getBooleanExtra("near", false));
        // 其它城市 → a province → a city → 确定; the chips are as wide as their names, several to a row
        ScreeningActivity screening = Robolectric.buildActivity(ScreeningActivity.class, intent).setup().get();
        screening.findViewById(R.id.other).performClick();
        idle(100);
        // Province, then city. Each list is laid out 1080 wide first, so its chips exist as views.
        tapText(screenWide(screening.findViewById(R.id.rv_province)), "北京市");
        tapText(screenWide(screening.findViewById(R.id.rv_city)), "北京市");
        screening.findViewById(R.id.sure).performClick();
        idle(100);
        shadowOf(main).receiveResult(intent, shadowOf(screening).getResultCode(), shadowOf(screening).getResultIntent());
        // Only the Beijing offer is left.
        waitForRows(1);
        assertTrue(rowTexts().contains("北京砌墙"));
        assertEquals("北京市", ((TextView) home.findViewById(R.id.city)).getText().toString());
        assertEquals("北京市", ((TextView) home.findViewById(R.id.city2)).getText().toString());
        tap(R.id.ll_top);
        shadowOf(main).receiveResult(next(ScreeningActivity.class), Activity.RESULT_CANCELED, null);
        assertEquals("北京市", ((TextView) home.findViewById(R.id.city)).getText().toString());
    }

    @Test
    public void locationFixSetsTheCityAndReloadsTheList() throws Exception {
        ConstDefine.city = null;
        offer(100, 1, "北京市", "北京砌墙", "瓦工", 300, 39.99, 116.47, "2024-04-01 08:00:00");
        start();
        waitForRows(3);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix to report: Beijing, 0.006° of latitude, about 0.7 km, from the Beijing offer.
        AMapLocationClient.deviceLocation = new AMapLocation(39.996, 116.47, "北京市", "朝阳区", "望京街道", "北京市朝阳区望京");
        // With the permissions granted, gaining window focus starts the location request. The
        // reported fix is then copied into ConstDefine.
        controller.windowFocusChanged(true);
        idle(100);

        assertEquals("北京市", ConstDefine.city);
        assertEquals("朝阳区", ConstDefine.district);
        assertEquals("望京街道", ConstDefine.town);
        assertEquals("北京市朝阳区望京", ConstDefine.address);
        assertEquals(39.996, ConstDefine.gps_lat, 1e-9);
        assertEquals(116.47, ConstDefine.gps_lng, 1e-9);
        assertEquals("北京市", ((TextView) home.findViewById(R.id.city)).getText().toString());
        // The list reloads for Beijing and shows only that offer.
        waitForRows(1);
        assertTrue(rowTexts().contains("北京砌墙"));
    }

    @Test
    public void myPostingsMoveCloseAndToggleDoNotDisturb() throws Exception {
        // User 7 logs in. Both offers below are then reassigned to user 7.
        logIn(app, 7, "赵工");
        JsonObject first = offer(100, 1, "天津市", "我的第一条", "瓦工", 300, 39.1, 117.2, "2024-04-01 08:00:00");
        // This edit made after offer() reaches the backend, because the table holds this same
        // object.
        first.addProperty("createuid", 7);
        first.addProperty("info", "第一条招工");
        JsonObject second = offer(101, 1, "天津市", "我的第二条", "瓦工", 300, 39.1, 117.2, "2024-04-02 08:00:00");
        second.addProperty("createuid", 7);
        second.addProperty("info", "第二条招工");
        start();
        // Three seeded rows plus user 7's two postings.
        waitForRows(5);
        TextView project = home.findViewById(R.id.project);
        TextView contact = home.findViewById(R.id.contact);
        // my postings come in their own answer
        waitFor(() -> "第一条招工".equals(project.getText().toString()));
        assertTrue(home.findViewById(R.id.ll_my_release).isShown());

        // right moves to the next posting. At the last posting another right stays where it is.
        tap(R.id.right);
        assertEquals("第二条招工", project.getText().toString());
        tap(R.id.right);
        assertEquals("第二条招工", project.getText().toString());

        // The button reads 开启免打扰 while the shown posting can be contacted.
        assertEquals("开启免打扰", contact.getText().toString());
        // The toggle sets is_can_contact to 0 only on the posting shown, the second one.
        tap(R.id.contact);
        waitFor(() -> "关闭免打扰".equals(contact.getText().toString()));
        assertEquals(0, second.get("is_can_contact").getAsInt());
        assertEquals(1, first.get("is_can_contact").getAsInt());

        // Closing the shown posting sets its isactive to 0, and the remaining posting is shown.
        tap(R.id.close);
        waitFor(() -> "第一条招工".equals(project.getText().toString()));
        assertEquals(0, second.get("isactive").getAsInt());
        // Closing the last remaining posting hides the my-postings panel.
        tap(R.id.left);
        tap(R.id.close);
        waitFor(() -> !home.findViewById(R.id.ll_my_release).isShown());
        assertEquals(0, first.get("isactive").getAsInt());
    }

    @Test
    public void eachBannerOpensItsTarget() throws Exception {
        List<JsonObject> banners = BackendStandIn.table("banners");
        banners.clear();
        String[] kinds = {"1,1,", "1,2,", "1,3,", "2,0,http://127.0.0.1:18080/share/news.html", "4,1,"};
        for (int i = 0; i < kinds.length; i++) {
            // Each entry is nextstyle, nextpage, nexturl. The limit of -1 keeps the empty url as a
            // third field, so 1,1, splits into 1, 1 and an empty string.
            String[] k = kinds[i].split(",", -1);
            JsonObject b = new JsonObject();
            b.addProperty("id", i + 1);
            b.addProperty("bannerurl", "http://127.0.0.1:18080/img/banner" + i + ".png");
            b.addProperty("nextstyle", Integer.parseInt(k[0]));
            b.addProperty("nextpage", Integer.parseInt(k[1]));
            b.addProperty("nexturl", k[2]);
            banners.add(b);
        }
        start();
        final BGABanner banner = home.findViewById(R.id.bga_banner);
        waitFor(() -> banner.getItemCount() == 5);
        // The targets of the first four banners, in order. The fifth banner starts no activity.
        Class<?>[] targets = {MallActivity.class, ServicePlatformActivity.class, PosterActivity.class, WebviewActivity.class};
        for (int i = 0; i < 5; i++) {
            // Shows each page and idles past the change before its image is clicked.
            banner.setCurrentItem(i);
            idle(1100);
            banner.getItemImageView(i).performClick();
            if (i < targets.length) {
                Intent intent = next((Class) targets[i]);
                if (i == 1) {
                    // The service platform page must stay open when it is started from the banner.
                    assertFalse(Robolectric.buildActivity(ServicePlatformActivity.class, intent).setup().get().isFinishing());
                }
                if (i == 3) {
                    assertEquals("http://127.0.0.1:18080/share/news.html", intent.getStringExtra("url"));
                }
            } else {
                // the mini program request goes to the WeChat SDK, which finds no WeChat here
                assertNull(shadowOf(main).getNextStartedActivity());
                // Looks for a sendReq line in the SDK's own log as proof that the request was
                // made.
                boolean sent = false;
                for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
                    sent |= log.msg.startsWith("sendReq");
                }
                assertTrue(sent);
            }
        }
    }

    @Test
    public void craftsmanManagementBannerTakesAnApplicationFromAUserWithoutATeam() throws Exception {
        logIn(app, 7, "赵工");
        List<JsonObject> banners = BackendStandIn.table("banners");
        banners.clear();
        // A single banner with nextstyle 1 and nextpage 4.
        banners.add(JsonParser.parseString("{\"id\":1,\"bannerurl\":\"http://127.0.0.1:18080/img/banner0.png\","
                + "\"nextstyle\":1,\"nextpage\":4,\"nexturl\":\"\"}").getAsJsonObject());
        start();
        final BGABanner banner = home.findViewById(R.id.bga_banner);
        waitFor(() -> banner.getItemCount() == 1);
        banner.getItemImageView(0).performClick();
        // User 7 has no company row, so the apply dialog opens.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof StormTroopsApplyDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Confirming with empty fields is refused with a prompt to enter the name.
        dialog.findViewById(R.id.sure).performClick();
        idle(100);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.name)).setText("赵铁军");
        ((TextView) dialog.findViewById(R.id.phone)).setText("13900000007");
        ((TextView) dialog.findViewById(R.id.company)).setText("津南建工");
        // With the fields filled in, the dialog closes, and a company row is stored whose userid
        // is the string 7.
        dialog.findViewById(R.id.sure).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        waitFor(() -> BackendStandIn.find("company", "userid", "7") != null);
        JsonObject company = BackendStandIn.find("company", "userid", "7");
        assertEquals("赵铁军", company.get("contactname").getAsString());
        assertEquals("13900000007", company.get("telno").getAsString());
        assertEquals("津南建工", company.get("companyname").getAsString());
    }

    @Test
    public void customerServiceAsksForThePhoneThenShowsTheHotline() {
        start();
        // Without CALL_PHONE, the tap shows the permission dialog and no hotline popup yet.
        tap(R.id.contact_service);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getLatestPopupWindow());

        Fragment fragment = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                fragment = f;
            }
        }
        // refused: the app says why it needs the phone
        fragment.onRequestPermissionsResult(202, new String[]{Manifest.permission.CALL_PHONE}, new int[]{-1});
        // A result of -1, PERMISSION_DENIED, closes the dialog, explains with a toast and opens no
        // popup.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.privacy_call_phone_remark), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getLatestPopupWindow());

        // Second try: this time the result is 0, PERMISSION_GRANTED, and the shadow holds the
        // permission too.
        tap(R.id.contact_service);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        fragment.onRequestPermissionsResult(202, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the grant, the hotline popup shows the service number.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertTrue(texts(pop.getContentView(), false).contains("10000000000"));
        pop.getContentView().findViewById(R.id.sure).performClick();
        idle(100);
        Intent dial = shadowOf(main).getNextStartedActivity();
        // Confirming opens the dialer with ACTION_DIAL, not a direct call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000000", dial.getDataString());
    }

    @Test
    public void releasePromptShowsOnceWhenIHaveNoJobSeekingEntry() {
        // Turns on the one-time prompt. Showing the prompt clears this flag.
        ConstDefine.isRemarkRelease = true;
        // User 8 has no jobhunting entry, so the prompt is due.
        logIn(app, 8, "钱工");
        start();
        waitForPrompt();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReleasePromptDialog);
        assertFalse(ConstDefine.isRemarkRelease);
        // Confirming opens the job-seeking release page.
        dialog.findViewById(R.id.sure).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        next(ReleaseZHactivity.class);
    }

    @Test
    public void noReleasePromptWhenIHaveAJobSeekingEntry() throws Exception {
        ConstDefine.isRemarkRelease = true;
        logIn(app, 9, "孙工");
        JsonObject entry = new JsonObject();
        entry.addProperty("id", 1);
        entry.addProperty("createuid", 9);
        // A jobhunting entry by user 9 suppresses the prompt, and the flag stays set.
        BackendStandIn.table("jobhunting").add(entry);
        start();
        waitForRows(3);
        idle(500);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ConstDefine.isRemarkRelease);
    }

    private void waitForPrompt() {
        // waitFor's checked exception is wrapped in an AssertionError, so the test method need not
        // declare it.
        try {
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
