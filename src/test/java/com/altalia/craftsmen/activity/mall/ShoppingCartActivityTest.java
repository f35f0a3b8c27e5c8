/*
 * Opens ShoppingCartActivity through MallActivity's cart button, with a two-line cart stored in
 * SpUtils, a user holding 300 points and an empty submitShopping list. The tests select, delete
 * and change the quantity of lines, and check that the shown total and the stored cart follow.
 * Submitting either hands the selected lines to ShoppingSubmitOrderActivity through
 * ConstDefine.submitShopping or is refused when the points fall short. The second page in the
 * container lists the user's scorder rows and opens the pickup code screen.
 */
package com.altalia.craftsmen.activity.mall;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.entity.mall.ShoppingCartBean;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** The cart and the mall orders, opened from the mall. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        BackendStandIn.table("users").add(new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", JsonObject.class));
        ConstDefine.userInfo = new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", UserInfo.class);
        // 300 points cover both lines at their starting quantities (220) but not thirty helmets.
        ConstDefine.userIntegral = "300";
        // The static list keeps whatever earlier tests submitted, so it is emptied first.
        ConstDefine.submitShopping.clear();
        // what the goods detail put into the cart
        List<ShoppingCartBean> cart = new ArrayList<>();
        // Gloves cost 50 points each, with spec 2, quantity 2 and 50 in stock. The helmet costs
        // 120 points, with spec 3, quantity 1 and 30 in stock.
        cart.add(line(1, "劳保手套", 50, 2, "20双装", 2, 50));
        cart.add(line(2, "安全帽", 120, 3, "红色", 1, 30));
        SpUtils.putShoppingCartBean(app, cart);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
        ConstDefine.userIntegral = null;
    }

    /**
     * Builds one cart line from the goods id, title, points per unit, spec id and name, quantity
     * and stock.
     */
    private static ShoppingCartBean line(int id, String title, int scores, int spec, String specName, int num, int stock) {
        ShoppingCartBean b = new ShoppingCartBean();
        b.setId(id);
        b.setTitle(title);
        b.setUser_scores(scores);
        b.setSpect_id(spec);
        b.setSpect_name(specName);
        b.setNum(num);
        b.setInventory_num(stock);
        return b;
    }

    private static void tap(View v) {
        // Waits before each click to space taps apart, and waits after it so work posted by the
        // click runs before the next assertion.
        idle(600);
        v.performClick();
        idle(100);
    }

    /** The cart opened from the mall's cart button. */
    private ShoppingCartActivity openCart() {
        // The mall is built from a plain Intent. Its cart button's Intent is only recorded by
        // Robolectric, so the cart activity is built from it by hand.
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, new Intent(app, MallActivity.class)).setup().get();
        tap(mall.findViewById(R.id.shopping_cart));
        Intent intent = shadowOf(mall).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShoppingCartActivity.class, intent).setup().get();
    }

    private static ViewGroup page(ShoppingCartActivity cart, int index) {
        // Child 0 of the container is the cart page and child 1 is the orders page.
        return (ViewGroup) ((ViewGroup) cart.findViewById(R.id.fragment_continer)).getChildAt(index);
    }

    private static String total(ViewGroup cartPage) {
        // The total is the price text inside the cart page's second child.
        return ((TextView) ((ViewGroup) cartPage.getChildAt(1)).findViewById(R.id.price)).getText().toString();
    }

    @Test
    public void selectedLinesAreDeletedOrSubmitted() throws Exception {
        ShoppingCartActivity cart = openCart();
        ViewGroup cartPage = page(cart, 0);
        RecyclerView lines = cartPage.findViewById(R.id.recyclerView);
        // Both stored lines are shown, none of them selected yet.
        assertEquals(2, lines.getChildCount());
        tap(lines.getChildAt(1).findViewById(R.id.select));
        tap(cartPage.findViewById(R.id.delete));
        // Deleting asks for confirmation, and the dialog's sure button carries out the deletion of
        // the selected helmet line.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        idle(100);
        assertEquals(1, lines.getAdapter().getItemCount());
        // The deletion reaches storage too, leaving only the gloves.
        assertEquals(1, SpUtils.getShoppingCartBean(app).size());
        assertEquals("劳保手套", SpUtils.getShoppingCartBean(app).get(0).getTitle());

        tap(lines.getChildAt(0).findViewById(R.id.select));
        // Two gloves at 50 points each make 100 points, with no money part.
        assertEquals("100积分 + 0.00元", total(cartPage));
        tap(cartPage.findViewById(R.id.submit));
        assertEquals(ShoppingSubmitOrderActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // Submitting starts the order screen and closes the cart. The submitted line keeps its
        // quantity of 2, and the stored cart is emptied.
        assertTrue(cart.isFinishing());
        assertEquals(1, ConstDefine.submitShopping.size());
        assertEquals(2, ConstDefine.submitShopping.get(0).getNum());
        assertTrue(SpUtils.getShoppingCartBean(app).isEmpty());
    }

    @Test
    public void totalsFollowSelectionAndQuantityAndAreCheckedAgainstThePoints() throws Exception {
        ShoppingCartActivity cart = openCart();
        ViewGroup cartPage = page(cart, 0);
        RecyclerView lines = cartPage.findViewById(R.id.recyclerView);
        // With nothing selected, the total is zero.
        assertEquals("0积分 + 0.00元", total(cartPage));
        tap(lines.getChildAt(0).findViewById(R.id.select));
        tap(lines.getChildAt(1).findViewById(R.id.select));
        // 2 × 50 + 1 × 120 = 220 once both lines are selected.
        assertEquals("220积分 + 0.00元", total(cartPage));
        tap(lines.getChildAt(0).findViewById(R.id.plus));
        assertEquals("270积分 + 0.00元", total(cartPage));
        // The plus button saves the new quantity as well: 3 × 50 + 120 = 270.
        assertEquals(3, SpUtils.getShoppingCartBean(app).get(0).getNum());
        tap(lines.getChildAt(0).findViewById(R.id.minus));
        tap(lines.getChildAt(0).findViewById(R.id.minus));
        tap(lines.getChildAt(0).findViewById(R.id.minus));
        // Three minus taps from 3 stop at 1, not 0, so the total is 50 + 120 = 170.
        assertEquals("170积分 + 0.00元", total(cartPage));
        // the safety helmet's 30 in stock bound its quantity, the user's 300 points the order
        for (int i = 0; i < 30; i++) {
            // Uses plain performClick without tap's waits, so the thirty clicks run back to back.
            // From 1 they would reach 31, but stock caps the quantity at 30.
            lines.getChildAt(1).findViewById(R.id.plus).performClick();
        }
        idle(100);
        assertEquals("30", ((TextView) lines.getChildAt(1).findViewById(R.id.num)).getText().toString());
        tap(cartPage.findViewById(R.id.submit));
        // 50 + 30 × 120 = 3650 points against 300, so the submission is refused with 积分不足, nothing
        // is started, and both lines stay stored.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(cart).getNextStartedActivity());
        assertEquals(2, SpUtils.getShoppingCartBean(app).size());
    }

    @Test
    public void ordersTabShowsThePickupCode() throws Exception {
        // what buying goods 1 left in the store: an order to pick up, and one still to pay
        BackendStandIn.table("scorder").add(new Gson().fromJson("{\"id\":1,\"orderid\":\"1\",\"order_no\":\"SC202612010800001\",\"user_id\":\"7\",\"good_id\":1,\"gs_id\":2,\"goods_count\":2,\"total_scores\":100,\"total_money\":\"0.00\",\"status\":1,"
                + "\"ginfo\":{\"title\":\"劳保手套\",\"good_img\":\"http://127.0.0.1:18080/img/g1.png\",\"spect_name\":\"20双装\"},\"createdate\":\"2026-12-01 08:00:00\"}", JsonObject.class));
        // Two orders for user 7: the gloves order with status 1, and the helmet order with status
        // 0.
        BackendStandIn.table("scorder").add(new Gson().fromJson("{\"id\":2,\"orderid\":\"2\",\"order_no\":\"SC202612010900002\",\"user_id\":\"7\",\"good_id\":2,\"gs_id\":3,\"goods_count\":1,\"total_scores\":120,\"total_money\":\"5.00\",\"status\":0,"
                + "\"ginfo\":{\"title\":\"安全帽\",\"good_img\":\"http://127.0.0.1:18080/img/g2.png\",\"spect_name\":\"红色\"},\"createdate\":\"2026-12-01 09:00:00\"}", JsonObject.class));
        final ShoppingCartActivity cart = openCart();
        tap(cart.findViewById(R.id.order));
        final RecyclerView orders = page(cart, 1).findViewById(R.id.recyclerView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only one row is expected on the orders page, the gloves order.
                return orders.getChildCount() == 1;
            }
        });
        List<String> shown = texts(orders.getChildAt(0), false);
        // The row shows title, spec name, goods_count as x2, and total_scores together with
        // total_money.
        assertTrue(shown.toString(), shown.contains("劳保手套") && shown.contains("20双装") && shown.contains("x2") && shown.contains("100积分 + 0.00元"));
        ArrayList<View> code = new ArrayList<>();
        orders.getChildAt(0).findViewsWithText(code, "查看兑换码", View.FIND_VIEWS_WITH_TEXT);
        tap(code.get(0));
        Intent intent = shadowOf(cart).getNextStartedActivity();
        // The order's order_no, not its id, is passed as the "orderId" extra.
        assertEquals("SC202612010800001", intent.getStringExtra("orderId"));
        ShoppingOrderCodeActivity codeScreen = Robolectric.buildActivity(ShoppingOrderCodeActivity.class, intent).setup().get();
        // The code screen must have drawn an image for that order number.
        assertNotNull(((ImageView) codeScreen.findViewById(R.id.iv)).getDrawable());
    }
}
