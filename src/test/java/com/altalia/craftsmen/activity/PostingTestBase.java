package com.altalia.craftsmen.activity;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.BackendStandIn;

/** What the posting and training tests share: user 1 (张师傅) logged in, MainActivity up with the trades loaded. */
public abstract class PostingTestBase {

    protected final Application app = RuntimeEnvironment.getApplication();
    protected MainActivity main;

    @Before
    public void setUpMain() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        JsonObject user = new JsonObject();
        user.addProperty("telno", "13800000000");
        user.addProperty("wname", "张师傅");
        BackendStandIn.table("users").add(user);
        user.addProperty("id", 1);
        SpUtils.putUserInfo(app, new Gson().fromJson(user, UserInfo.class));
        ConstDefine.userInfo = null;
        ConstDefine.gzBeans = null;
        ConstDefine.address = "";
        ConstDefine.gps_lat = 0;
        ConstDefine.gps_lng = 0;
        AMapLocationClient.deviceLocation = null;
        beforeMain();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ConstDefine.gzBeans != null;
            }
        });
    }

    @After
    public void tearDownMain() throws Exception {
        // answers still on their way (io threads, image loads) land here, not in the next test's setup
        for (int k = 0; k < 5; k++) {
            Thread.sleep(50);
            idle(50);
        }
        BackendStandIn.stop();
        AMapLocationClient.deviceLocation = null;
    }

    /** What a test sets up before the app starts. */
    protected void beforeMain() {
    }

    /** Starts the activity that from asked for last, with the Intent it built. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the entry of the Me tab's grid that shows label. */
    protected void tapMyEntry(String label) {
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        RecyclerView grid = main.findViewById(R.id.rv);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i), false).contains(label)) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    protected static void tap(View view) {
        view.performClick();
        idle(100);
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen toasted msg since the last check (network answers of other screens may toast later ones). */
    protected static void assertToasted(String msg) {
        assertTrue(msg, ShadowToast.showedToast(msg));
        ShadowToast.reset();
    }

    /** Waits until the list shows at least n rows. */
    protected static void waitForRows(final RecyclerView list, final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() >= n;
            }
        });
    }
}
