/*
 * Drives CraftsmanFragmentOld inside a running MainActivity, with BackendStandIn on port 18080
 * holding three users and two cards, and user 1 logged in locally. setUp must start the backend
 * and reset SpUtils before MainActivity is built. It then adds the fragment and waits for the
 * first card. Each test swipes, taps or opens popups and dialogs, then uses waitForCard to compare
 * the views, and sometimes the tables, with the backend rows. tearDown stops the backend and
 * clears the static user.
 */
package com.altalia.craftsmen;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import server.BackendStandIn;

/** The older cards tab, which nothing opens: one card at a time, its search popup and its market picker. */
@RunWith(RobolectricTestRunner.class)
public class CraftsmanFragmentOldTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private View view;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        // Stored as false before the activity is built, which is the value MyApplication treats as
        // the privacy policy having been accepted.
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(row("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}"));
        BackendStandIn.table("users").add(row("{\"id\":2,\"telno\":\"13900000002\",\"wname\":\"李木工\"}"));
        BackendStandIn.table("users").add(row("{\"id\":3,\"telno\":\"13900000003\",\"wname\":\"王瓦工\"}"));
        // 李木工 (newest, idle) at the 小海地 market, 王瓦工 (working) at 长虹 and located
        BackendStandIn.insert("cards", row("{\"user_id\":2,\"user_image\":\"c2.png\",\"is_can_contact\":1,\"market_id\":2,"
                + "\"imgurls\":\"http://127.0.0.1:18080/img/a.png,http://127.0.0.1:18080/img/b.png\",\"createdate\":\"2024-05-02 08:00:00\"}"));
        BackendStandIn.insert("cards", row("{\"user_id\":3,\"user_image\":\"c3.png\",\"is_can_contact\":0,\"market_id\":3,\"gps_latitude\":39.10,\"gps_longitude\":117.21,"
                + "\"imgurls\":\"\",\"createdate\":\"2024-05-01 08:00:00\"}"));
        // User 1 has no card of their own, so the cards on screen belong to users 2 and 3.
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}", UserInfo.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's startup work settle before the fragment is added.
        idle(500);
        // hosted as a fragment of the main screen, whose bottom bar height it reads
        CraftsmanFragmentOld fragment = new CraftsmanFragmentOld();
        // commitNow attaches the fragment synchronously, so getView on the next line already
        // returns its view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.getView();
        // User 2's card comes first because its createdate is the newer of the two.
        waitForCard(2);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
    }

    /**
     * Parses a JSON literal into a row object for the BackendStandIn tables.
     */
    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** Waits until the card of user shows: its view count, and the phone when idle or the working mark. */
    private void waitForCard(final int user) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The row is read again on each poll, so the expected view count includes any rise
                // caused by the fragment's own request.
                JsonObject card = BackendStandIn.find("cards", "user_id", user);
                // is_can_contact 1 marks an idle worker: the phone row shows and the working mark
                // is gone. With 0 it is the other way round.
                boolean idle = card.get("is_can_contact").getAsInt() == 1;
                return ((TextView) view.findViewById(R.id.see_total)).getText().toString().equals(card.get("view_count").getAsString())
                        && view.findViewById(R.id.ll_phone).getVisibility() == (idle ? View.VISIBLE : View.GONE)
                        && view.findViewById(R.id.ll_working).getVisibility() == (idle ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void touch(View v, int action, float y) {
        // Every event has time 0 and x 100, so only y differs between the steps of one gesture.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
    }

    private void tap(int id) {
        // Idles before the click and again after it, so the screen has settled and the click's
        // work has run.
        idle(600);
        view.findViewById(id).performClick();
        idle(100);
    }

    @Test
    public void swipingStepsThroughTheCards() throws Exception {
        View card = view.findViewById(R.id.iv_card);
        // A 100-pixel upward drag, from y 300 to 200, moves on to the next card, user 3.
        touch(card, MotionEvent.ACTION_DOWN, 300);
        touch(card, MotionEvent.ACTION_MOVE, 200);
        touch(card, MotionEvent.ACTION_UP, 200);
        waitForCard(3);
        // past the last card it stays there
        touch(card, MotionEvent.ACTION_DOWN, 300);
        touch(card, MotionEvent.ACTION_MOVE, 200);
        idle(100);
        waitForCard(3);
        // Dragging down by 100 pixels goes back to the previous card, user 2.
        touch(card, MotionEvent.ACTION_DOWN, 200);
        touch(card, MotionEvent.ACTION_MOVE, 300);
        waitForCard(2);

        // a tap shows the card's photos
        touch(card, MotionEvent.ACTION_DOWN, 300);
        // With only two pixels of movement the gesture counts as a tap, not a swipe.
        touch(card, MotionEvent.ACTION_UP, 302);
        PopupWindow photos = shadowOf(app).getLatestPopupWindow();
        assertTrue(photos.isShowing());
    }

    @Test
    public void searchPopupShowsTheMatchingCards() throws Exception {
        tap(R.id.ll_search);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View content = popup.getContentView();
        // Searching while the field is empty shows a prompt dialog and does not search.
        content.findViewById(R.id.search).performClick();
        Dialog toast = ShadowDialog.getLatestDialog();
        assertTrue(texts(toast.getWindow().getDecorView(), false).contains("请输入关键字"));

        idle(100);
        ((EditText) content.findViewById(R.id.content)).setText("瓦工");
        // The keyword 瓦工 matches only 王瓦工's card, user 3. A successful search also closes the
        // popup.
        content.findViewById(R.id.search).performClick();
        waitForCard(3);
        assertFalse(popup.isShowing());
    }

    @Test
    public void marketPickerListsTheCardsOfTheMarket() throws Exception {
        // first the cards near me
        ConstDefine.gps_lat = 39.10;
        ConstDefine.gps_lng = 117.21;
        tap(R.id.ll_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        // This option lists cards near the GPS fix set above. Only user 3's card has coordinates,
        // and they lie exactly at that fix.
        picker.findViewById(R.id.ll_address).performClick();
        waitForCard(3);

        tap(R.id.ll_address);
        picker = ShadowDialog.getLatestDialog();
        // Choosing the market option reveals the options picker inside the same dialog.
        picker.findViewById(R.id.ll_market).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_optionspicker).getVisibility());
        // 小海地劳务市场 of 河西区
        picker.findViewById(R.id.options2).performClick();
        assertEquals("小海地劳务市场", ((TextView) picker.findViewById(R.id.options2)).getText().toString());
        // Confirming loads the cards of the chosen market, which holds user 2's card, and closes
        // the dialog.
        picker.findViewById(R.id.sure).performClick();
        waitForCard(2);
        assertFalse(picker.isShowing());
    }

    @Test
    public void collectPopupFollowsTheCardAndCountsIt() throws Exception {
        // No one follows user 2's card yet, so the count must first read 0.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) view.findViewById(R.id.collection_total)).getText().toString().equals("0");
            }
        });
        // The popup's button reads 收藏 while the current card is not yet followed by user 1.
        tap(R.id.ll_collection_01);
        final PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        final TextView collect = popup.getContentView().findViewById(R.id.collection);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return collect.getText().toString().equals("收藏");
            }
        });
        // Following closes the popup, raises the count to 1 and stores a workerfollow row from
        // user 1 to user 2.
        collect.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !popup.isShowing();
            }
        });
        assertEquals("1", ((TextView) view.findViewById(R.id.collection_total)).getText().toString());
        assertEquals(2, BackendStandIn.find("workerfollow", "followuserid", 1).get("workeruserid").getAsInt());

        // The reopened popup now offers 取消收藏. Tapping it deletes the row, and the count goes back
        // to 0.
        tap(R.id.ll_collection_01);
        final TextView again = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.collection);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return again.getText().toString().equals("取消收藏");
            }
        });
        again.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) view.findViewById(R.id.collection_total)).getText().toString().equals("0");
            }
        });
        assertTrue(BackendStandIn.table("workerfollow").isEmpty());
    }
}
