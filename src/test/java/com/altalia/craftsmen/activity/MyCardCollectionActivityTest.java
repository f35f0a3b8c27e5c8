/*
 * Covers the collection screen reached from the Me tab's grid. Setup seeds three users, cards for
 * users 2 and 3, one craftsman and one troop followed by user 1, and 100 points for user 1. It
 * then opens the screen through MainActivity and replays the started Intent. The first tab's view
 * and the second tab's list are looked up once and shared by the tests, which tap follow, rate,
 * call, share and apply actions and check both the views and the rows the backend holds. Setup
 * returns only once the followed craftsman shows a count of 1 and a selected follow icon.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.CraftsmanFragmentTest;
import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.fragment.MyCardCollectionFragmentTab01;
import com.altalia.craftsmen.fragment.MyCardCollectionFragmentTab02;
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

/** My collection from the Me tab: the craftsmen and the storm troops I follow, with their actions. */
@RunWith(RobolectricTestRunner.class)
public class MyCardCollectionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MyCardCollectionActivity collection;
    /**
     * The first tab's root view; text() and tap() look ids up inside it, not in the whole
     * activity.
     */
    private View cards;
    /**
     * The second tab's list, found inside that tab's view because the id recyclerView also exists
     * in the first tab.
     */
    private RecyclerView troops;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(row("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}"));
        BackendStandIn.table("users").add(row("{\"id\":2,\"telno\":\"13900000002\",\"wname\":\"李木工\"}"));
        BackendStandIn.table("users").add(row("{\"id\":3,\"telno\":\"13900000003\",\"wname\":\"王瓦工\"}"));
        BackendStandIn.insert("cards", row("{\"user_id\":2,\"user_image\":\"c2.png\",\"is_can_contact\":1,\"view_count\":4}"));
        BackendStandIn.insert("cards", row("{\"user_id\":3,\"user_image\":\"c3.png\",\"is_can_contact\":1,\"view_count\":0}"));
        // I follow 李木工 and 赵铁柱's troop
        BackendStandIn.insert("workerfollow", row("{\"workeruserid\":2,\"followuserid\":1}"));
        // User 1 follows troop 1; the later hmevaluate, hireorderman and company checks all use
        // hmid 1 or user 1.
        BackendStandIn.insert("hmfollow", row("{\"hmid\":1,\"userid\":1}"));
        // Gives user 1 points, and the phone test later expects a scoreused row for user 1 after
        // the call.
        BackendStandIn.insert("scoreadd", row("{\"userid\":1,\"addscore\":100}"));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}", UserInfo.class));

        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        RecyclerView grid = main.findViewById(R.id.rv);
        // Unlike tapMyEntry, this loop does not stop at the first match, so every grid entry
        // containing the label is clicked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i), false).contains("我的收藏")) {
                grid.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCardCollectionActivity.class.getName(), intent.getComponent().getClassName());
        collection = Robolectric.buildActivity(MyCardCollectionActivity.class, intent).setup().get();
        // Both tab fragments are found right after setup, so the second tab's list is held before
        // tab02 is ever tapped.
        cards = CraftsmanFragmentTest.find(collection.getSupportFragmentManager(), MyCardCollectionFragmentTab01.class).getView();
        troops = CraftsmanFragmentTest.find(collection.getSupportFragmentManager(), MyCardCollectionFragmentTab02.class)
                .getView().findViewById(R.id.recyclerView);
        // A count of 1 comes from the single workerfollow row, and the selected icon shows user 1
        // is among its followers.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(R.id.collection_total).equals("1") && cards.findViewById(R.id.iv_collection).isSelected();
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
    }


    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private String text(int id) {
        return ((TextView) cards.findViewById(id)).getText().toString();
    }

    /** Shows the second tab, the storm troops I follow. */
    private void troopsTab() throws Exception {
        idle(600);
        collection.findViewById(R.id.tab02).performClick();
        idle(100);
        // One item is expected: the single hmfollow row seeded for user 1.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return troops.getAdapter().getItemCount() == 1;
            }
        });
    }

    private void tap(int id) {
        idle(600);
        cards.findViewById(id).performClick();
        idle(100);
    }

    @Test
    public void listsTheCraftsmenAndTroopsIFollow() throws Exception {
        // Only user 2 is followed; user 3's card is not, so it is not listed.
        assertEquals(1, ((RecyclerView) cards.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The shown view count is compared with the backend row's own value, 4 for user 2.
        assertEquals(BackendStandIn.find("cards", "user_id", 2).get("view_count").getAsString(), text(R.id.see_total));
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_phone).getVisibility());

        troopsTab();
        assertTrue(texts(troops.getChildAt(0), false).contains("赵铁柱的班组"));
    }

    @Test
    public void followCommentCallAndShareTheCraftsman() throws Exception {
        // The first tap unfollows: the count drops from 1 to 0, the icon clears and user 1's
        // workerfollow row is gone. The second tap follows again and brings the count back to 1.
        tap(R.id.ll_collection);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(R.id.collection_total).equals("0") && !cards.findViewById(R.id.iv_collection).isSelected();
            }
        });
        assertNull(BackendStandIn.find("workerfollow", "followuserid", 1));
        tap(R.id.ll_collection);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(R.id.collection_total).equals("1");
            }
        });

        tap(R.id.ll_evaluation);
        // The latest popup holds the comment box, and the button with id search sends it.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.evaluation)).setText("靠谱");
        popup.findViewById(R.id.search).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "评论成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The new workevalueter row written by user 1 points at craftsman 2.
        assertEquals(2, BackendStandIn.find("workevalueter", "evalueteruserid", 1).get("workeruserid").getAsInt());

        // Granted before the tap so the app holds CALL_PHONE when it places the call.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(R.id.ll_phone);
        // peekNextStartedActivity only looks, leaving the Intent for getNextStartedActivity below.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(collection).peekNextStartedActivity() != null;
            }
        });
        // The dialled number is user 2's telno, and a scoreused row for user 1 is written along
        // with the call.
        assertEquals("tel:13900000002", shadowOf(collection).getNextStartedActivity().getDataString());
        assertNotNull(BackendStandIn.find("scoreused", "userid", 1));

        tap(R.id.ll_share);
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("微信", board.getListView().getItemAtPosition(0));
    }

    @Test
    public void rateShareApplyThenUnfollowTheTroop() throws Exception {
        troopsTab();
        // Rating the troop writes an hmevaluate row tying user 1 to troop 1.
        troops.getChildAt(0).findViewById(R.id.ll_evaluation).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.evaluation)).setText("干活利索");
        popup.findViewById(R.id.search).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "评论成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(1, BackendStandIn.find("hmevaluate", "userid", 1).get("hmid").getAsInt());

        idle(600);
        troops.getChildAt(0).findViewById(R.id.ll_share).performClick();
        idle(100);
        // Picking the first share entry raises share_num of troop 1's hireorderman row to 1, which
        // the wait polls.
        shadowOf(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView()).performItemClick(0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return BackendStandIn.find("hireorderman", "hmid", 1).get("share_num").getAsInt() == 1;
            }
        });

        idle(600);
        troops.getChildAt(0).findViewById(R.id.ll_phone).performClick();
        // The wait looks for the company field because the latest dialog may still be the share
        // list; only the apply form holds that id.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.company) != null;
            }
        });
        Dialog apply = ShadowDialog.getLatestDialog();
        ((EditText) apply.findViewById(R.id.name)).setText("张师傅");
        ((EditText) apply.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) apply.findViewById(R.id.company)).setText("河西建设");
        // The name and number typed into the form are stored in a company row for user 1 as
        // contactname and telno.
        apply.findViewById(R.id.sure).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return BackendStandIn.find("company", "userid", 1) != null;
            }
        });
        assertEquals("张师傅", BackendStandIn.find("company", "userid", 1).get("contactname").getAsString());
        assertEquals("13800000000", BackendStandIn.find("company", "userid", 1).get("telno").getAsString());

        idle(600);
        // Unfollowing removes the troop from the list and leaves the hmfollow table empty, since
        // it held only this one row.
        troops.getChildAt(0).findViewById(R.id.ll_collection).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return troops.getAdapter().getItemCount() == 0;
            }
        });
        assertTrue(BackendStandIn.table("hmfollow").isEmpty());
    }
}
