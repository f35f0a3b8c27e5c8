/*
 * Checks that the share code screen opened from the Me tab shows the logged-in user's invite code
 * as a picture. The user is logged in with isactive 1. The test polls the ImageView through qrText
 * until it yields text, then compares that text with the invite_code BackendStandIn holds for user
 * 16.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.MyTabSupport.logIn;
import static com.altalia.craftsmen.MyTabSupport.my;
import static com.altalia.craftsmen.MyTabSupport.next;
import static com.altalia.craftsmen.MyTabSupport.openMyTab;
import static com.altalia.craftsmen.MyTabSupport.qrText;
import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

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

    /**
     * Native graphics keep the drawn pixels, which qrText needs in order to read text back out of
     * the image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsThePictureOfTheUsersQrCode() throws Exception {
        logIn("{\"id\":16,\"telno\":\"13800000016\",\"wname\":\"陈师傅\",\"isactive\":1}");
        MainActivity main = openMyTab();
        my(main, R.id.my_code).performClick();
        idle(100);
        ShareCodeActivity activity = next(main, ShareCodeActivity.class);
        final ImageView code = activity.findViewById(R.id.code);
        // the placeholder shows until the picture has come
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // While the placeholder shows, qrText may throw, and that counts as not yet.
                try {
                    return !qrText(code).isEmpty();
                } catch (Exception e) {
                    return false;
                }
            }
        });
        // The latest toast must not be the no-code message.
        assertNotEquals("暂无分享码", ShadowToast.getTextOfLatestToast());
        assertEquals(BackendStandIn.find("users", "id", 16).get("invite_code").getAsString(), qrText(code));
    }
}
