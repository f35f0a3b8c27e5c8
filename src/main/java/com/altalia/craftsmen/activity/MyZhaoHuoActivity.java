/*
 * Shows the current user's entries in a pull-to-refresh list, lets the user close an entry, and
 * opens the release screen from a button. bindViewAndEvent builds the service, the adapter over
 * the shared list and the refresh listener, then starts an automatic refresh that calls loadDate.
 * loadDate replaces the list contents, and showList switches between the list and the empty view.
 * Closing an entry calls updateZhbyid, and its success triggers another refresh.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.MyZhaoHuoAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.MyZhaoHuoBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 我的找活
 */
public class MyZhaoHuoActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_entity)
    LinearLayout llEntity;
    private CraftsmenServices services;
    private MyZhaoHuoAdapter adapter;
    /**
     * Passed to the adapter at setup; after that it is only changed in place, each change followed
     * by notifyDataSetChanged.
     */
    private List<MyZhaoHuoBean> list = new ArrayList<>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_zhaohuo;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("我的找活");

        // Created once and reused by loadDate and updateZhbyid.
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyZhaoHuoAdapter(this, list);
        // Item clicks do nothing. Only onClose acts, closing the entry by its id.
        adapter.setOnItemClickListener(new MyZhaoHuoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, MyZhaoHuoBean orderBean) {
            }

            @Override
            public void onClose(MyZhaoHuoBean orderBean) {
                updateZhbyid(orderBean.getId());
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadDate();
            }
        });
        // Fires the refresh listener, so the first load goes through loadDate just like a manual
        // pull.
        refreshLayout.autoRefresh();//自动刷新
    }

    @OnClick(R.id.release)
    public void onClick(View v) {
        startActivity(new Intent(this, ReleaseZHactivity.class));
    }

    private void loadDate() {
        // The user id is turned into a string by appending an empty string before it is sent.
        services.myZhaoHuoforapp(ConstDefine.userInfo.getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<MyZhaoHuoBean>>>(this) {
                    @Override
                    public void success(BaseResponse<List<MyZhaoHuoBean>> response) {
                        // Clearing first means a null data field leaves an empty list, which
                        // showList then reports with the empty view.
                        list.clear();
                        if (response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, false);
                        showList();
                    }

                    @Override
                    public void onErr(BaseResponse<List<MyZhaoHuoBean>> response) {
                        super.onErr(response);
                        // On error the previous entries stay in place, and refreshError stops the
                        // refresh indicator.
                        refreshError(refreshLayout);
                        showList();
                    }
                });
    }

    private void showList() {
        // For example, 3 entries show the RecyclerView and hide llEntity; 0 entries hide the list
        // and show llEntity.
        recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        llEntity.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 关闭找活信息
     */
    private void updateZhbyid(int id) {
        services.updateZhbyid(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        // Reloads the list through the refresh listener, so the closed entry's new
                        // state comes from the server.
                        refreshLayout.autoRefresh();
                    }
                });
    }
}
