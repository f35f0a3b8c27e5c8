/*
 * Exercises the status switch on the Me tab and the market picker that follows going idle, against
 * the BackendStandIn server. setUp agrees to privacy and puts user 1 both in the server's users
 * table and in stored preferences. Each test inserts its own card row and calls open, which builds
 * MainActivity and switches to Me. toggle clicks the status row and waits for the new label, and
 * picker waits for the dialog. Results are checked by reading the card back from the server.
 * tearDown stops the server and clears the static ConstDefine.userInfo.
 */
package com.altalia.craftsmen;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Switching idle or working on the Me tab, and choosing the market where I am to be found when idle. */
@RunWith(RobolectricTestRunner.class)
public class MyCardStatusTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        // The same id 1 is used in the server table and in the stored user, so the server has a
        // record for the user the app sends.
        BackendStandIn.table("users").add(row("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}"));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        // userInfo is static and would otherwise carry user 1 into other test classes.
        ConstDefine.userInfo = null;
    }

    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** The Me tab showing my card, which card describes. */
    private void open(String card) throws Exception {
        // The card is inserted before the activity is built, so the Me tab finds it when it first
        // loads.
        BackendStandIn.insert("cards", row(card));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The card row becomes visible only once the card has loaded.
                return main.findViewById(R.id.ll_card).isShown();
            }
        });
    }

    private String status() {
        return ((TextView) main.findViewById(R.id.tv_status)).getText().toString();
    }

    /**
     * The whole label is compared, e.g. "状态：空闲中"; the wait passes only when tv_status matches it
     * exactly.
     */
    private void toggle(final String expected) throws Exception {
        idle(600);
        main.findViewById(R.id.ll_status).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return status().equals(expected);
            }
        });
    }

    /** The market picker, once the district list has come. */
    private Dialog picker() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                // Requiring current_market tells the picker apart from any other dialog, since the
                // latest dialog may still be an earlier one.
                return d != null && d.isShowing() && d.findViewById(R.id.current_market) != null;
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    private String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void goingIdleAsksForMyMarket() throws Exception {
        // is_can_contact 0 shows as "状态：工作中". After the toggle the server must hold 1, shown as
        // "状态：空闲中".
        open("{\"user_id\":1,\"user_image\":\"a.png\",\"is_can_contact\":0,\"view_count\":0}");
        assertEquals("状态：工作中", status());

        toggle("状态：空闲中");
        assertEquals(1, BackendStandIn.find("cards", "user_id", 1).get("is_can_contact").getAsInt());
        Dialog picker = picker();
        // no market yet
        assertEquals(View.GONE, picker.findViewById(R.id.current_market).getVisibility());
        assertEquals("去设置活跃市场", text(picker, R.id.sure));
        picker.findViewById(R.id.sure).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.optionspicker).getVisibility());
        assertEquals("确定", text(picker, R.id.sure));
        // 小海地劳务市场 of 河西区
        picker.findViewById(R.id.options2).performClick();
        picker.findViewById(R.id.sure).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "修改成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(picker.isShowing());
        JsonObject card = BackendStandIn.find("cards", "user_id", 1);
        // market_id 2 and its minfo name confirm the server received the market picked in the
        // wheel.
        assertEquals(2, card.get("market_id").getAsInt());
        assertEquals("小海地劳务市场", card.getAsJsonObject("minfo").get("market_name").getAsString());

        // back to work: no market asked
        toggle("状态：工作中");
        assertEquals(0, BackendStandIn.find("cards", "user_id", 1).get("is_can_contact").getAsInt());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thePickerNamesTheMarketAlreadySet() throws Exception {
        open("{\"user_id\":1,\"user_image\":\"a.png\",\"is_can_contact\":0,\"view_count\":0,\"market_id\":1,"
                + "\"minfo\":{\"id\":1,\"district\":\"河西区\",\"market_name\":\"友谊路劳务市场\"}}");
        toggle("状态：空闲中");
        Dialog picker = picker();
        // The label joins the card's minfo district and market_name with a comma: 河西区 + 友谊路劳务市场.
        assertEquals("当前市场：河西区,友谊路劳务市场", text(picker, R.id.current_market));
        assertEquals("修改市场", text(picker, R.id.sure));
        // Closing dismisses the picker without saving, so market_id stays 1.
        picker.findViewById(R.id.close).performClick();
        assertFalse(picker.isShowing());
        assertEquals(1, BackendStandIn.find("cards", "user_id", 1).get("market_id").getAsInt());
    }
}
