/*
 * Confirms an order for the lines in ConstDefine.submitShopping, which ShoppingDetailActivity.buy
 * fills with one line before opening this screen. It then places the order and pays through WxPay.
 * loadData turns each line into a map for the list and shows the item count and the points and
 * money totals. The submit click runs buygoods, which posts the lines. Its success calls
 * ConstDefine.getsumbyuid and hands the returned order to paybuygoodsforapp, which fetches a
 * WxPayReq and passes it to WxPay; a successful payment closes the screen after a short delay.
 */
package com.altalia.craftsmen.activity.mall;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.mall.ShoppingCartBean;
import com.altalia.craftsmen.entity.request.WxPayReq;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.MallServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.weixinapi.WxPay;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 类：ShoppingSubmitOrderActivity
 * 用途：确认订单
 */
public class ShoppingSubmitOrderActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.price)
    TextView price;

    /**
     * Holds one map per order line, made from that line's JSON tree.
     */
    private RvBindAdapter<Map<String, Object>> adapter;
    private MallServices services;


    @Override
    public void bindViewAndEvent(final Bundle savedInstanceState) {
        initTitle("确认订单");
        services = RetrofitUtils.createApi(MallServices.class, ConstDefine.HttpAdress);

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<>(this, R.layout.item_shopping_submit_order, 2, 1);
        rv.setAdapter(adapter);
        loadData();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_shopping_submit_order;
    }

    private void loadData() {
        // The list is cleared first so that calling loadData again does not duplicate rows.
        adapter.getItemList().clear();
        // totalPrice sums user_scores × num and is shown as the points figure. totalScores sums
        // money × num and goes through ConstDefine.conversionPrice as the money figure. Example:
        // lines of 100 points and 2.5 × 2, plus 50 points and 1.0 × 1, give 250 points, 6.0 before
        // conversion and 3 items.
        int totalPrice = 0;
        double totalScores = 0;
        int num = 0;
        for (ShoppingCartBean bean : ConstDefine.submitShopping) {
            totalPrice += (bean.getUser_scores() * bean.getNum());
            totalScores += (bean.getMoney() * bean.getNum());
            num += bean.getNum();
            // Each bean becomes a Gson JSON tree and then a map through GsonHelper.toMap, so rows
            // read the bean's serialized field names.
            adapter.getItemList().add(GsonHelper.toMap(new Gson().toJsonTree(bean).getAsJsonObject()));
        }
        adapter.notifyDataSetChanged();
        number.setText("共计" + num + "件");
        price.setText(totalPrice + "积分 + " + ConstDefine.conversionPrice(totalScores) + "元");
    }

    @OnClick(R.id.submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                buygoods();
                break;
        }
    }

    /**
     * 提交订单
     */
    private void buygoods() {
        // Each line becomes {good_id, gs_id, good_num}, with every value sent as a string.
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        for (ShoppingCartBean bean : ConstDefine.submitShopping) {
            JsonObject object = new JsonObject();
            object.addProperty("good_id", bean.getId() + "");
            object.addProperty("gs_id", bean.getSpect_id() + "");
            object.addProperty("good_num", bean.getNum() + "");
            jsonArray.add(object);
        }
        // user_id comes from ConstDefine.userInfo, so a user must be loaded before submitting.
        jsonObject.addProperty("user_id", ConstDefine.userInfo.getId());

        // details carries the array serialized to a JSON string, not a nested array.
        jsonObject.addProperty("details", new Gson().toJson(jsonArray));
        services.buygoods(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // On success ConstDefine.getsumbyuid runs first, then payment starts with
                        // the data returned for the new order.
                        ConstDefine.getsumbyuid(ShoppingSubmitOrderActivity.this);
                        paybuygoodsforapp(response.getData());
                    }
                });
    }

    /**
     * 微信支付
     */
    private void paybuygoodsforapp(JsonObject joBody) {
        JsonObject jsonObject = new JsonObject();
        // The userid and orderid from buygoods' response are sent on as userid and scorderid.
        jsonObject.addProperty("userid", GsonHelper.joAsString(joBody, "userid"));
        jsonObject.addProperty("scorderid", GsonHelper.joAsString(joBody, "orderid"));
        services.paybuygoodsforapp(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<WxPayReq>>(this) {
                    @Override
                    public void success(BaseResponse<WxPayReq> response) {
                        // The listener is set before pay is called so the payment result reaches
                        // this screen.
                        WxPay wxPay = new WxPay(ShoppingSubmitOrderActivity.this);
                        wxPay.setOnPayResultListener(new WxPay.OnPayResultListener() {
                            @Override
                            public void onSuccess() {
                                showSnackBar("支付成功");
                                // Closes 1.5 seconds later so 支付成功 stays visible; a failure only
                                // shows 支付失败 and leaves the screen open.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1500);

                            }

                            @Override
                            public void onError() {
                                showSnackBar("支付失败");
                            }
                        });
                        wxPay.pay(response.getData());
                    }
                });
    }

}
