/*
 * Starts the union code screen directly, as a launcher would, and checks that its code image holds
 * the logged-in user's labid.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.MyTabSupport.logIn;
import static com.altalia.craftsmen.MyTabSupport.qrText;
import static org.junit.Assert.assertEquals;

import com.altalia.craftsmen.MyTabSupport;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.ConstDefine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The union-welfare code, a screen that nothing opens: started as Android would. */
@RunWith(RobolectricTestRunner.class)
public class UnionCodeActivityTest {

    @Before
    public void setUp() throws Exception {
        MyTabSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        MyTabSupport.stop();
    }

    @Test
    public void showsTheQrCodeOfTheUsersLabid() throws Exception {
        logIn("{\"id\":17,\"telno\":\"13800000017\",\"wname\":\"褚师傅\",\"labid\":\"GH120000017\"}");
        // No Home screen runs first, so the saved user is copied into ConstDefine.userInfo here
        // before the screen starts.
        ConstDefine.userInfo = SpUtils.getUserInfo(MyTabSupport.app());
        UnionCodeActivity activity = Robolectric.setupActivity(UnionCodeActivity.class);
        assertEquals("GH120000017", qrText(activity.findViewById(R.id.code)));
    }
}
