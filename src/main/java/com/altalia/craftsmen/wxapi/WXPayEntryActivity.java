/*
 * Receives the intent that WeChat delivers after a payment and lets the SDK parse it, using the
 * appid that WxPay stored. It forwards pay responses to WxPay.payResult and then finishes without
 * setting a layout.
 */
package com.altalia.craftsmen.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.altalia.craftsmen.weixinapi.WxPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页：把结果交回 WxPay 的监听后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is built with the appid of the latest pay call. handleIntent parses the
        // intent and calls back into this activity as the handler.
        WXAPIFactory.createWXAPI(this, WxPay.appId).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are forwarded. ERR_OK counts as success, and every other code, a user
        // cancel included, is reported as a failure.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPay.payResult(baseResp.errCode == BaseResp.ErrCode.ERR_OK);
        }
    }
}
