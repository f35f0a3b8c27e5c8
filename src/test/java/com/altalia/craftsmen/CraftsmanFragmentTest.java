/*
 * Runs the CraftsmanFragmentTab01 cards tab inside MainActivity against BackendStandIn. The
 * backend holds three users, two cards, one follow made by user 3, and a 100-point credit for the
 * logged-in user 1. setUp taps the craftsman tab, finds the tab fragment at any depth with find,
 * and waits until the follow count reads 1, so each test starts with user 2's card loaded. The
 * tests then check counts, following, comments, paid calls, sharing and card creation, both on
 * screen and in the backend tables.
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
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.activity.CallPhoneFailureactivity;
import com.altalia.craftsmen.activity.UploadCardPhotoActivity;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.entity.card.CardBean;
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
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** The cards tab: browsing the cards, following, commenting, calling, sharing and creating my card. */
@RunWith(RobolectricTestRunner.class)
public class CraftsmanFragmentTest {

    /**
     * Computed once, when the class loads: 125 minutes before now, that is 125 × 60 × 1000 =
     * 7,500,000 ms. The whole-hour part stays at two even if the run takes a few minutes, so the
     * card reads 2小时前在线.
     */
    private static final String TWO_HOURS_AGO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            .format(new Date(System.currentTimeMillis() - 125 * 60 * 1000));
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private View tab;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        // The static user survives from earlier test classes, so it is cleared before logging in
        // again.
        ConstDefine.userInfo = null;
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(row("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}"));
        // User 2's lastlogintime supplies the online time shown on that user's card.
        BackendStandIn.table("users").add(row("{\"id\":2,\"telno\":\"13900000002\",\"wname\":\"李木工\",\"lastlogintime\":\"" + TWO_HOURS_AGO + "\"}"));
        BackendStandIn.table("users").add(row("{\"id\":3,\"telno\":\"13900000003\",\"wname\":\"王瓦工\"}"));
        BackendStandIn.insert("cards", row("{\"user_id\":2,\"user_image\":\"http://127.0.0.1:18080/img/c2.png\",\"view_count\":6,"
                + "\"is_can_contact\":1,\"createdate\":\"2024-05-02 08:00:00\",\"imgurls\":\"\"}"));
        BackendStandIn.insert("cards", row("{\"user_id\":3,\"user_image\":\"http://127.0.0.1:18080/img/c3.png\",\"view_count\":0,"
                + "\"is_can_contact\":0,\"createdate\":\"2024-05-01 08:00:00\",\"imgurls\":\"\"}"));
        // one other worker already follows the first card
        BackendStandIn.insert("workerfollow", row("{\"workeruserid\":2,\"followuserid\":3}"));
        // Gives user 1 100 points, enough for a paid call. The no-points test clears this table.
        BackendStandIn.insert("scoreadd", row("{\"userid\":1,\"addscore\":100}"));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}", UserInfo.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        // Switches MainActivity to the cards tab, which brings up the tab fragment.
        main.findViewById(R.id.tab_craftsman).performClick();
        idle(100);
        // The tab fragment can sit under a child FragmentManager, so the search goes through every
        // level.
        tab = find(main.getSupportFragmentManager(), CraftsmanFragmentTab01.class).getView();
        // A follow count of 1, coming from user 3's existing follow, shows that the first card's
        // data has arrived.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(R.id.collection_total).equals("1");
            }
        });
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
    }

    /** The fragment of type shown under fm, at any depth. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Depth-first search: each fragment is checked before its children, and the first match in
        // list order wins. Returns null when there is no match at any level.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        // Idles 600 before the click and 100 after it, so earlier work has settled and the click's
        // requests have started.
        idle(600);
        tab.findViewById(id).performClick();
        idle(100);
    }

    @Test
    public void cardsTabShowsTheNewestCardWithItsCounts() {
        RecyclerView cards = tab.findViewById(R.id.recyclerView);
        // Both seeded cards are in the list.
        assertEquals(2, cards.getAdapter().getItemCount());
        // listing the card counted one more view
        assertEquals("7", text(R.id.see_total));
        assertEquals(7, BackendStandIn.find("cards", "user_id", 2).get("view_count").getAsInt());
        // The card has no comments, so the count field stays empty rather than showing 0.
        assertEquals("", text(R.id.evaluation_total));
        assertEquals("1", text(R.id.collection_total));
        // the owner's last login
        assertEquals("2小时前在线", text(R.id.time));
        // the worker is idle, so the phone is offered
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_phone).getVisibility());
    }

    @Test
    public void followThenUnfollowChangesTheCount() throws Exception {
        // Following adds user 1's row next to user 3's. The count goes from 1 to 2, and the icon
        // is selected.
        tap(R.id.ll_collection);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(R.id.collection_total).equals("2") && tab.findViewById(R.id.iv_collection).isSelected();
            }
        });
        assertNotNull(BackendStandIn.find("workerfollow", "followuserid", 1));

        // Tapping again unfollows, which removes only user 1's row and returns the count to 1.
        tap(R.id.ll_collection);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(R.id.collection_total).equals("1") && !tab.findViewById(R.id.iv_collection).isSelected();
            }
        });
        assertNull(BackendStandIn.find("workerfollow", "followuserid", 1));
    }

    @Test
    public void commentIsStoredAndCounted() throws Exception {
        // One earlier comment, by user 3, so the popup's list must show exactly one row.
        BackendStandIn.insert("workevalueter", row("{\"workeruserid\":2,\"evalueteruserid\":3,\"evalueterphone\":\"13900000003\","
                + "\"skillscore\":4,\"attitudescore\":5,\"evaluememo\":\"活干得细\"}"));
        tap(R.id.ll_evaluation);
        final PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        final View content = popup.getContentView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) content.findViewById(R.id.rv)).getChildCount() == 1;
            }
        });
        assertTrue(texts(content.findViewById(R.id.rv), false).contains("活干得细"));
        ((EditText) content.findViewById(R.id.evaluation)).setText("准时，手艺好");
        // The button with id search submits the comment typed above.
        content.findViewById(R.id.search).performClick();
        idle(100);
        // On success a toast appears and the count becomes 2: the seeded comment plus the new one.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "评论成功".equals(ShadowToast.getTextOfLatestToast()) && text(R.id.evaluation_total).equals("2");
            }
        });
        assertFalse(popup.isShowing());
        // Index 1 is the new row, stored after the seeded one.
        JsonObject stored = BackendStandIn.table("workevalueter").get(1);
        assertEquals("准时，手艺好", stored.get("evaluememo").getAsString());
        assertEquals(2, stored.get("workeruserid").getAsInt());
        assertEquals(1, stored.get("evalueteruserid").getAsInt());
        // both bars start at three stars
        assertEquals(3, stored.get("skillscore").getAsInt());
    }

    @Test
    public void callIsPaidByPointsThenDials() throws Exception {
        // Grants CALL_PHONE so the call path can go on to start the dial intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(R.id.ll_phone);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled, because the activity starts only after the backend has answered.
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Dials the card owner, user 2, with a direct-call intent.
        assertEquals("tel:13900000002", call.getDataString());
        JsonObject used = BackendStandIn.find("scoreused", "userid", 1);
        // The call costs 10 points, recorded as a scoreused row for user 1.
        assertEquals(10, used.get("usescore").getAsInt());
        // The call is also logged in userrecord, with user 2 as the receiver and source_type 5.
        JsonObject record = BackendStandIn.find("userrecord", "uid", 1);
        assertEquals(2, record.get("reciveruserid").getAsInt());
        assertEquals(5, record.get("source_type").getAsInt());
    }

    @Test
    public void callWithoutEnoughPointsOpensTheTopUpPage() throws Exception {
        // With no scoreadd rows, user 1 has no points.
        BackendStandIn.table("scoreadd").clear();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(R.id.ll_phone);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        // The top-up page opens instead of the dialer, and no points are spent.
        assertEquals(CallPhoneFailureactivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(BackendStandIn.find("scoreused", "userid", 1));
    }

    @Test
    public void shareOffersWeChatAndSendsTheCard() {
        tap(R.id.ll_share);
        // The share board is an AlertDialog list with two items, and WeChat is the first.
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView items = board.getListView();
        assertEquals(2, items.getCount());
        assertEquals("微信", items.getItemAtPosition(0));
        // Picking WeChat sends the card. The test only checks that this path runs without failing.
        shadowOf(items).performItemClick(0);
        idle(100);
    }

    @Test
    public void createOpensTheUploadOrSaysTheCardIsUnderReview() throws Exception {
        tap(R.id.ll_create);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        Intent upload = shadowOf(main).getNextStartedActivity();
        assertEquals(UploadCardPhotoActivity.class.getName(), upload.getComponent().getClassName());
        // User 1 has no card yet, so the upload page opens with a CardBean whose user_id is 2, the
        // owner of the card on screen.
        assertEquals(2, ((CardBean) upload.getSerializableExtra("cardBean")).getUser_id());

        // Once user 1 has a card row, the same tap only shows the under-review toast.
        BackendStandIn.insert("cards", row("{\"user_id\":1,\"user_image\":\"u.png\"}"));
        tap(R.id.ll_create);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "您已上传，客服会致电您确认，请稍后".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The earlier get already took the upload intent off the queue, so null here means this
        // tap started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
