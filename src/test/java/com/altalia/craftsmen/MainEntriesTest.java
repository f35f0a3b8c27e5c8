/*
 * Checks that the Home filter entry opens ScreeningActivity with its province list filled. setUp
 * starts the BackendStandIn server, resets preferences, marks the privacy notice agreed, stores
 * user 1 and builds MainActivity. next then turns the Intent that main recorded into a running
 * activity of the expected type.
 */
package com.altalia.craftsmen;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.activity.ScreeningActivity;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendStandIn;

/** The job filter that Home opens reads the bundled city list. */
@RunWith(RobolectricTestRunner.class)
public class MainEntriesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        // Written before the activity is built so no privacy dialog covers Home.
        SpUtils.put(app, "PrivacyRemark", false);
        // The stored user is parsed from the same JSON shape the server uses, with id 1.
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}", UserInfo.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    /** Starts the activity that main asked for last, with the Intent main built. */
    private <T extends android.app.Activity> T next(Class<T> type) {
        // Robolectric removes the Intent it returns, so each call reads the next started activity.
        // The class check fails fast when the wrong screen was opened.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void screeningOffersTheBundledProvinces() {
        // ConstDefine.city is static, so it is set here rather than left to whatever an earlier
        // test stored.
        ConstDefine.city = "天津市";
        main.findViewById(R.id.ll_select).performClick();
        ScreeningActivity screening = next(ScreeningActivity.class);
        // the provinces of assets/BRCity.json
        assertEquals(12, ((RecyclerView) screening.findViewById(R.id.rv_province)).getAdapter().getItemCount());
    }
}
