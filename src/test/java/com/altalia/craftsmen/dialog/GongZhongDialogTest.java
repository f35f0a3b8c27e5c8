/*
 * Opens GongZhongDialog with the cached ConstDefine.gzBeans cleared, so the dialog must fetch the
 * trades itself and fill that cache. The test then taps the third cell and checks that the
 * listener receives that trade and that the dialog closes.
 */
package com.altalia.craftsmen.dialog;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.PostingTestBase;
import com.altalia.craftsmen.entity.GZBean;
import com.altalia.craftsmen.public_store.ConstDefine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** The trade grid popup (nothing in the app opens it): it loads the trades and hands back the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class GongZhongDialogTest extends PostingTestBase {

    @Test
    public void gridHandsBackTheTappedTradeAndCachesTheTrades() throws Exception {
        // Clearing the static cache makes the dialog load the trades and lets the test check that
        // it stores them.
        ConstDefine.gzBeans = null;
        final GongZhongDialog dialog = new GongZhongDialog(main);
        // A one-element array lets the anonymous listener hand the chosen trade back to the test.
        final GZBean[] chosen = new GZBean[1];
        dialog.setOnSureListener(new GongZhongDialog.OnSureListener() {
            @Override
            public void onSureListener(GZBean gzBean) {
                chosen[0] = gzBean;
            }
        });
        dialog.showSpinWindow(main.findViewById(R.id.tab_home), 0);
        final RecyclerView grid = dialog.recyclerView;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for more than two cells so that index 2 exists before it is read.
                return grid.getChildCount() > 2;
            }
        });
        assertNotNull(ConstDefine.gzBeans);
        // The loaded list holds eight trades, and the third is the one tapped below.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("电工", ((TextView) grid.getChildAt(2).findViewById(R.id.city)).getText().toString());
        assertTrue(dialog.isShowing());

        // Tapping a cell passes its GZBean to the listener and dismisses the dialog.
        grid.getChildAt(2).performClick();
        idle(100);
        assertEquals("电工", chosen[0].getWorktype());
        assertFalse(dialog.isShowing());
    }
}
