/*
 * Checks the My Account screen, opened from the Me tab, against rows seeded into BackendStandIn.
 * setUp stores user 7 both as a backend row and as the SpUtils user, then seeds three hire orders
 * with their contact rows. The test reads the RecyclerView of each ViewPager page: page 0 should
 * hold only the unpaid order user 7 took from employer 9, page 1 only the unpaid order user 7 gave
 * to user 8. Paid order 3 shows on neither page, which is why each list is expected to have
 * exactly one row. tearDown stops the backend and clears ConstDefine.userInfo so the next test
 * starts logged out.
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

/** My account from the Me tab: what employers still owe me, and what I still owe for my orders. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        // The same user is written to the backend and to local storage so the logged-in user and
        // the server's row agree on id 7.
        BackendStandIn.table("users").add(new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", JsonObject.class));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", UserInfo.class));
        // user 7 took order 1 (unpaid) and order 3 (paid) from employer 9 and gave order 2 to user 8
        row("hireorders", "{\"id\":1,\"createuserid\":9,\"createusername\":\"张老板\",\"projecttitle\":\"友谊路砌墙\",\"hiretotalpay\":1000,\"ispay\":0,\"createtime\":\"2026-12-01 08:00:00\"}");
        row("hireorders", "{\"id\":2,\"createuserid\":7,\"createusername\":\"王师傅\",\"projecttitle\":\"长虹路抹灰\",\"hiretotalpay\":600,\"ispay\":0,\"createtime\":\"2026-12-02 08:00:00\"}");
        row("hireorders", "{\"id\":3,\"createuserid\":9,\"createusername\":\"张老板\",\"projecttitle\":\"已结清\",\"hiretotalpay\":300,\"ispay\":1,\"createtime\":\"2026-11-02 08:00:00\"}");
        // contactuserid is a string here while createuserid is a number, matching the column types
        // the screen reads.
        row("hcinfo", "{\"id\":1,\"hireorderid\":1,\"contactuserid\":\"7\",\"contactusername\":\"王师傅\"}");
        row("hcinfo", "{\"id\":2,\"hireorderid\":2,\"contactuserid\":\"8\",\"contactusername\":\"李师傅\"}");
        row("hcinfo", "{\"id\":3,\"hireorderid\":3,\"contactuserid\":\"7\",\"contactusername\":\"王师傅\"}");
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
    }

    /**
     * Parses the JSON into a JsonObject and appends it to the named table.
     */
    private static void row(String table, String json) {
        BackendStandIn.table(table).add(new Gson().fromJson(json, JsonObject.class));
    }

    /**
     * getChildAt(page) indexes the ViewPager's attached child views, so it only works once both
     * pages exist, which the waitFor below checks for pages 0 and 1 together.
     */
    private static RecyclerView list(MyAccountActivity account, int page) {
        View pageView = ((androidx.viewpager.widget.ViewPager) account.findViewById(R.id.fragment_continer)).getChildAt(page);
        return pageView.findViewById(R.id.recyclerView);
    }

    @Test
    public void receivedAndToPayTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        // Gives the Me tab time to load before its account entry is tapped.
        idle(1000);
        main.findViewById(R.id.my_account).performClick();
        idle(100);
        // Robolectric records the started intent instead of launching it, so the account screen is
        // built from that intent on the next line.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAccountActivity.class.getName(), intent.getComponent().getClassName());
        final MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until each page has its one row, since the two lists arrive in separate
                // answers.
                return list(account, 0).getChildCount() == 1 && list(account, 1).getChildCount() == 1;
            }
        });
        List<String> owed = texts(list(account, 0), false);
        // Amounts are shown with two decimals, so hiretotalpay 1000 appears as "￥1000.00"; the
        // list is the failure message.
        assertTrue(owed.toString(), owed.contains("付款人：张老板") && owed.contains("￥1000.00") && owed.contains("友谊路砌墙"));

        // Switches to the second page and lets it settle before reading.
        account.findViewById(R.id.tab2).performClick();
        idle(300);
        List<String> toPay = texts(list(account, 1), false);
        // Page 1 names the payee from order 2's contact row, with 600 shown as "￥600.00".
        assertTrue(toPay.toString(), toPay.contains("收款人：李师傅") && toPay.contains("￥600.00"));
    }
}
