/*
 * Drives the login screen reached from the Me tab under Robolectric, checking both what the screen
 * shows and what lands in the backend tables and local storage. setUp starts the shared Me-tab
 * fixture, checks that the logged-out name label asks to log in, taps it and picks up the
 * LoginActivity it starts; tearDown stops the fixture again. requestCode and login are always used
 * in that order: the first gets a real SMS code from the backend, the second enters it, ticks the
 * agreement and submits. The two tests share the static ConstDefine.userInfo and the SpUtils user,
 * which a successful login fills and a failed one must leave null.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.MyTabSupport.backToMain;
import static com.altalia.craftsmen.MyTabSupport.my;
import static com.altalia.craftsmen.MyTabSupport.next;
import static com.altalia.craftsmen.MyTabSupport.openMyTab;
import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.MyTabSupport;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** Logging in from the Me tab with a phone number and the SMS code the stand-in sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Used both as the typed phone number and as the key for looking up the smscode and users
     * rows.
     */
    private static final String PHONE = "13800000001";
    private MainActivity main;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // The fixture must be started before openMyTab, which needs it to load the Me tab.
        MyTabSupport.start();
        main = openMyTab();
        // logged out, the name asks to log in and opens the login screen
        TextView name = my(main, R.id.name);
        assertEquals("点击登录/注册", name.getText().toString());
        name.performClick();
        // Lets the click's activity start be processed before next reads it.
        idle(100);
        activity = next(main, LoginActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        MyTabSupport.stop();
    }

    private String requestCode() throws Exception {
        ((EditText) activity.findViewById(R.id.phone)).setText(PHONE);
        activity.findViewById(R.id.get_code).performClick();
        idle(100);
        // The button only turns into a countdown ending in "秒" once the code request has gone
        // through, so the smscode row read below already exists.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) activity.findViewById(R.id.get_code)).getText().toString().endsWith("秒");
            }
        });
        // Reading the code from the backend row keeps the test independent of how the server makes
        // codes.
        return BackendStandIn.find("smscode", "tel", PHONE).get("code").getAsString();
    }

    private void login(String code) {
        ((EditText) activity.findViewById(R.id.code)).setText(code);
        // Ticks the agreement, which login refuses without, as the second test shows.
        activity.findViewById(R.id.agress).performClick();
        idle(100);
        activity.findViewById(R.id.login).performClick();
        idle(100);
    }

    @Test
    public void smsCodeWithInviteCodeLogsInBindsTheInviterAndShowsTheUser() throws Exception {
        // The inviter's invite_code is what the test types into the invite field, so the server
        // can find user 7 by it.
        JsonObject inviter = JsonParser.parseString("{\"id\":7,\"telno\":\"13900000007\",\"invite_code\":\"246810\"}").getAsJsonObject();
        BackendStandIn.table("users").add(inviter);
        ((EditText) activity.findViewById(R.id.invite_code)).setText("246810");
        login(requestCode());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SpUtils.getUserInfo(activity) != null;
            }
        });
        JsonObject stored = BackendStandIn.find("users", "telno", PHONE);
        // The id the server gave the new user row must be the one held in memory after login.
        assertEquals(stored.get("id").getAsInt(), ConstDefine.userInfo.getId());
        assertEquals(PHONE, SpUtils.getUserInfo(activity).getTelno());
        // The invite is recorded on the new user's row, and a scoreadd row credits the inviter, id
        // 7, for the binding.
        assertEquals("246810", stored.get("bind_inviter_code").getAsString());
        assertEquals(inviter.get("id").getAsInt(), BackendStandIn.find("scoreadd", "sourcedemo", "邀请码被绑定").get("userid").getAsInt());
        // the screen closes once the welcome animation has played
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        // back on the Me tab, a user without a name is shown by the phone number
        backToMain();
        assertEquals(PHONE, ((TextView) my(main, R.id.name)).getText().toString());
    }

    @Test
    public void emptyFieldsUntickedAgreementOrWrongCodeKeepTheUserOut() throws Exception {
        // No phone has been typed yet, so the request is refused by a toast before anything is
        // sent.
        activity.findViewById(R.id.get_code).performClick();
        idle(100);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        String code = requestCode();
        // A code now exists on the server but none is typed, so login is refused.
        activity.findViewById(R.id.login).performClick();
        idle(100);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.code)).setText(code);
        // Code typed but agreement still unticked.
        activity.findViewById(R.id.login).performClick();
        idle(100);
        assertEquals("请先阅读并同意《用户协议》、《隐私政策》", ShadowToast.getTextOfLatestToast());

        // Picks a code sure to differ from the real one: if the server sent "000000" it uses
        // "111111", otherwise "000000".
        login(code.equals("000000") ? "111111" : "000000");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "验证码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertNull(ConstDefine.userInfo);
        assertNull(SpUtils.getUserInfo(activity));
        // The sent code survives a failed attempt, so the user can still retry with it.
        assertNotNull(BackendStandIn.find("smscode", "tel", PHONE));
    }
}
