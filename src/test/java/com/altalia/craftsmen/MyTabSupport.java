package com.altalia.craftsmen;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackendStandIn;

/** The Me tab's tests: a user known to the stand-in, MainActivity on the Me tab, the screens it starts. */
public class MyTabSupport {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ActivityController<MainActivity> controller;

    /** Brings MainActivity back to the front, as when the screen it started closes. */
    public static void backToMain() {
        controller.pause().resume();
        idle(100);
    }

    /** Starts the stand-in with a fresh app state: no user, no privacy notice. */
    public static void start() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app(), "PrivacyRemark", false);
        ConstDefine.userInfo = null;
        ConstDefine.userIntegral = null;
        ConstDefine.isshow = false;
    }

    /** Stops the stand-in and leaves no tap time behind for the next test. */
    public static void stop() throws Exception {
        BackendStandIn.stop();
    }


    /** Stores the users row json in the stand-in and keeps it as the logged-in user of the app. */
    public static JsonObject logIn(String json) {
        JsonObject row = JsonParser.parseString(json).getAsJsonObject();
        BackendStandIn.table("users").add(row);
        SpUtils.putUserInfo(app(), new Gson().fromJson(row, UserInfo.class));
        return row;
    }

    /** MainActivity on the Me tab, its first answers landed. */
    public static MainActivity openMyTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        return main;
    }

    /** Starts the activity that from asked for last, with the Intent it built. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return next;
    }

    /** The view id of the Me tab (other tabs use the same ids). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T my(MainActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (T) f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Me tab");
    }

    /** The entry of the Me tab's grid that shows label. */
    public static View gridEntry(MainActivity main, String label) {
        RecyclerView grid = my(main, R.id.rv);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i), false).contains(label)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** The text of the QR code that the ImageView shows. */
    public static String qrText(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
