/*
 * Loads the list of point top-up options from the server, shows them in a single-choice list, and
 * turns the chosen option into a payment order that is handed to WxPay. bindViewAndEvent must run
 * first: it creates the service, wires the adapter to the shared list and starts loadDate. An item
 * tap stores the option in type and fills the price and point labels. The pay button then calls
 * getOrderInfoForApp, and only if type is set. Both requests run on an io thread, deliver on the
 * main thread and are disposed at ON_DESTROY.
 */
package com.altalia.craftsmen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.IntegralCZAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.CZType;
import com.altalia.craftsmen.entity.request.PayRequest;
import com.altalia.craftsmen.entity.request.WxPayReq;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.weixinapi.WxPay;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IntegralCZActivity extends BaseActivity {
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.integral_01)
    TextView integral01;
    @BindView(R.id.integral_02)
    TextView integral02;
    /**
     * The adapter is built on this same list object, so adding items here and calling
     * notifyDataSetChanged is how new options appear.
     */
    private List<CZType> list = new ArrayList<>();
    private IntegralCZAdapter adapter;
    private CraftsmenServices services;

    /**
     * Stays null until the user taps an option; onClick uses it as the gate for ordering.
     */
    private CZType type; //充值类型

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_integral_cz;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("积分充值");
        // Must be created before loadDate is called further down, or the request would hit a null
        // service.
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);


        // When the cached balance is empty, the label keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(ConstDefine.userIntegral)){
            integral.setText("我的积分："+ConstDefine.userIntegral);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralCZAdapter(this,list);
        adapter.setOnItemClickListener(new IntegralCZAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CZType type) {
                // The parameter shadows the field, so the field is qualified with the activity to
                // store the choice.
                IntegralCZActivity.this.type = type;
                // Single choice is kept by clearing every item's flag and then setting the tapped
                // one, so at most one item is marked selected.
                for (CZType type1: list
                     ) {
                    type1.setSelect(false);
                }

                type.setSelect(true);
                adapter.notifyDataSetChanged();

                // Prefixing an empty string turns each value into text before it is shown.
                price.setText(""+type.getTotal_fee());
                integral01.setText(""+type.getScore());
                integral02.setText(""+type.getSiliverscore());

            }
        });

        recyclerView.setAdapter(adapter);

        loadDate();


    }

    @OnClick(R.id.pay)
    public void onClick() {
        // Without a chosen option nothing is sent and the user is asked to pick an amount.
        if (type != null){
            getOrderInfoForApp();

        }else {
            showSnackBar("请选择充值金额");
        }
    }

    //获取积分充值类型列表
    private void loadDate() {

        // The request runs on Schedulers.io and results come back on the main thread, so the list
        // and adapter are only touched on the UI thread; AutoDispose drops the callback once the
        // activity reaches ON_DESTROY.
        services.getscorekindlistforapp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<List<CZType>>>autoDisposable(AndroidLifecycleScopeProvider.from(this,Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<CZType>>>(this) {
                    @Override
                    public void success(BaseResponse<List<CZType>> listBaseResponse) {
                        // A null payload leaves the list unchanged; otherwise items are appended,
                        // not replaced, so a second load would show each option twice.
                        if(listBaseResponse.getData() != null){

                            list.addAll(listBaseResponse.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
    //生成微信订单
    private void getOrderInfoForApp() {

        PayRequest req = new PayRequest();
        // The order is built from the cached user id plus the three values of the chosen option; a
        // null ConstDefine.userInfo would throw here.
        req.setWid(ConstDefine.userInfo.getId());
        req.setScore(type.getScore());
        req.setTotal_fee(type.getTotal_fee());
        req.setSiliverscore(type.getSiliverscore());


        LogUtils.e("TAG",req.toString());
        //获取返回值
        services.paybuyscoreforapp(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<WxPayReq>>autoDisposable(AndroidLifecycleScopeProvider.from(this,Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<WxPayReq>>(this) {
                               @Override
                               public void success(BaseResponse<WxPayReq> wxPayReqBaseResponse) {

                                   WxPay wxPay = new WxPay(IntegralCZActivity.this);
                                   wxPay.setOnPayResultListener(new WxPay.OnPayResultListener() {
                                       @Override
                                       public void onSuccess() {
                                           // A successful payment closes the screen; a failure
                                           // only shows a message and leaves it open for another
                                           // try.
                                           finish();
                                       }

                                       @Override
                                       public void onError() {
                                           showSnackBar("支付失败");
                                       }
                                   });
                                   // The order data from the response is passed unchanged to
                                   // WxPay.
                                   wxPay.pay(wxPayReqBaseResponse.getData());
                               }
                           }
                );

    }
}
