/*
 * Drives the card screen the way a user reaches it. Each setup seeds users, one card, one follower
 * and one rating for user 1 in BackendStandIn, stores user 1 as logged in, starts MainActivity,
 * opens the Me tab and taps the card entry. The Intent that MainActivity started is replayed into
 * MyCardActivity. Setup then waits until both counts read 1, so the tests start from loaded data
 * and check both views and backend rows.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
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

import java.util.concurrent.Callable;

import cn.bingoogolapple.bgabanner.BGABanner;
import server.BackendStandIn;

/** My card from the Me tab: its counts, photos, followers and comments, and my idle or working status. */
@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MyCardActivity card;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(row("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}"));
        BackendStandIn.table("users").add(row("{\"id\":2,\"telno\":\"13900000002\",\"wname\":\"李木工\"}"));
        // The two imgurls entries are what the photo banner later counts as 2 items, and
        // is_can_contact 0 is the state the screen shows as working.
        BackendStandIn.insert("cards", row("{\"user_id\":1,\"user_image\":\"http://127.0.0.1:18080/img/a.png\",\"is_can_contact\":0,\"view_count\":3,"
                + "\"imgurls\":\"http://127.0.0.1:18080/img/a.png,http://127.0.0.1:18080/img/b.png\"}"));
        // 李木工 follows me and rated me
        BackendStandIn.insert("workerfollow", row("{\"workeruserid\":1,\"followuserid\":2}"));
        BackendStandIn.insert("workevalueter", row("{\"workeruserid\":1,\"evalueteruserid\":2,\"evalueterphone\":\"13900000002\","
                + "\"skillscore\":5,\"attitudescore\":5,\"evaluememo\":\"砌得平整\"}"));
        // Stored before MainActivity is built, so the app starts with user 1 already logged in and
        // the card opened is this user's own.
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}", UserInfo.class));

        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.ll_card).isShown();
            }
        });
        idle(600);
        main.findViewById(R.id.my_card).performClick();
        // getNextStartedActivity consumes the Intent MainActivity asked to start, and its class is
        // checked before any screen is built from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCardActivity.class.getName(), intent.getComponent().getClassName());
        card = Robolectric.buildActivity(MyCardActivity.class, intent).setup().get();
        // Each count comes from the single workerfollow or workevalueter row seeded above, so
        // reading 1 for both means the card's data has arrived.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(R.id.collection_total).equals("1") && text(R.id.evaluation_total).equals("1");
            }
        });
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        // ConstDefine.userInfo is static and outlives a test, so it is cleared to keep the next
        // test from starting with this one's user.
        ConstDefine.userInfo = null;
    }

    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private String text(int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        idle(600);
        card.findViewById(id).performClick();
        idle(100);
    }

    /** The list of the popup that the last tap opened, once it holds rows rows. */
    private View popupList(final int rows) throws Exception {
        // The list with id rv inside the latest popup is polled until its child count equals rows;
        // the whole content view is returned so callers can read any view in the popup.
        final View content = shadowOf(app).getLatestPopupWindow().getContentView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) content.findViewById(R.id.rv)).getChildCount() == rows;
            }
        });
        return content;
    }

    @Test
    public void myCardShowsItsPhotosFollowersAndComments() throws Exception {
        // A seeded is_can_contact of 0 is shown as working.
        assertEquals("工作中", text(R.id.status));

        tap(R.id.iv_card);
        // The banner is taken from the popup the card image opened and is polled until it holds
        // the two seeded image URLs.
        final BGABanner photos = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.bga_banner);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return photos.getItemCount() == 2;
            }
        });

        tap(R.id.ll_collection);
        View followers = popupList(1);
        // User 2's number 13900000002 is shown masked as 139****0002.
        assertTrue(texts(followers, false).contains("139****0002收藏了工友"));
        // my own card: nothing to follow
        assertEquals(View.GONE, followers.findViewById(R.id.collection).getVisibility());

        tap(R.id.ll_evaluation);
        View comments = popupList(1);
        assertTrue(texts(comments, false).contains("砌得平整"));
        assertTrue(texts(comments, false).contains("139****0002评价"));
        // As with following, the rate action is hidden on one's own card.
        assertEquals(View.GONE, comments.findViewById(R.id.ll_evaluation).getVisibility());
    }

    @Test
    public void statusSwitchesBetweenIdleAndWorking() throws Exception {
        // The first tap flips is_can_contact from the seeded 0 to 1 and the label to idle; the
        // second flips both back. The backend row is read each time, so the change is shown to
        // reach the server and not only the view.
        tap(R.id.ll_status);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(R.id.status).equals("状态：空闲中");
            }
        });
        assertEquals(1, BackendStandIn.find("cards", "user_id", 1).get("is_can_contact").getAsInt());

        tap(R.id.ll_status);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(R.id.status).equals("工作中");
            }
        });
        assertEquals(0, BackendStandIn.find("cards", "user_id", 1).get("is_can_contact").getAsInt());
    }
}
