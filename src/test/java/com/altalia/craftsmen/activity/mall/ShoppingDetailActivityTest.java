/*
 * Opens ShoppingDetailActivity for goods 1 served by BackendStandIn, and works its spec sheet, a
 * PopupWindow read back through the application's shadow. The tests pick a spec and quantity, add
 * to the cart stored in SpUtils, or buy at once through ConstDefine.submitShopping and
 * ShoppingSubmitOrderActivity. Other tests edit the goods row before opening, to cover goods with
 * no specs, sold-out specs, and quantities limited by the user's points or a spec's stock. A
 * refused add or buy must leave both the cart and the started activities untouched.
 */
package com.altalia.craftsmen.activity.mall;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.entity.mall.ShoppingCartBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** A goods' detail as the mall grid opens it: spec and quantity, into the cart or bought at once. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        ConstDefine.userInfo = new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", UserInfo.class);
        // the points that login read
        ConstDefine.userIntegral = "120";
        // Cleared so the buy-now test can tell what the detail itself put there.
        ConstDefine.submitShopping.clear();
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
        ConstDefine.userIntegral = null;
    }

    /** The detail of goods 1 (劳保手套, 50 points; 10双装 100 in stock, 20双装 50), as MallActivity starts it. */
    private ShoppingDetailActivity open() throws Exception {
        // Waits until the title is filled, meaning the goods data has arrived.
        final ShoppingDetailActivity detail = Robolectric.buildActivity(ShoppingDetailActivity.class,
                new Intent(app, ShoppingDetailActivity.class).putExtra("gid", "1")).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) detail.findViewById(R.id.title)).getText().length() > 0;
            }
        });
        return detail;
    }

    private static void tap(View v) {
        // Waits before the click to space taps apart, and after it so posted work runs.
        idle(600);
        v.performClick();
        idle(100);
    }

    private static PopupWindow popup() {
        // The spec sheet is the most recent PopupWindow the application shadow recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void specAndQuantityGoIntoTheCart() throws Exception {
        ShoppingDetailActivity detail = open();
        tap(detail.findViewById(R.id.select));
        View sheet = popup().getContentView();
        ViewGroup specs = sheet.findViewById(R.id.type_auto);
        // The second spec chip is 20双装, and the detail's select line updates right away.
        tap(specs.getChildAt(1));
        assertEquals("已选：20双装,  1件   点击更换选择", ((TextView) detail.findViewById(R.id.select)).getText().toString());
        tap(sheet.findViewById(R.id.add));
        // The add button raises the sheet's quantity from 1 to 2.
        assertEquals("2", ((TextView) sheet.findViewById(R.id.number)).getText().toString());
        tap(sheet.findViewById(R.id.add_cart));
        // Adding to the cart from the sheet closes it.
        assertFalse(popup().isShowing());
        assertEquals("添加成功，在购物车结算", ShadowToast.getTextOfLatestToast());

        // the same spec again adds to its line
        tap(detail.findViewById(R.id.add_cart));
        List<ShoppingCartBean> cart = SpUtils.getShoppingCartBean(app);
        assertEquals(1, cart.size());
        assertEquals(1, cart.get(0).getId());
        assertEquals(2, cart.get(0).getSpect_id());
        // Adding again through the detail's own button reuses the chosen spec and quantity 2. The
        // existing line grows to 4 instead of a second line appearing.
        assertEquals(4, cart.get(0).getNum());
        // The line keeps the price per unit, 50, not the total.
        assertEquals(50, cart.get(0).getUser_scores());
    }

    @Test
    public void goodsWithoutSpecsGoIntoTheCartOneAtATime() throws Exception {
        // An empty gslist leaves the goods with no specs, so the select line is hidden and adding
        // puts in one unit.
        BackendStandIn.find("goods", "id", 1).add("gslist", new JsonArray());
        ShoppingDetailActivity detail = open();
        assertEquals(View.GONE, detail.findViewById(R.id.select).getVisibility());
        tap(detail.findViewById(R.id.add_cart));
        List<ShoppingCartBean> cart = SpUtils.getShoppingCartBean(app);
        assertEquals(1, cart.size());
        assertEquals(1, cart.get(0).getId());
        assertEquals(1, cart.get(0).getNum());
    }

    @Test
    public void goodsWithEverySpecSoldOutCannotBeTaken() throws Exception {
        for (JsonElement spec : BackendStandIn.find("goods", "id", 1).getAsJsonArray("gslist")) {
            // Every spec's stock is set to zero before the detail loads.
            spec.getAsJsonObject().addProperty("inventory_num", 0);
        }
        ShoppingDetailActivity detail = open();
        tap(detail.findViewById(R.id.add_cart));
        tap(detail.findViewById(R.id.buy));
        assertTrue(SpUtils.getShoppingCartBean(app).isEmpty());
        // Neither adding nor buying may do anything for sold-out goods.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void buyNowOrdersTheChosenSpecAlone() throws Exception {
        // A leftover entry that buying now must replace, not add to.
        ConstDefine.submitShopping.add(new ShoppingCartBean());
        ShoppingDetailActivity detail = open();
        tap(detail.findViewById(R.id.buy));
        assertEquals(ShoppingSubmitOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ConstDefine.submitShopping.size());
        assertEquals(1, ConstDefine.submitShopping.get(0).getSpect_id());
        // With nothing chosen, buying takes the first spec, id 1, and a quantity of 1.
        assertEquals(1, ConstDefine.submitShopping.get(0).getNum());
    }

    @Test
    public void pointsAndStockBoundTheQuantity() throws Exception {
        ShoppingDetailActivity detail = open();
        tap(detail.findViewById(R.id.select));
        View sheet = popup().getContentView();
        // 3 × 50 points are more than the user's 120
        tap(sheet.findViewById(R.id.add));
        // Two adds bring the quantity to 3, and 3 × 50 = 150 points exceeds the 120 held.
        tap(sheet.findViewById(R.id.add));
        tap(sheet.findViewById(R.id.add_cart));
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // After the refusal the sheet stays open for another choice.
        assertTrue(popup().isShowing());
        tap(sheet.findViewById(R.id.buy));
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(SpUtils.getShoppingCartBean(app).isEmpty());

        // no more than the spec's stock
        ConstDefine.userIntegral = "100000";
        // The points are raised so that only stock limits the quantity. The second spec's stock
        // drops to 2 before the detail is reopened, so the new detail loads it.
        BackendStandIn.find("goods", "id", 1).getAsJsonArray("gslist").get(1).getAsJsonObject().addProperty("inventory_num", 2);
        tap(sheet.findViewById(R.id.close));
        // A fresh detail is opened because the first one loaded the goods before the stock
        // changed.
        ShoppingDetailActivity again = open();
        tap(again.findViewById(R.id.select));
        sheet = popup().getContentView();
        tap(((ViewGroup) sheet.findViewById(R.id.type_auto)).getChildAt(1));
        tap(sheet.findViewById(R.id.add));
        assertEquals("2", ((TextView) sheet.findViewById(R.id.number)).getText().toString());
        tap(sheet.findViewById(R.id.add));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // A third unit is refused with 库存不足, and the number stays at the stock of 2.
        assertEquals("2", ((TextView) sheet.findViewById(R.id.number)).getText().toString());
    }
}
