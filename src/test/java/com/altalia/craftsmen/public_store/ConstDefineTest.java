/*
 * Plain checks of ConstDefine's static formatters on worked inputs, plus isLogin. isLogin starts
 * LoginActivity only when the static userInfo is null.
 */
package com.altalia.craftsmen.public_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.altalia.craftsmen.activity.LoginActivity;
import com.altalia.craftsmen.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The helpers of ConstDefine that the screens show their values with, and the login gate. */
@RunWith(RobolectricTestRunner.class)
public class ConstDefineTest {

    @Test
    public void phoneNumbersAndNamesAreMasked() {
        // An 11-digit number keeps its first 3 and last 4 digits around four stars. A 7-digit
        // number comes back unchanged, and null comes back as null.
        assertEquals("138****5678", ConstDefine.fuzzMobile("13812345678"));
        assertEquals("0221234", ConstDefine.fuzzMobile("0221234"));
        assertNull(ConstDefine.fuzzMobile(null));
        // The first character is kept and each later one becomes a star: 2 characters give one
        // star and 3 give two. The empty string stays empty.
        assertEquals("张*", ConstDefine.stringEncryption2("张三"));
        assertEquals("欧**", ConstDefine.stringEncryption2("欧阳峰"));
        assertEquals("", ConstDefine.stringEncryption2(""));
    }

    @Test
    public void pricesCountsAndRatingsAreWordedForTheScreen() {
        // The formatter accepts an int or a string and always gives two decimals, for example 12.5
        // as "12.50"; null gives "0.00".
        assertEquals("940.00", ConstDefine.conversionPrice(940));
        assertEquals("12.50", ConstDefine.conversionPrice("12.5"));
        assertEquals("0.00", ConstDefine.conversionPrice(null));
        // 9999 is shown as is, while 12000 becomes 1.2 followed by 万.
        assertEquals("9999", ConstDefine.valueString(9999));
        assertEquals("1.2万", ConstDefine.valueString(12000));
        assertEquals("非常差", ConstDefine.ratingString(1));
        assertEquals("非常满意", ConstDefine.ratingString(5));
        // Only 1 to 5 have wording; 0 and 6, just outside the range, give the empty string.
        assertEquals("", ConstDefine.ratingString(0));
        assertEquals("", ConstDefine.ratingString(6));
    }

    @Test
    public void isLoginOpensTheLoginScreenForAGuestOnly() {
        ConstDefine.userInfo = null;
        assertFalse(ConstDefine.isLogin());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started from the application context, which Android requires to
        // carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ConstDefine.userInfo = new UserInfo();
        assertTrue(ConstDefine.isLogin());
        // With a user set, isLogin returns true and starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ConstDefine.userInfo = null;
    }
}
