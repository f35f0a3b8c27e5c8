/*
 * Follows the home banner into the points mall and on to a goods' detail. Both steps use the
 * Intent that the previous activity recorded, and checks are made against goods served by
 * BackendStandIn. The test ends by emptying the goods table and pulling the grid down, to show
 * that the grid reloads from the backend rather than keeping its first page.
 */
package com.altalia.craftsmen.activity.mall;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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

import java.util.concurrent.Callable;

import cn.bingoogolapple.bgabanner.BGABanner;
import server.BackendStandIn;

/** The points mall from the home banner: the goods grid and a goods' detail. */
@RunWith(RobolectricTestRunner.class)
public class MallActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        // The same user 7 record goes into the backend's users table and into local storage, so
        // both sides agree on who is logged in.
        BackendStandIn.table("users").add(new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", JsonObject.class));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        // Clears the static user so later test classes do not inherit user 7.
        ConstDefine.userInfo = null;
    }

    @Test
    public void bannerOpensTheGoodsGridAndAGoodsDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final BGABanner banner = main.findViewById(R.id.bga_banner);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until both banner items have loaded before clicking one.
                return banner.getItemCount() == 2;
            }
        });
        // the second banner leads to the mall
        banner.setCurrentItem(1);
        idle(100);
        // Clicking the second item's image is what starts MallActivity; the Intent is only
        // recorded, so it is built by hand below.
        banner.getItemImageView(1).performClick();
        idle(100);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MallActivity.class.getName(), intent.getComponent().getClassName());
        final MallActivity mall = Robolectric.buildActivity(MallActivity.class, intent).setup().get();
        final RecyclerView grid = mall.findViewById(R.id.recyclerView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Two grid children means both goods rows are bound and can be read or clicked.
                return grid.getChildCount() == 2;
            }
        });
        assertTrue(texts(grid.getChildAt(0), false).contains("劳保手套"));
        // The grid shows the helmet's price as points plus a whole number of yuan.
        assertTrue(texts(grid.getChildAt(1), false).contains("120积分 + 0元"));

        grid.getChildAt(1).performClick();
        idle(100);
        intent = shadowOf(mall).getNextStartedActivity();
        // The goods id travels as the string extra "gid", here "2" for the second cell.
        assertEquals("2", intent.getStringExtra("gid"));
        final ShoppingDetailActivity detail = Robolectric.buildActivity(ShoppingDetailActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) detail.findViewById(R.id.title)).getText().toString().equals("安全帽");
            }
        });
        // The detail prints the money part with one decimal place. The select line names the first
        // spec and a quantity of 1 before any choice is made.
        assertEquals("120积分 + 0.0元", ((TextView) detail.findViewById(R.id.price)).getText().toString());
        assertEquals("已选：红色,  1件   点击更换选择", ((TextView) detail.findViewById(R.id.select)).getText().toString());

        // goods taken off the shelf leave the grid when it is pulled down
        BackendStandIn.table("goods").clear();
        // Pull-down refresh fetches the goods again, so the emptied table must leave an empty
        // adapter.
        mall.refreshLayout.autoRefresh();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getAdapter().getItemCount() == 0;
            }
        });
    }
}
