/*
 * Shows the signed-in user's wallet: two balance figures at the top and a list of wallet records
 * below. Both are reloaded by a pull-to-refresh that fires automatically each time the screen
 * resumes. The refresh listener starts two independent requests keyed by the user's wid. The
 * balance request writes straight into the two text views, while the records request replaces the
 * shared list the adapter displays and ends the refresh animation on success, server error or
 * failure. The withdrawal button passes the currently shown available amount, as text, to the
 * withdrawal screen.
 */
package com.altalia.craftsmen.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.MyPurseAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.PurseBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity {


    /**
     * Owned by this activity and handed to the adapter once; it is changed in place by clear then
     * addAll, so the adapter shows new records without being rebuilt.
     */
    private List<PurseBean> list = new ArrayList<>();

    private ProjectServices services;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyPurseAdapter adapter;
    @BindView(R.id.avail_money)
    TextView availMoney;
    @BindView(R.id.frozen_money)
    TextView frozenMoney;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
        initView();
    }

    private void initView() {
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyPurseAdapter(MyWalletActivity.this, list);
        rv.setAdapter(adapter);
        // Both requests start in parallel on each refresh, and only the records request calls
        // finishRefresh, so the spinner stops when the list answers whether or not the balances
        // have arrived.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getinfobyuid();
                getrecodelist();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh triggers the onRefresh listener set in initView, so data is loaded on first
        // display and again whenever the screen comes back to the foreground, such as after
        // returning from the withdrawal screen.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.tv_withdrawal)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdrawal:
                Intent intent = new Intent();
                intent.setClass(this, WithdrawalActivity.class);
                // Passes the balance exactly as displayed, so before getinfobyuid has answered
                // this is whatever text the layout starts with.
                intent.putExtra("totalPrice", availMoney.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * 根据id获取我的钱包2条数据
     */
    private void getinfobyuid() {
        JsonObject object = new JsonObject();
        object.addProperty("uid", ConstDefine.userInfo.getWid());
        // The request runs on the io scheduler and delivers on the main thread so the views can be
        // touched; AutoDispose cancels it at ON_DESTROY so a late reply never reaches a destroyed
        // activity.
        services.getinfobyuid(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> bean) {
                        // A response without data leaves the previously shown balances in place.
                        if (bean.getData() != null) {
                            availMoney.setText(GsonHelper.joAsString(bean.getData(), "avail_money"));
                            frozenMoney.setText(GsonHelper.joAsString(bean.getData(), "frozen_money"));
                        }
                    }
                });
    }

    /**
     * 获取钱包记录
     */
    private void getrecodelist() {
        JsonObject object = new JsonObject();
        object.addProperty("uid", ConstDefine.userInfo.getWid());
        services.getrecodelist(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<PurseBean>>>(this) {
                    @Override
                    public void success(BaseResponse<List<PurseBean>> bean) {
                        // Called before the data check so the refresh indicator stops even when
                        // the server sends no records.
                        refreshLayout.finishRefresh();
                        // A missing or empty list keeps the old rows instead of clearing them; for
                        // example, a refresh that returns zero records leaves the previous records
                        // on screen.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            list.clear();
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<List<PurseBean>> baseResponse) {
                        // Both failure paths also finish the refresh; without these the
                        // pull-to-refresh header would keep spinning after an error.
                        super.onErr(baseResponse);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                    }
                });
    }
}
