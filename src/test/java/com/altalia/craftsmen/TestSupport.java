package com.altalia.craftsmen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.SpUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** What the Robolectric tests share: waiting for the backend stand-in's answers and reading the screen. */
public class TestSupport {

    /**
     * SpUtils keeps the first SharedPreferences it opens, and ButtonUtils the time of the last tap, in
     * static fields: a new test has a new app and a new clock.
     */
    public static void resetSpUtils() throws Exception {
        Field sp = SpUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
        Field tap = ButtonUtils.class.getDeclaredField("lastClickTime");
        tap.setAccessible(true);
        tap.setLong(null, 0);
    }

    /** Runs the main looper's tasks due within the next ms milliseconds. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets network answers arrive and land on the main looper until done holds (10 s at most). */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!holds(done)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(50);
            idle(50);
        }
    }

    /** The stand-in changes its store under its class's lock: a condition on the store sees whole answers. */
    private static boolean holds(Callable<Boolean> done) throws Exception {
        synchronized (BackendStandIn.class) {
            return done.call();
        }
    }

    /** The texts of the shown TextViews under view; onScreen: only those inside the window's visible part. */
    public static List<String> texts(View view, boolean onScreen) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown() || onScreen && !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i), onScreen));
            }
        }
        return texts;
    }
}
