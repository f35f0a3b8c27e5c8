// Stand-in for com.umeng.message.PushAgent (UMeng push): no push service here, so the device never gets a
// registration id (empty, as before the real SDK has registered).
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public String getRegistrationId() {
        return "";
    }
}
