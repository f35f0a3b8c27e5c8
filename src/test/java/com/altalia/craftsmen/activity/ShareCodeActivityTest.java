package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.MyTabSupport.logIn;
import static com.altalia.craftsmen.MyTabSupport.my;
import static com.altalia.craftsmen.MyTabSupport.next;
import static com.altalia.craftsmen.MyTabSupport.openMyTab;
import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertNotEquals;

import android.widget.ImageView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.MyTabSupport;
import com.altalia.craftsmen.R;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The verified user's share code from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class ShareCodeActivityTest {

    @Before
    public void setUp() throws Exception {
        MyTabSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        MyTabSupport.stop();
    }

    @Test
    public void showsThePictureOfTheUsersQrCode() throws Exception {
        logIn("{\"id\":16,\"telno\":\"13800000016\",\"wname\":\"陈师傅\",\"isactive\":1}");
        MainActivity main = openMyTab();
        my(main, R.id.my_code).performClick();
        idle(100);
        ShareCodeActivity activity = next(main, ShareCodeActivity.class);
        final ImageView code = activity.findViewById(R.id.code);
        // the layout shows no picture until the address has come and its loading has started
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return code.getDrawable() != null;
            }
        });
        assertNotEquals("暂无分享码", ShadowToast.getTextOfLatestToast());
    }
}
