package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** Logging in with a phone number and the SMS code the stand-in sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13800000001";
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        ConstDefine.userInfo = null;
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    private String requestCode() throws Exception {
        ((EditText) activity.findViewById(R.id.phone)).setText(PHONE);
        idle(100);
        activity.findViewById(R.id.get_code).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) activity.findViewById(R.id.get_code)).getText().toString().endsWith("秒");
            }
        });
        return BackendStandIn.find("smscode", "tel", PHONE).get("code").getAsString();
    }

    private void login(String code) {
        ((EditText) activity.findViewById(R.id.code)).setText(code);
        activity.findViewById(R.id.agress).performClick();
        idle(100);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void smsCodeLogsInAndKeepsTheUser() throws Exception {
        login(requestCode());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SpUtils.getUserInfo(RuntimeEnvironment.getApplication()) != null;
            }
        });
        JsonObject stored = BackendStandIn.find("users", "telno", PHONE);
        assertEquals(stored.get("id").getAsInt(), ConstDefine.userInfo.getId());
        assertEquals(PHONE, SpUtils.getUserInfo(activity).getTelno());
        // a user without a name is shown by the phone number
        assertEquals(PHONE, ConstDefine.userInfo.getWname());
        // the screen closes once the welcome animation has played
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    @Test
    public void wrongCodeOrNoAgreementKeepsTheUserOut() throws Exception {
        String code = requestCode();
        ((EditText) activity.findViewById(R.id.code)).setText(code);
        idle(100);
        activity.findViewById(R.id.login).performClick();
        assertEquals("请先阅读并同意《用户协议》、《隐私政策》", ShadowToast.getTextOfLatestToast());

        idle(100);
        login(code.equals("000000") ? "111111" : "000000");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ShadowToast.getTextOfLatestToast().startsWith("请先");
            }
        });
        idle(100);
        assertNull(ConstDefine.userInfo);
        assertNull(SpUtils.getUserInfo(activity));
        assertNotNull(BackendStandIn.find("smscode", "tel", PHONE));
    }
}
