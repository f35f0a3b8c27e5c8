package com.altalia.craftsmen;

import com.altalia.craftsmen.public_store.ConstDefine;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Test-only: a WeChat that is installed and takes the pay request (the run has none, so payments answer unpaid).
 * Its answer is given by the test, as WXPayEntryActivity would hand it on.
 */
@Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
public class WeChatThatPays {
    public static BaseReq sent;

    @Implementation
    protected boolean isWXAppInstalled() {
        return true;
    }

    @Implementation
    protected boolean sendReq(BaseReq req) {
        sent = req;
        return true;
    }

    /** WeChat's own notice to the server that the sent payment was made. */
    public static void tellTheServer() throws IOException {
        String body = "{\"prepayid\":\"" + ((PayReq) sent).prepayId + "\"}";
        new OkHttpClient().newCall(new Request.Builder().url(ConstDefine.HttpAdress + "index/pay/wxnotify")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
    }
}
