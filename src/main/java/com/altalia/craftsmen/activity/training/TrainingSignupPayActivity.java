/*
 * Shows the fee breakdown for one training item and pays for it in two server steps before handing
 * off to the WxPay helper. The item arrives as a JSON string in the "tcinfo" intent extra, and
 * bindViewAndEvent parses it in init. Tapping pay posts a training order, and the order id in the
 * reply goes to a second request whose reply holds the payment parameters. Each request runs on
 * the io scheduler, is delivered on the main thread and is disposed at ON_DESTROY, so no callback
 * reaches a destroyed activity. A successful payment opens TrainingSignupSuccessActivity, and a
 * failed one shows a snackbar.
 */
package com.altalia.craftsmen.activity.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.request.WxPayReq;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.retrofit.TrainingServices;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.weixinapi.WxPay;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TrainingSignupPayActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.member_money)
    TextView member_money;
    @BindView(R.id.pay_money)
    TextView pay_money;
    /**
     * Built in init; each request method reads it, so init must run before any click.
     */
    private TrainingServices services;
    /**
     * Parsed training item: "id" becomes the order's tcid, and "title", "money" and "member_money"
     * fill the labels.
     */
    private JsonObject tcinfo;
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_training_signup_pay;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("报名缴费");
        init();
    }

    private void init() {
        services = RetrofitUtils.createApi(TrainingServices.class, ConstDefine.HttpAdress);
        tcinfo = GsonHelper.fromObject(getIntent().getStringExtra("tcinfo"));
        // The same title feeds two labels with different suffixes, for example "X培训缴费明细" and
        // "X培训费用".
        title.setText(GsonHelper.joAsString(tcinfo, "title") + "培训缴费明细");
        type.setText(GsonHelper.joAsString(tcinfo, "title") + "培训费用");
        money.setText("￥" + GsonHelper.joAsString(tcinfo, "money"));
        member_money.setText("￥" + GsonHelper.joAsString(tcinfo, "member_money"));
        // Amount due is money minus member_money. The difference is taken in decimal, so 200 and 50
        // show as ￥150.0.
        pay_money.setText("￥" + BigDecimal.valueOf(GsonHelper.joAsDouble(tcinfo, "money"))
                .subtract(BigDecimal.valueOf(GsonHelper.joAsDouble(tcinfo, "member_money"))).toPlainString());
    }

    /**
     * Only the pay view is bound, so its id is the one case handled.
     */
    @OnClick({R.id.pay})
    public void onClick(View v){
        switch (v.getId()){
            case  R.id.pay:
                createtrainorder();

                break;
        }
    }

    private void islabormember() {
        JsonObject object = new JsonObject();
        object.addProperty("uid", ConstDefine.userInfo.getId());
        services.islabormember(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<JsonObject>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> resp) {
                        JsonObject data = resp.getData();
                    }

                });
    }

    /**
     * Sends uid and tcid, then reads data.toinfo.id from the reply; for example data
     * {"toinfo":{"id":"42"}} leads to paytrainsignorder("42").
     */
    private void createtrainorder(){
        JsonObject object = new JsonObject();
        object.addProperty("uid", ConstDefine.userInfo.getId());
        object.addProperty("tcid", GsonHelper.joAsString(tcinfo, "id"));
        // AutoDispose ties the subscription to this activity's lifecycle; it ends at ON_DESTROY,
        // even mid-request.
        services.createtrainorder(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<JsonObject>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> resp) {
                        JsonObject data = resp.getData();
                        // With no data the chain stops here, and the payment step never starts.
                        if (data!=null){
                            paytrainsignorder(GsonHelper.joAsString(data.getAsJsonObject("toinfo"), "id"));
                        }
                    }

                });
    }


    /**
     * Sends uid and the order id as toid; the reply's data is a WxPayReq that is passed unchanged
     * to WxPay.pay.
     */
    private void paytrainsignorder(String id){
        JsonObject object = new JsonObject();
        object.addProperty("uid", ConstDefine.userInfo.getId());
        object.addProperty("toid",id);
        services.paytrainsignorder(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<WxPayReq>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<WxPayReq>>(this) {
                    @Override
                    public void success(BaseResponse<WxPayReq> resp) {
                        WxPay wxPay = new WxPay(TrainingSignupPayActivity.this);
                        // The listener is set before pay is called, so the result reaches it.
                        wxPay.setOnPayResultListener(new WxPay.OnPayResultListener() {
                            @Override
                            public void onSuccess() {
                            // This activity is not finished here, so it stays below the success
                            // screen on the back stack.
                            Intent intent = new Intent(TrainingSignupPayActivity.this, TrainingSignupSuccessActivity.class);
                            startActivity(intent);
                            }

                            @Override
                            public void onError() {
                                showSnackBar("支付失败");
                            }
                        });
                        wxPay.pay(resp.getData());
                    }

                });
    }
}
