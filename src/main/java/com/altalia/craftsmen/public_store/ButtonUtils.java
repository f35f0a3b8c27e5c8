/*
 * Throttles clicks with one shared timestamp for every caller in the process.
 */
package com.altalia.craftsmen.public_store;

import android.os.SystemClock;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {

    private static final long DIFF = 500;
    private static long lastClickTime;

    /**
     * 距上一次有效点击不到 500 毫秒时返回 true
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // Only accepted clicks move lastClickTime: after one at 1000 ms, 1300 is rejected and 1600
        // is accepted.
        if (lastClickTime > 0 && time - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
