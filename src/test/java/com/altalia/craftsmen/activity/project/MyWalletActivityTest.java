/*
 * Tests the craftsman's wallet and withdrawal screens against money records and bank cards held in
 * BackendStandIn. setUp saves user 7 on both sides, seeds two order incomes and one deposit
 * record, and builds the main screen; openWallet then goes through the Me tab and waits until the
 * balance is loaded. The withdrawal tests either come from the wallet, so the balance travels in
 * the intent, or build the withdrawal screen directly with a totalPrice extra. Bank cards are
 * added and chosen through two stacked popups, where popup() always returns the one shown last.
 * After each submission the tests check the toast and the rows written to moneyrecords and
 * userbank.
 */
package com.altalia.craftsmen.activity.project;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** My wallet from the Me tab: balance and records, and withdrawing to WeChat or a bank card. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built in setUp, so every test starts from a main screen that has already idled.
     */
    private MainActivity main;
    /**
     * Kept so the wallet can be paused and resumed after a withdrawal, which lets the test see
     * whether the balance reloads.
     */
    private ActivityController<MyWalletActivity> walletScreen;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", JsonObject.class));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":7,\"wid\":7,\"telno\":\"13800000007\",\"wname\":\"王师傅\"}", UserInfo.class));
        // what two hire orders paid the user
        income(300, "2026-12-01 10:00:00");
        // 300 + 200.5 give the balance of 500.50 that openWallet waits for.
        income(200.5, "2026-12-05 10:00:00");
        // a deposit paid by WeChat is no wallet movement
        JsonObject pledge = new JsonObject();
        pledge.addProperty("userid", 7);
        pledge.addProperty("money", -50);
        pledge.addProperty("type", "cashpledge");
        pledge.addProperty("createdate", "2026-12-06 10:00:00");
        BackendStandIn.table("moneyrecords").add(pledge);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
    }

    /**
     * Ids follow the table size, so the two incomes get 1 and 2; both point at order 1.
     */
    private static void income(double money, String date) {
        JsonObject r = new JsonObject();
        r.addProperty("id", BackendStandIn.table("moneyrecords").size() + 1);
        r.addProperty("userid", 7);
        r.addProperty("money", money);
        r.addProperty("type", "hireorderincome");
        r.addProperty("orderid", 1);
        r.addProperty("createdate", date);
        BackendStandIn.table("moneyrecords").add(r);
    }

    /**
     * Asserts the last started intent targets the expected class, then builds that activity from
     * it and runs it to resumed.
     */
    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Same as start when the controller is not needed.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return start(from, type).get();
    }

    /**
     * Clicks the wallet button on the Me tab and waits until the records list has items and the
     * balance reads 500.50; the returned activity is fully loaded.
     */
    private MyWalletActivity openWallet() throws Exception {
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        main.findViewById(R.id.my_wallet).performClick();
        idle(100);
        walletScreen = start(main, MyWalletActivity.class);
        final MyWalletActivity wallet = walletScreen.get();
        // Both conditions are needed, since the list and the balance can arrive in separate
        // responses.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) wallet.findViewById(R.id.rv)).getAdapter().getItemCount() > 0
                        && text(wallet, R.id.avail_money).equals("500.50");
            }
        });
        return wallet;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Looks the popup up on the application, so after each tap that opens one it returns the
     * newest.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Polls until the latest toast has this text; submission answers asynchronously, so a direct
     * assert could read an older toast.
     */
    private static void toast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void walletShowsBalanceAndMonthlyRecords() throws Exception {
        MyWalletActivity wallet = openWallet();
        // No withdrawal exists yet, so nothing is frozen.
        assertEquals("0.00", text(wallet, R.id.frozen_money));
        RecyclerView rv = wallet.findViewById(R.id.rv);
        View month = rv.getChildAt(0);
        assertEquals("2026-12", text(month, R.id.date));
        // The month total is the same 500.50, with the deposit left out.
        assertEquals("合计：500.50", text(month, R.id.total));
        month.findViewById(R.id.ll_top).performClick();
        idle(100);
        List<String> shown = texts(rv.getChildAt(0), false);
        // Income rows are shown signed, with two decimals.
        assertTrue(shown.toString(), shown.contains("+200.50") && shown.contains("+300.00"));
    }

    @Test
    public void withdrawalToANewBankCardLowersTheBalance() throws Exception {
        final MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.tv_withdrawal).performClick();
        idle(100);
        final WithdrawalActivity withdrawal = next(wallet, WithdrawalActivity.class);
        // The wallet passes its balance on in the intent.
        assertEquals("500.50", text(withdrawal, R.id.total_money));

        withdrawal.findViewById(R.id.ll_type).performClick();
        idle(100);
        final PopupWindow types = popup();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // One way to receive money is listed before any card is added.
                return ((RecyclerView) types.getContentView().findViewById(R.id.rv)).getChildCount() == 1;
            }
        });
        // Opens the card form on top; popup() now returns the form, not the list.
        types.getContentView().findViewById(R.id.add).performClick();
        idle(100);
        PopupWindow add = popup();
        ((EditText) add.getContentView().findViewById(R.id.name)).setText("王师傅");
        ((EditText) add.getContentView().findViewById(R.id.card)).setText("6222020200001234567");
        add.getContentView().findViewById(R.id.add).performClick();
        idle(100);
        final RecyclerView cards = types.getContentView().findViewById(R.id.rv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The new card makes the second row of the list kept in types.
                return cards.getChildCount() == 2;
            }
        });
        // A card that the server accepted closes the form.
        assertTrue(!add.isShowing());
        JsonObject card = BackendStandIn.find("userbank", "card_no", "6222020200001234567");
        assertEquals("王师傅", card.get("card_user_name").getAsString());
        // Card rows are labelled by a prefix and the full card number.
        assertEquals("银行卡6222020200001234567", text(cards.getChildAt(1), R.id.type));
        // Choosing a row copies its label to the withdrawal screen.
        cards.getChildAt(1).performClick();
        idle(100);
        assertEquals("银行卡6222020200001234567", text(withdrawal, R.id.type));

        ((EditText) withdrawal.findViewById(R.id.money)).setText("100");
        withdrawal.findViewById(R.id.tixian).performClick();
        idle(100);
        toast("提交成功");
        // The screen is expected to close some time after the toast, so 1600 ms are idled before
        // checking it.
        idle(1600);
        assertTrue(withdrawal.isFinishing());
        // The withdrawal is written as a negative amount and tied to the chosen card's id.
        JsonObject out = BackendStandIn.find("moneyrecords", "type", "withdraw");
        assertEquals(-100, out.get("money").getAsInt());
        assertEquals(card.get("id").getAsString(), out.get("card_id").getAsString());

        // back on the wallet, the balance is reloaded
        walletScreen.pause().resume();
        // 500.50 less the 100 withdrawn is 400.50.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(wallet, R.id.avail_money).equals("400.50");
            }
        });
        // The 100 awaiting payout now shows as frozen.
        assertEquals("100.00", text(wallet, R.id.frozen_money));
    }

    @Test
    public void amountMustBeGivenAndWithinTheBalance() throws Exception {
        // Built directly, so the balance of 500.50 arrives only through the totalPrice extra.
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class,
                new Intent(app, WithdrawalActivity.class).putExtra("totalPrice", "500.50")).setup().get();
        // Loads the saved user into the static field, because this test never goes through the Me
        // tab.
        ConstDefine.userInfo = SpUtils.getUserInfo(app);
        withdrawal.findViewById(R.id.tixian).performClick();
        idle(100);
        // An empty amount is refused before anything is sent.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        ((EditText) withdrawal.findViewById(R.id.money)).setText("500.51");
        withdrawal.findViewById(R.id.tixian).performClick();
        idle(100);
        // 500.51 is 0.01 above the balance and is refused.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        // "all" takes the whole balance, which goes through to WeChat change
        withdrawal.findViewById(R.id.all).performClick();
        idle(100);
        // The all button copies the balance string into the amount field.
        assertEquals("500.50", ((EditText) withdrawal.findViewById(R.id.money)).getText().toString());
        withdrawal.findViewById(R.id.tixian).performClick();
        idle(100);
        toast("提交成功");
        JsonObject out = BackendStandIn.find("moneyrecords", "type", "withdraw");
        // No card was chosen, and the record carries deal_type 1 with the whole balance, -500.5.
        assertEquals(1, out.get("deal_type").getAsInt());
        assertEquals(-500.5, out.get("money").getAsDouble(), 0.001);
    }

    @Test
    public void bankCardFormNeedsNameAndNumberAndCardsCanBeUnbound() throws Exception {
        // A zero balance is enough here, since only the card form is used.
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class,
                new Intent(app, WithdrawalActivity.class).putExtra("totalPrice", "0")).setup().get();
        ConstDefine.userInfo = SpUtils.getUserInfo(app);
        withdrawal.findViewById(R.id.ll_type).performClick();
        idle(100);
        PopupWindow types = popup();
        types.getContentView().findViewById(R.id.add).performClick();
        idle(100);
        PopupWindow add = popup();
        // With both fields empty the name is reported first, so the name is checked before the
        // card.
        add.getContentView().findViewById(R.id.add).performClick();
        idle(100);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.getContentView().findViewById(R.id.name)).setText("王师傅");
        add.getContentView().findViewById(R.id.add).performClick();
        idle(100);
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        // the server refuses a number that is no card number
        ((EditText) add.getContentView().findViewById(R.id.card)).setText("1234");
        // Four digits pass the empty check, so only the server's answer rejects this number.
        add.getContentView().findViewById(R.id.add).performClick();
        idle(100);
        toast("请输入正确的卡号");
        // A refused card keeps the form open and stores nothing.
        assertTrue(add.isShowing());
        assertTrue(BackendStandIn.table("userbank").isEmpty());

        ((EditText) add.getContentView().findViewById(R.id.card)).setText("6222020200001234567");
        add.getContentView().findViewById(R.id.add).performClick();
        idle(100);
        final RecyclerView cards = types.getContentView().findViewById(R.id.rv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cards.getChildCount() == 2;
            }
        });
        // Unbinding the new card removes it from the list and from userbank.
        cards.getChildAt(1).findViewById(R.id.jiebang).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cards.getChildCount() == 1;
            }
        });
        assertTrue(BackendStandIn.table("userbank").isEmpty());
    }
}
