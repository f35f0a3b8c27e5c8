/*
 * Checks that SpUtils.putUserInfo writes the user through to SharedPreferences and does not only
 * keep it in memory. The private static sp cache is cleared by reflection before each read.
 */
package com.altalia.craftsmen.public_store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.altalia.craftsmen.entity.UserInfo;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The logged-in user outlives a restart of the app. */
@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void loggedInUserSurvivesRestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Field sp = SpUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        // The cache is cleared before the first read too, so no earlier test's state leaks in and
        // an empty store gives null.
        sp.set(null, null);
        assertNull(SpUtils.getUserInfo(context));
        UserInfo user = new Gson().fromJson("{\"id\":7,\"telno\":\"13800000000\",\"wname\":\"张三\"}", UserInfo.class);
        SpUtils.putUserInfo(context, user);

        // a restart drops the cached preferences; only what was written to the file is left
        sp.set(null, null);

        UserInfo restored = SpUtils.getUserInfo(context);
        assertEquals(7, restored.getId());
        assertEquals("13800000000", restored.getTelno());
        assertEquals("张三", restored.getWname());
    }
}
