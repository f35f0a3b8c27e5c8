/*
 * Removes the stored PrivacyRemark value before building MainActivity, so the notice appears as on
 * a first start, and each test acts on that dialog. Consent is read back with SpUtils.get
 * defaulting to true: agreeing stores false, while disagreeing finishes the activity and leaves no
 * false stored. The third test fires the two ClickableSpans in the notice text and checks the
 * WebviewActivity Intents they start.
 */
package com.altalia.craftsmen.dialog;

import static com.altalia.craftsmen.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.MyTabSupport;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.system.WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The privacy notice that the first start shows on the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyRemarkDialogTest {

    private MainActivity main;
    private Dialog dialog;

    @Before
    public void setUp() throws Exception {
        // MyTabSupport.start() here is paired with MyTabSupport.stop() in tearDown.
        MyTabSupport.start();
        // a fresh install: nothing stored yet
        SpUtils.remove(MyTabSupport.app(), "PrivacyRemark");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pause lets the notice show after the activity's start-up before the latest dialog is
        // read.
        idle(500);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyRemarkDialog && dialog.isShowing());
    }

    @After
    public void tearDown() throws Exception {
        MyTabSupport.stop();
    }

    @Test
    public void agreeingStoresTheConsentAndClosesTheNotice() {
        dialog.findViewById(R.id.right).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        // The default of true is returned only when nothing is stored, so reading false proves
        // agreeing wrote the value.
        assertEquals(false, SpUtils.get(main, "PrivacyRemark", true));
        assertFalse(main.isFinishing());
    }

    @Test
    public void disagreeingClosesTheApp() {
        dialog.findViewById(R.id.left).performClick();
        idle(100);
        assertTrue(main.isFinishing());
        // Still reading true shows that disagreeing did not store false.
        assertEquals(true, SpUtils.get(main, "PrivacyRemark", true));
    }

    @Test
    public void itsLinksOpenTheAgreements() {
        TextView remark = dialog.findViewById(R.id.remark);
        // The spans come back in text order: the service terms link first, then the privacy link.
        ClickableSpan[] links = ((Spanned) remark.getText()).getSpans(0, remark.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(remark);
        // getNextStartedActivity removes the Intent it returns, so the next call sees the Intent
        // from the second link.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ConstDefine.terms_service, intent.getStringExtra("url"));
        assertEquals("用户服务协议", intent.getStringExtra("title"));
        links[1].onClick(remark);
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ConstDefine.privacy_agreement, intent.getStringExtra("url"));
        assertEquals("隐私协议", intent.getStringExtra("title"));
    }
}
