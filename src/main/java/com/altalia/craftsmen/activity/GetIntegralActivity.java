/*
 * Runs the points screen. It shows the stored point total and a daily sign-in button, and it loads
 * the district and market list as soon as it opens. The key "QDTime" in SpUtils holds the last
 * sign-in day as "yyyy-MM-dd"; the button is hidden when that equals today. A sign-in request
 * records today whether it succeeds or fails. After a successful sign-in, a user with a card gets
 * a two-level market picker. That picker is built from districtBeans, and the chosen market is
 * sent through setmarket. Every request runs on the io scheduler, returns on the main thread and
 * is disposed at ON_DESTROY.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardRequest;
import com.altalia.craftsmen.entity.card.DistrictBean;
import com.altalia.craftsmen.entity.request.AddIntegralRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.TimeUtil;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GetIntegralActivity extends BaseActivity {
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.qiandao)
    TextView qiandao;
    private CraftsmenServices services;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_get_integral;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("获取积分");
        // Created here, before any click handler can call userSignin, which depends on it.
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        if (!TextUtils.isEmpty(ConstDefine.userIntegral)) {
            integral.setText("我的积分：" + ConstDefine.userIntegral);
        }
        // The stored day is compared as a formatted string, so any earlier stored day, or none at
        // all, shows the button again.
        if (!TextUtils.isEmpty((String) SpUtils.get(this, "QDTime", ""))) {
            if (((String) SpUtils.get(this, "QDTime", "")).equals(TimeUtil.getCurrentDayStr("yyyy-MM-dd"))) {
                qiandao.setVisibility(View.GONE);
            } else {
                qiandao.setVisibility(View.VISIBLE);
            }
        } else {
            qiandao.setVisibility(View.VISIBLE);
        }
        // Loaded on open so districtBeans is ready before a sign-in can open the market picker;
        // until the response arrives the list stays empty.
        getdistrictlist();
    }


    @OnClick({R.id.qiandao, R.id.share,R.id.renzheng,R.id.click_share})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.qiandao:
                if (!TextUtils.isEmpty((String) SpUtils.get(this, "QDTime", ""))) {
                    // Repeats the same-day check at tap time, so a sign-in already recorded today
                    // sends no second request.
                    if (((String) SpUtils.get(this, "QDTime", "")).equals(TimeUtil.getCurrentDayStr("yyyy-MM-dd"))) {
                        showSnackBar("不需要重复签到");
                        return;
                    }
                }
                userSignin();
                break;
            case R.id.renzheng:
                // Reads ConstDefine.userInfo, so a user record must already be loaded;
                // already-verified users only see a message.
                if(ConstDefine.userInfo.isSfzid()){
                    showSnackBar("你已实名认证");
                }
                else {
                    intent.setClass(this, AuthenticationActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.share:
                break;
            case R.id.click_share:
                break;
        }
    }

    private void adduserscoreforapp() {
        AddIntegralRequest addIntegralRequest = new AddIntegralRequest();
        addIntegralRequest.setUserid(ConstDefine.userInfo.getId());
        addIntegralRequest.setScoretype(2);
        addIntegralRequest.setAddscore(2);
        addIntegralRequest.setSourcetype(1);
        addIntegralRequest.setSourcedemo("签到获取积分");
        addIntegralRequest.setActiontype(4);
        services.adduserscoreforapp(addIntegralRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse result) {
                        SpUtils.put(GetIntegralActivity.this, "QDTime", TimeUtil.getCurrentDayStr("yyyy-MM-dd"));
                        ConstDefine.getsumbyuid(GetIntegralActivity.this);
                    }
                });
    }

    /**
     * Signs the current user in; the button is hidden and today is stored in both success and
     * error callbacks.
     */
    private void userSignin() {
        services.userSignin(ConstDefine.userInfo.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse result) {
                        qiandao.setVisibility(View.GONE);
                        SpUtils.put(GetIntegralActivity.this, "QDTime", TimeUtil.getCurrentDayStr("yyyy-MM-dd"));
                        // The picker's custom layout reads getCardBean().getMinfo(), so it is
                        // opened only when a card object exists.
                        if (ConstDefine.userInfo.getCardBean() != null) {
                            marketSelect();
                        }
                    }

                    @Override
                    public void onErr(BaseResponse errBase) {
                        super.onErr(errBase);
                        // On error the day is still recorded, so the button stays hidden until the
                        // date changes.
                        qiandao.setVisibility(View.GONE);
                        SpUtils.put(GetIntegralActivity.this, "QDTime", TimeUtil.getCurrentDayStr("yyyy-MM-dd"));
                    }
                });
    }

    //选择地区
    private OptionsPickerView typeOptions;
    /**
     * District list with each district's markets; indices here match the picker's first and second
     * columns.
     */
    private List<DistrictBean> districtBeans = new ArrayList<>();

    private void getdistrictlist() {
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        services.getdistrictlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<DistrictBean>>>(this) {
                    @Override
                    public void success(BaseResponse<List<DistrictBean>> result) {
                        // Clears before adding so a repeated load replaces the list instead of
                        // appending duplicates.
                        districtBeans.clear();
                        districtBeans.addAll(result.getData());
                    }
                });
    }

    /**
     * Sends uid and market_id as a JSON body and shows a confirmation on success.
     */
    private void setmarket(int market_id) {
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", ConstDefine.userInfo.getId());
        jsonObject.addProperty("market_id", market_id);
        services.setmarket(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse result) {
                        showSnackBar("修改成功");
                    }
                });
    }

    /**
     * Builds and shows the market picker. The confirm button's label acts as its state. While it
     * reads "修改市场" or "去设置活跃市场", a tap reveals the picker columns and relabels it "确定". A tap on
     * "确定" calls returnData, which fires onOptionsSelect with the chosen indices.
     */
    public void marketSelect() {
        typeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 >= districtBeans.size() || option2 >= districtBeans.get(options1).getList().size()) {
                    typeOptions.dismiss();
                    return;
                }
                DistrictBean districtBean = districtBeans.get(options1);
                DistrictBean.ListBean listBean = districtBean.getList().get(option2);
                CardRequest cardRequest = new CardRequest();
                cardRequest.setMarket_id(listBean.getId() + "");
                cardRequest.setMarket_name(listBean.getMarket_name());
                setmarket(listBean.getId());
                typeOptions.dismiss();
            }
        }).setLayoutRes(R.layout.dialog_my_card_address, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final LinearLayout llOptionspicker = v.findViewById(R.id.optionspicker);
                final TextView currentMarket = v.findViewById(R.id.current_market);
                final TextView sure = v.findViewById(R.id.sure);
                // With no current market, the current-market line is hidden and the button invites
                // setting one instead of changing it.
                DistrictBean.ListBean listBean = ConstDefine.userInfo.getCardBean().getMinfo();
                if (listBean == null) {
                    currentMarket.setVisibility(View.GONE);
                    sure.setText("去设置活跃市场");
                } else {
                    currentMarket.setText("当前市场：" + listBean.getDistrict() + "," + listBean.getMarket_name());
                    currentMarket.setVisibility(View.VISIBLE);
                    sure.setText("修改市场");
                }
                v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.dismiss();
                    }
                });
                v.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sure.getText().toString().equals("确定")) {
                            typeOptions.returnData();
                            typeOptions.dismiss();
                        } else {
                            llOptionspicker.setVisibility(View.VISIBLE);
                            sure.setText("确定");
                        }
                    }
                });
            }
        }).setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.text_black_333))
                .setTextColorOut(getResources().getColor(R.color.text_black_666)).build();
        // First column lists district names and second column, per district index, its market
        // names; the third level is passed as null, so the picker has two columns.
        List<String> name1Items = new ArrayList<String>();
        List<List<String>> name2Items = new ArrayList<>();
        for (DistrictBean districtBean : districtBeans) {
            name1Items.add(districtBean.getName());
            List<String> name2Itemss = new ArrayList<>();
            for (DistrictBean.ListBean listBean : districtBean.getList()) {
                name2Itemss.add(listBean.getMarket_name());
            }
            name2Items.add(name2Itemss);
        }
        typeOptions.setPicker(name1Items, name2Items, null);
        typeOptions.show();
    }
}
