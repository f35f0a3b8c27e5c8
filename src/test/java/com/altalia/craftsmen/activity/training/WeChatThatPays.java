package com.altalia.craftsmen.activity.training;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only: a WeChat that is installed and takes the pay request (the run has none, so payments answer unpaid).
 * Its answer is given by the test, as WXPayEntryActivity would hand it on.
 */
@Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
public class WeChatThatPays {
    static BaseReq sent;

    @Implementation
    protected boolean isWXAppInstalled() {
        return true;
    }

    @Implementation
    protected boolean sendReq(BaseReq req) {
        sent = req;
        return true;
    }
}
