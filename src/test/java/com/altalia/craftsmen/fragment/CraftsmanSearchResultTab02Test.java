/*
 * Robolectric tests that open the craftsman search results for one trade and act on the first
 * storm-troop row. The rows come from BackendStandIn on port 18080, which setUp seeds with two
 * users and one rating. Each test first calls open, which builds CraftsmanSearchResultActivity and
 * waits for the fragment's list to settle at one row. It then taps a control found with row0.
 * Because the effects arrive later, each test polls a backend table, the latest toast, the latest
 * dialog or the latest popup with waitFor before asserting. The current user lives in the static
 * ConstDefine.userInfo, so login sets it and tearDown clears it.
 */
package com.altalia.craftsmen.fragment;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.CraftsmanSearchResultActivity;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Storm troops in the search results: the list by trade, follow, rate, share and the phone flow. */
@RunWith(RobolectricTestRunner.class)
public class CraftsmanSearchResultTab02Test {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The activity under test, set by open; tests read its views after setup has run.
     */
    private CraftsmanSearchResultActivity result;
    /**
     * The fragment's list, looked up through the static CraftsmanSearchResultTab02.mInstance once
     * open has built the activity.
     */
    private RecyclerView troops;

    @Before
    public void setUp() throws Exception {
        // The backend is started fresh for each test and stopped in tearDown, so rows written by
        // one test are not seen by the next.
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        // Users 1 and 2 exist so that rows written by the logged-in user 1 and the seeded rating
        // by user 2 refer to known people.
        BackendStandIn.table("users").add(row("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}"));
        BackendStandIn.table("users").add(row("{\"id\":2,\"telno\":\"13900000003\",\"wname\":\"王瓦工\"}"));
        // 王瓦工 rated the carpenters' troop before
        BackendStandIn.insert("hmevaluate", row("{\"hmid\":2,\"userid\":2,\"skillscore\":5,\"attitudescore\":4,\"evluememo\":\"支模又快又好\"}"));
        // Only sets the static ConstDefine.userInfo; nothing is written to SpUtils, so the screens
        // find the user through ConstDefine.
        login(1);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        // The static field would otherwise carry the user into the next test in the same process.
        ConstDefine.userInfo = null;
    }

    /**
     * Parses a JSON literal into the object form BackendStandIn keeps as a table row.
     */
    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private void login(int id) {
        // Only id and telno are set, with telno built by appending the id: id 1 gives
        // "13800000001" and id 901 gives "1380000000901".
        ConstDefine.userInfo = new Gson().fromJson("{\"id\":" + id + ",\"telno\":\"1380000000" + id + "\"}", UserInfo.class);
    }

