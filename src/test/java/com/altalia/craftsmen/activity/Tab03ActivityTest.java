/*
 * Checks the order earnings screen opened from the Me grid's 订单收益 tile against money records
 * seeded in BackendStandIn for user 7. setUp starts the backend on port 18080, stores user 7 both
 * there and in prefs, and seeds fee rows plus four money records, three dated now and one in an
 * earlier month. The test finds the tile by its text, builds Tab03Activity from the intent Home
 * started, and polls until the first total has text.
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Order earnings from the Me grid: this month's income by fee kind and the paid orders by month. */
@RunWith(RobolectricTestRunner.class)
public class Tab03ActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", JsonObject.class));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", UserInfo.class));
        // Records dated now always fall in the current month, whenever the test runs.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // order 1 had a traffic allowance and a management fee, order 2 worker pay only; order 3 was paid last year
        row("hafinfo", "{\"hireorderid\":\"1\",\"feename\":\"交通补助\",\"fee\":100}");
        row("hafinfo", "{\"hireorderid\":\"1\",\"feename\":\"管理费\",\"fee\":50}");
        row("moneyrecords", "{\"id\":1,\"userid\":\"7\",\"money\":940,\"type\":\"hireorderincome\",\"orderid\":\"1\",\"createdate\":\"" + now + "\"}");
        row("moneyrecords", "{\"id\":2,\"userid\":\"7\",\"money\":470,\"type\":\"hireorderincome\",\"orderid\":\"2\",\"createdate\":\"" + now + "\"}");
        row("moneyrecords", "{\"id\":3,\"userid\":\"7\",\"money\":300,\"type\":\"hireorderincome\",\"orderid\":\"3\",\"createdate\":\"2025-06-01 10:00:00\"}");
        // what the user paid as employer is no income
        row("moneyrecords", "{\"id\":4,\"userid\":\"7\",\"money\":-800,\"type\":\"hireorderpay\",\"orderid\":\"4\",\"createdate\":\"" + now + "\"}");
    }

    @After
    public void tearDown() {
        // ConstDefine.userInfo is static and outlives the test, so it is reset as well.
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
    }

    private static void row(String table, String json) {
        BackendStandIn.table(table).add(new Gson().fromJson(json, JsonObject.class));
    }

    private static String text(Tab03Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void monthlyTotalsByFeeKind() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        RecyclerView grid = main.findViewById(R.id.rv);
        // Clicks each grid tile whose texts include 订单收益; Home only records the started intent,
        // which the test then builds itself.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i), false).contains("订单收益")) {
                grid.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Tab03Activity.class.getName(), intent.getComponent().getClassName());
        final Tab03Activity earnings = Robolectric.buildActivity(Tab03Activity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(earnings, R.id.price1).length() > 0;
            }
        });
        // Income this month is 940 + 470 = 1410, leaving out the −800 hireorderpay record and the
        // older 300; the traffic allowance is 100 and the management fee 50, so worker pay is 1410
        // − 100 − 50 = 1260.
        assertEquals("本月总收益：1410.00", text(earnings, R.id.price1));
        assertEquals("1单", text(earnings, R.id.total1));
        assertEquals("100.00", text(earnings, R.id.price2));
        assertEquals("1单", text(earnings, R.id.total2));
        assertEquals("50.00", text(earnings, R.id.price3));
        assertEquals("2单", text(earnings, R.id.total3));
        assertEquals("1260.00", text(earnings, R.id.price4));
        // each figure is labelled by its fee kind
        assertTrue(texts((View) earnings.findViewById(R.id.total1).getParent(), false).contains("交通费订单"));
        assertTrue(texts((View) earnings.findViewById(R.id.price4).getParent(), false).contains("工人工资"));
        // this month and last year's month
        RecyclerView rv = earnings.findViewById(R.id.rv);
        // The first group is the current month, whose total is 940 + 470.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(texts(rv.getChildAt(0), false).contains("合计：1410.00"));
    }
}
