/*
 * Drives the 发布找活 form from Home and checks the jobhunting row it stores, the success screen's
 * buttons and the order of the form's checks. Trades are chosen in the picker dialog through
 * pickTrade. The posting test reads the stored row once the form is finishing, then works through
 * the success screen that form started.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Posting a job-seeking entry from Home's 发布找活, and the success screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseZHactivityTest extends PostingTestBase {

    private ReleaseZHactivity openForm() {
        main.findViewById(R.id.release_zhaohuo).performClick();
        return next(main, ReleaseZHactivity.class);
    }

    /**
     * Each options1 click moves the picker one trade on from the first, so steps of 2 land on the
     * third trade; sure then fills the gz field.
     */
    private static void pickTrade(ReleaseZHactivity form, int steps) {
        tap(form, R.id.ll_gz);
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int i = 0; i < steps; i++) {
            picker.findViewById(R.id.options1).performClick();
        }
        picker.findViewById(R.id.sure).performClick();
    }

    @Test
    public void entryIsPostedAndTheSuccessScreenSharesAndLeads() throws Exception {
        // The district stored with the entry comes from ConstDefine, not from any field of the
        // form.
        ConstDefine.city = "天津市";
        ConstDefine.district = "河西区";
        final ReleaseZHactivity form = openForm();
        // all trades, in the stand-in's order: 瓦工, 木工, 电工, …
        pickTrade(form, 2);
        assertEquals("电工", text(form, R.id.gz));
        type(form, R.id.describe, "电工找活");
        type(form, R.id.detail, "持证电工，十年家装经验");
        type(form, R.id.wage, "320");
        idle(600);
        tap(form, R.id.submit);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        JsonObject stored = BackendStandIn.find("jobhunting", "disstr", "电工找活");
        // The entry is stored for user 1 with the picked trade, the wage as a number, the
        // introduction under info, the ConstDefine district and isactive 1.
        assertEquals("1", stored.get("createuid").getAsString());
        assertEquals(1, stored.get("userstyle").getAsInt());
        assertEquals("电工", stored.get("worktype").getAsString());
        assertEquals(320, stored.get("daysalary").getAsInt());
        assertEquals("持证电工，十年家装经验", stored.get("info").getAsString());
        assertEquals("河西区", stored.get("disc").getAsString());
        assertEquals(1, stored.get("isactive").getAsInt());

        // The success screen loads the posted entry by itself; zhaoHuoBean, read by reflection, is
        // non-null once it has.
        final ReleaseZHSuccessactivity success = next(form, ReleaseZHSuccessactivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ReflectionHelpers.getField(success, "zhaoHuoBean") != null;
            }
        });
        tap(success, R.id.share);
        // The share button opens a list dialog with two choices; the first is tapped and given 100
        // ms.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(board.isShowing());
        assertEquals(2, board.getListView().getAdapter().getCount());
        board.getListView().performItemClick(null, 0, 0);
        idle(100);

        tap(success, R.id.create);
        // create and search both start MainActivity, with index 2 and index 0; search's default of
        // -1 proves that index 0 was really sent, and after both taps the success screen is
        // finishing.
        Intent card = started(success, MainActivity.class);
        assertEquals(2, card.getIntExtra("index", 0));
        tap(success, R.id.search);
        Intent search = started(success, MainActivity.class);
        assertEquals(0, search.getIntExtra("index", -1));
        assertTrue(success.isFinishing());
    }

    @Test
    public void formWantsTitleIntroductionAndTrade() {
        // Submit checks title, introduction and trade in that order and toasts for the first one
        // missing; nothing reaches jobhunting and the form stays open.
        ReleaseZHactivity form = openForm();
        tap(form, R.id.submit);
        assertToasted("请输入找标题");
        type(form, R.id.describe, "电工找活");
        idle(600);
        tap(form, R.id.submit);
        assertToasted("请输入自我介绍");
        type(form, R.id.detail, "持证电工，十年家装经验");
        idle(600);
        tap(form, R.id.submit);
        assertToasted("请选择工种");
        assertTrue(BackendStandIn.table("jobhunting").isEmpty() && !form.isFinishing());
    }
}
