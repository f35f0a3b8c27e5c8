/*
 * Opens BusinessLicenseActivity from the Me tab's my_ptzz row with no login and taps the second
 * licence. It checks that a preview dialog shows and that both licences were inserted into the
 * media store. setUp prepares the shadow content resolver so those inserts can be written, and
 * tearDown stops MyTabSupport.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.MyTabSupport.my;
import static com.altalia.craftsmen.MyTabSupport.next;
import static com.altalia.craftsmen.MyTabSupport.openMyTab;
import static com.altalia.craftsmen.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.provider.MediaStore;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.MyTabSupport;
import com.altalia.craftsmen.R;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** The platform's licences from the Me tab, open to anyone. */
@RunWith(RobolectricTestRunner.class)
public class BusinessLicenseActivityTest {

    @Before
    public void setUp() throws Exception {
        MyTabSupport.start();
        // the device's media store, where the screen puts the licences for the preview
        ShadowContentResolver media = shadowOf(MyTabSupport.app().getContentResolver());
        // Inserts get ids 1 and 2 in turn, and an output stream is registered for each matching
        // image Uri so the screen can write the image bytes.
        media.setNextDatabaseIdForInserts(1);
        for (int id = 1; id <= 2; id++) {
            media.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                    new ByteArrayOutputStream());
        }
    }

    @After
    public void tearDown() throws Exception {
        MyTabSupport.stop();
    }

    @Test
    public void aLicenceOpensInThePreview() {
        MainActivity main = openMyTab();
        // No user is logged in, so the row works without one.
        my(main, R.id.my_ptzz).performClick();
        idle(100);
        BusinessLicenseActivity activity = next(main, BusinessLicenseActivity.class);
        activity.findViewById(R.id.business_license2).performClick();
        idle(100);
        Dialog preview = ShadowDialog.getLatestDialog();
        // The preview is the newest dialog once the licence is tapped.
        assertTrue(preview.isShowing());
        // both licences were put into the media store for the preview
        assertEquals(2, shadowOf(activity.getContentResolver()).getInsertStatements().size());
    }
}