    /** The results as the search builds them for the storm troops of a trade. */
    private void open(String worktype) throws Exception {
        Intent intent = new Intent(app, CraftsmanSearchResultActivity.class);
        // Type 2 selects the storm-troop results this class tests, and worktype carries the trade
        // to filter by.
        intent.putExtra("type", 2);
        intent.putExtra("worktype", worktype);
        // setup() runs the activity through create, start and resume, so the fragment and its view
        // exist when mInstance is read on the next line.
        result = Robolectric.buildActivity(CraftsmanSearchResultActivity.class, intent).setup().get();
        troops = CraftsmanSearchResultTab02.mInstance.getView().findViewById(R.id.recyclerView);
        // all troops first, the trade's a second later
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for exactly one row, the count the trade's list reaches for 木工 here, so
                // assertions do not run against the earlier list of all troops.
                return troops.getAdapter().getItemCount() == 1;
            }
        });
    }

    private View row0(int id) {
        // Valid only after open has laid out at least one row; child 0 is the row every test acts
        // on.
        return troops.getChildAt(0).findViewById(id);
    }

    @Test
    public void tradeListsItsTroopsWithTheirCounts() throws Exception {
        open("木工");
        // containsAll checks that each of the six strings occurs somewhere in the row, in any
        // order.
        assertTrue(texts(troops.getChildAt(0), false).containsAll(java.util.Arrays.asList(
                "钱大海的班组", "班组：6人", "木工：6", "12", "0", "1")));
        assertEquals(View.GONE, result.findViewById(R.id.market).getVisibility());
    }

    @Test
    public void followThenUnfollowATroop() throws Exception {
        open("木工");
        // The first tap follows; the follow row is written for user 1 once the request completes,
        // hence the polling.
        row0(R.id.ll_collection).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return BackendStandIn.find("hmfollow", "userid", 1) != null;
            }
        });
        // The first row's troop has hmid 2, the same troop the rating seeded in setUp belongs to.
        assertEquals(2, BackendStandIn.find("hmfollow", "userid", 1).get("hmid").getAsInt());
        // the row turns to followed once the answer is in; only then does a tap unfollow
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares the resource the drawable was created from, which Robolectric's shadow
                // records, to detect the followed icon.
                return shadowOf(((ImageView) row0(R.id.iv_collection)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_collection_select_03;
            }
        });
        // The same 600 ms pause comes before each repeated tap on a row control in this class.
        idle(600);
        row0(R.id.ll_collection).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Unfollowing is proven by the table emptying, since the one follow row was the
                // only row in it.
                return BackendStandIn.table("hmfollow").isEmpty();
            }
        });
    }

    @Test
    public void rateATroopShowsItsCommentsAndStoresMine() throws Exception {
        open("木工");
        row0(R.id.ll_evaluation).performClick();
        // The rating tap opens a PopupWindow rather than a dialog, so it is found through the
        // application's shadow.
        final View content = shadowOf(app).getLatestPopupWindow().getContentView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // One comment is expected: the rating 王瓦工 left in setUp.
                return ((RecyclerView) content.findViewById(R.id.rv)).getChildCount() == 1;
            }
        });
        assertTrue(texts(content, false).contains("支模又快又好"));
        ((EditText) content.findViewById(R.id.evaluation)).setText("人手齐");
        // R.id.search is the popup's submit control; it stores the text typed into
        // R.id.evaluation.
        content.findViewById(R.id.search).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "评论成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The new rating is looked up by userid 1, the logged-in user, and must point at troop 2.
        JsonObject mine = BackendStandIn.find("hmevaluate", "userid", 1);
        assertEquals("人手齐", mine.get("evluememo").getAsString());
        assertEquals(2, mine.get("hmid").getAsInt());
    }

    @Test
    public void shareToWeChatCountsAView() throws Exception {
        open("木工");
        row0(R.id.ll_share).performClick();
        idle(100);
        // The share tap shows a list AlertDialog; item 0 is the choice that counts a share here.
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(board.getListView()).performItemClick(0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return BackendStandIn.find("hireorderman", "hmid", 2).get("share_num").getAsInt() == 1;
            }
        });
        // Both counters are read from the hireorderman row with hmid 2, the troop in the first
        // row.
        assertEquals(13, BackendStandIn.find("hireorderman", "hmid", 2).get("pv_num").getAsInt());
    }

    @Test
    public void phoneAsksForACompanyApplicationThenWaits() throws Exception {
        open("木工");
        row0(R.id.ll_phone).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Checks for the company field so that another dialog that happens to be the
                // latest is not mistaken for the application form.
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.company) != null;
            }
        });
        Dialog apply = ShadowDialog.getLatestDialog();
        apply.findViewById(R.id.sure).performClick();
        // Submitting the empty form stops at the first missing field, the name.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        idle(100);
        ((EditText) apply.findViewById(R.id.name)).setText("张师傅");
        ((EditText) apply.findViewById(R.id.phone)).setText("13800000001");
        ((EditText) apply.findViewById(R.id.company)).setText("河西建设");
        apply.findViewById(R.id.sure).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The application is stored as a company row keyed by the logged-in user's id 1.
                return BackendStandIn.find("company", "userid", 1) != null;
            }
        });
        JsonObject company = BackendStandIn.find("company", "userid", 1);
        assertEquals("河西建设", company.get("companyname").getAsString());
        assertEquals("张师傅", company.get("contactname").getAsString());
        assertEquals("13800000001", company.get("telno").getAsString());

        idle(600);
        // With the company row present but not yet approved, the same tap now only shows a waiting
        // toast.
        row0(R.id.ll_phone).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "请等待开通".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Sets isright on the object find returned and then expects a different toast on the next
        // tap.
        company.addProperty("isright", 1);
        idle(600);
        row0(R.id.ll_phone).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "请其公司将其设置为项目经理".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void aTroopLeaderIsSentToTheTeamApp() throws Exception {
        // Logs in as user 901, whom this test treats as a troop leader; login must come before
        // open.
        login(901);
        open("木工");
        row0(R.id.ll_phone).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "请从班组管理APP中联系".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // No company row is created for the leader; the tap only points them to the team app.
        assertNull(BackendStandIn.find("company", "userid", 901));
    }
}
