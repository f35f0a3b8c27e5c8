/*
 * Tests the points history screen opened from the Me tab. setUp seeds users 7 and 8, saves user 7
 * as the app's user, and adds one scoreadd sign-in row for each user plus one scoreused row for
 * user 7. The test expects each page of the screen to list exactly one row: user 7's sign-in on
 * the earned page and the 50-point use on the spent page. list takes a page by its child index in
 * fragment_continer, with 0 for earned and 1 for spent.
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
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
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

import java.util.List;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Points history from the Me tab: what the sign-ins gave and what the mall took. */
@RunWith(RobolectricTestRunner.class)
public class IntegralDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", JsonObject.class));
        BackendStandIn.table("users").add(new Gson().fromJson("{\"id\":8,\"telno\":\"13800000008\",\"wname\":\"李师傅\"}", JsonObject.class));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", UserInfo.class));
        // User 7's sign-in: the earned page must show its sourcedemo and +2.
        row("scoreadd", "{\"id\":1,\"userid\":\"7\",\"addscore\":2,\"sourcedemo\":\"签到获取积分\",\"actiontype\":4,\"createdate\":\"2026-12-01 08:00:00\"}");
        // This row belongs to user 8, and the one-row wait on the earned page keeps it off the
        // list.
        row("scoreadd", "{\"id\":2,\"userid\":\"8\",\"addscore\":2,\"sourcedemo\":\"他人签到\",\"actiontype\":4,\"createdate\":\"2026-12-01 09:00:00\"}");
        // The spent page shows this row by its usetime and -50.
        row("scoreused", "{\"id\":1,\"userid\":\"7\",\"usescore\":50,\"usedemo\":\"积分兑换商品\",\"usetime\":\"2026-12-02 08:00:00\"}");
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
    }

    /**
     * Parses the JSON into a JsonObject and appends it to the named backend table.
     */
    private static void row(String table, String json) {
        BackendStandIn.table(table).add(new Gson().fromJson(json, JsonObject.class));
    }

    /**
     * Takes page number page as a child of fragment_continer, so both pages must be laid out in it
     * when this is called.
     */
    private static RecyclerView list(IntegralDetailActivity detail, int page) {
        View pageView = ((ViewGroup) detail.findViewById(R.id.fragment_continer)).getChildAt(page);
        return pageView.findViewById(R.id.recyclerView);
    }

    @Test
    public void earnedAndSpentTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        main.findViewById(R.id.integral_detail).performClick();
        idle(100);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(IntegralDetailActivity.class.getName(), intent.getComponent().getClassName());
        final IntegralDetailActivity detail = Robolectric.buildActivity(IntegralDetailActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both pages must reach exactly one row. A count of 2 on page 0 would mean user
                // 8's sign-in had been listed.
                return list(detail, 0).getChildCount() == 1 && list(detail, 1).getChildCount() == 1;
            }
        });
        // The list's texts are used as the failure message, so a failed check shows what the page
        // held.
        List<String> earned = texts(list(detail, 0), false);
        assertTrue(earned.toString(), earned.contains("签到获取积分") && earned.contains("+2"));
        List<String> spent = texts(list(detail, 1), false);
        assertTrue(spent.toString(), spent.contains("2026-12-02 08:00:00") && spent.contains("-50"));
    }
}
