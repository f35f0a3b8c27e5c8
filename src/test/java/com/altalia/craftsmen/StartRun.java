/*
 * Renders MainActivity's first screen on a fresh install, to look at rather than to assert much.
 * The test waits until Home shows the disstr of the first invents row, then checks that a
 * PrivacyRemarkDialog is showing. It draws the main window, a dim layer and the centred notice
 * into one bitmap, writes it as a PNG and prints each window's on-screen texts. The fixed
 * qualifiers give a 1080x1920 px screen (360x640 dp at three pixels per dp), and the native
 * graphics mode makes draw produce real pixels.
 */
package com.altalia.craftsmen;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.altalia.craftsmen.dialog.PrivacyRemarkDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/**
 * The start as a person sees it: MainActivity on a fresh install with the backend stand-in, once
 * Home has its list. Writes the screen to target/start.png (the -DbuildDir given, if any) and prints
 * the texts shown. Run: mvn test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartRun {

    @Test
    public void firstScreen() throws Exception {
        // Started before the try, so the finally block stops the backend even when an assert
        // fails.
        BackendStandIn.start(18080);
        try {
            // Clears the cached SharedPreferences and the last tap time held in static fields, so
            // the run starts as a fresh install.
            TestSupport.resetSpUtils();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            final View main = controller.get().getWindow().getDecorView();
            TestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Runs under BackendStandIn's lock inside waitFor, so reading the invents
                    // table does not race an answer being written.
                    return TestSupport.texts(main, false).contains(
                            BackendStandIn.table("invents").get(0).get("disstr").getAsString());
                }
            });
            // Gives the privacy dialog time to be shown after Home's list has arrived.
            TestSupport.idle(1000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof PrivacyRemarkDialog && dialog.isShowing());
            View notice = dialog.getWindow().getDecorView();

            Bitmap bitmap = Bitmap.createBitmap(main.getWidth(), main.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            main.draw(canvas);
            // Alpha 0x80 (128 of 255) black over the main window darkens it behind the dialog.
            canvas.drawColor(Color.argb(0x80, 0, 0, 0));
            // Centres the notice: on the 1080 px wide screen, a 900 px wide notice would be
            // shifted (1080 - 900) / 2 = 90 px right.
            canvas.translate((main.getWidth() - notice.getWidth()) / 2f, (main.getHeight() - notice.getHeight()) / 2f);
            notice.draw(canvas);
            // Uses the buildDir system property when given, else the relative directory "target".
            File png = new File(System.getProperty("buildDir", "target"), "start.png");
            png.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            System.out.println("Screen written to " + png.getAbsolutePath());
            System.out.println("== Main window ==");
            print(TestSupport.texts(main, true));
            System.out.println("== Privacy notice ==");
            print(TestSupport.texts(notice, true));
            // The activity is torn down before the finally block stops the backend.
            controller.pause().stop().destroy();
        } finally {
            BackendStandIn.stop();
        }
    }

    /**
     * Newlines become spaces, so each shown text prints on one line.
     */
    private static void print(List<String> texts) {
        for (String text : texts) {
            System.out.println(text.replace('\n', ' '));
        }
    }
}
