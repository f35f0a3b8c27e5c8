package com.altalia.craftsmen.activity.maintenance;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.PostingTestBase;
import com.altalia.craftsmen.public_store.ConstDefine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** The repair jobs I took, from the Me tab: a row opens its detail, its photo the preview. */
@RunWith(RobolectricTestRunner.class)
public class MyUndertakeMaintenanceActivityTest extends PostingTestBase {

    @After
    public void tearDown() {
        ConstDefine.isshow = false;
    }

    @Override
    protected void beforeMain() {
        // the entry shows for a user whom isshowphone allows (asked at login, and again at start)
        ConstDefine.isshow = true;
        BackendStandIn.find("users", "id", 1).addProperty("isshow", 1);
    }

    @Test
    public void listsTheRepairJobsITookAndOpensDetailAndPhoto() throws Exception {
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        assertTrue(main.findViewById(R.id.my_maintenance).isShown());
        tap(main.findViewById(R.id.my_maintenance));
        final MyUndertakeMaintenanceActivity taken = next(main, MyUndertakeMaintenanceActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return taken.recyclerView.getChildCount() > 0;
            }
        });
        // of the stand-in's repair jobs only the one user 1 took (the other is still open)
        assertEquals(1, taken.recyclerView.getAdapter().getItemCount());
        View row = taken.recyclerView.getChildAt(0);
        List<String> shown = texts(row, false);
        assertTrue(shown.toString(), shown.contains("厨房下水道漏水需要疏通"));

        tap(row);
        assertEquals(1, started(taken, MaintenanceDetailActivity.class).getIntExtra("id", 0));

        idle(600);
        Dialog before = ShadowDialog.getLatestDialog();
        tap(row.findViewById(R.id.ll_image));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview != before && preview.isShowing());

        // the job taken back from me, pulling down empties the list
        BackendStandIn.find("maintain", "contact_userid", 1).addProperty("contact_userid", 0);
        preview.dismiss();
        taken.refreshLayout.autoRefresh();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return taken.recyclerView.getAdapter().getItemCount() == 0;
            }
        });
    }
}
