/*
 * Copies the fields of a WxPayReq into a WeChat SDK PayReq and sends it. The listener is parked in
 * a static field because the result comes back later, in a separate activity. The static appId
 * lets WXPayEntryActivity build its own API object. payResult hands the outcome to the parked
 * listener once and then drops it. A missing WeChat app or a failed send goes through that same
 * path at once, as a failure.
 */
package com.altalia.craftsmen.weixinapi;

import android.app.Activity;

import com.altalia.craftsmen.entity.request.WxPayReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务器签好的支付单交给微信，结果由 WXPayEntryActivity 通过 payResult 交回监听。
 * 未安装微信或调起失败时直接回调 onError。
 */
public class WxPay {

    /**
     * 最近一次支付的 appid 与监听，供 WXPayEntryActivity 使用
     */
    public static String appId;
    /**
     * The listener copied at pay time. payResult reads it and sets it to null, so each pay call
     * gets at most one callback.
     */
    private static OnPayResultListener payListener;

    private Activity activity;
    private OnPayResultListener onPayResultListener;

    public WxPay(Activity activity) {
        this.activity = activity;
    }

    public void setOnPayResultListener(OnPayResultListener onPayResultListener) {
        this.onPayResultListener = onPayResultListener;
    }

    public void pay(WxPayReq wxPayReq) {
        appId = wxPayReq.getAppid();
        // The listener is copied now, so a later setOnPayResultListener call does not change who
        // receives this payment's result.
        payListener = onPayResultListener;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = wxPayReq.getPartnerid();
        req.prepayId = wxPayReq.getPrepayid();
        req.packageValue = wxPayReq.getPackageValue();
        req.nonceStr = wxPayReq.getNoncestr();
        req.timeStamp = wxPayReq.getTimestamp();
        req.sign = wxPayReq.getSign();
        // Because of the short-circuit, sendReq is not tried when WeChat is missing. Either
        // failure ends the payment as failed right away.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            payResult(false);
        }
    }

    /**
     * 支付结果：回调一次后清除监听
     */
    public static void payResult(boolean success) {
        // The listener is taken and cleared before it is called. A second result for the same
        // payment, or a result with no pending payment, is then dropped.
        OnPayResultListener listener = payListener;
        payListener = null;
        if (listener == null) return;
        if (success) {
            listener.onSuccess();
        } else {
            listener.onError();
        }
    }

    public interface OnPayResultListener {
        void onSuccess();

        void onError();
    }
}
