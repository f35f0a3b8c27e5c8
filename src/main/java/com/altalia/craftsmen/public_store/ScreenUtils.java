/*
 * Converts sp to pixels with the font scaling density.
 */
package com.altalia.craftsmen.public_store;

import android.content.Context;

public class ScreenUtils {

    public static int sp2px(Context context, float spValue) {
        // Adding 0.5 rounds: 14sp at 2.75 gives 39.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
