/*
 * Wraps android.util.Log error output behind the debug switch.
 */
package com.altalia.craftsmen.public_store;

import android.util.Log;

/**
 * 调试日志，仅在 ConstDefine.IS_DEBUG 时输出。
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        if (ConstDefine.IS_DEBUG) {
            // String.valueOf turns a null message into the text null.
            Log.e(tag, String.valueOf(msg));
        }
    }
}
