/*
 * Checks the settings screen reached from the Me tab: logging out and closing the account. setUp
 * starts the MyTabSupport environment, logs in user 13, opens the Me tab and taps set. It keeps
 * both the Home activity and the SetActivity that tap started, and tearDown stops the environment
 * again.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.MyTabSupport.backToMain;
import static com.altalia.craftsmen.MyTabSupport.logIn;
import static com.altalia.craftsmen.MyTabSupport.my;
import static com.altalia.craftsmen.MyTabSupport.next;
import static com.altalia.craftsmen.MyTabSupport.openMyTab;
import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.MyTabSupport;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendStandIn;

/** Settings from the Me tab: logging out and closing the account. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    /**
     * Kept so the Me tab's name label can be read after returning from settings.
     */
    private MainActivity main;
    private SetActivity activity;

    @Before
    public void setUp() throws Exception {
        MyTabSupport.start();
        logIn("{\"id\":13,\"telno\":\"13800000013\",\"wname\":\"吴师傅\"}");
        main = openMyTab();
        my(main, R.id.set).performClick();
        idle(100);
        activity = next(main, SetActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        MyTabSupport.stop();
    }

    @Test
    public void loggingOutForgetsTheUser() {
        // Logout clears the user both in memory and in prefs and closes settings; after backToMain
        // the Me tab shows the login prompt instead of a name.
        activity.findViewById(R.id.logout).performClick();
        idle(100);
        assertTrue(activity.isFinishing());
        assertNull(ConstDefine.userInfo);
        assertNull(SpUtils.getUserInfo(activity));
        backToMain();
        assertEquals("点击登录/注册", ((TextView) my(main, R.id.name)).getText().toString());
    }

    @Test
    public void closingTheAccountDisablesItAfterConfirmation() throws Exception {
        // The confirm dialog's sure button starts the closing; the poll waits for settings to
        // finish, by which time user 13 is marked disabled and the saved user is gone.
        activity.findViewById(R.id.close_account).performClick();
        idle(100);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.sure).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals(1, BackendStandIn.find("users", "id", 13).get("isdisabled").getAsInt());
        assertNull(SpUtils.getUserInfo(activity));
    }
}
