/*
 * Lists completed orders taken by the logged-in user, ten per page, with pull-to-refresh and
 * load-more. Tapping the view-type-1 part of a row opens ProjectSurePayActivity with source 2.
 * When ConstDefine.userInfo is null the activity opens LoginActivity and finishes before any
 * setup, so it never requests the list. A refresh resets pageNo to 1 and load-more keeps it; on
 * success page 1 replaces the rows, later pages append to them, and pageNo advances only when a
 * full page arrives. Requests are disposed at ON_DESTROY.
 */
package com.altalia.craftsmen.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.LoginActivity;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @Desc 历史订单：我承接的已完成订单，未支付的点“去支付”进入确认支付页
 */
public class FinishProjectActivity extends BaseActivity implements OnRvItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ProjectServices services;
    private RvBindAdapter<Map<String, Object>> adapter;
    /**
     * One-based page sent as "page"; it is advanced only after a full page, so it always points at
     * the next page to fetch.
     */
    private int pageNo = 1;
    /**
     * Page size, and also the test for more data: a page with exactly this many rows means another
     * may follow.
     */
    private int stepSize = 10;
    /**
     * Passed to refreshComplete so the layout knows whether load-more is still possible.
     */
    private boolean isHasMore = false;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_finish_project;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("历史订单");
        // loadDate reads userInfo; returning here skips the listeners and autoRefresh, so loadDate
        // never runs with a null user.
        if (ConstDefine.userInfo == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<>(mContext, R.layout.item_finish, 2, 1);
        adapter.setOnRvItemClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes success clear the list before adding rows.
                pageNo = 1;
                loadDate();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset: this continues from the page number left by the last full page.
                loadDate();
            }
        });
        // The list loads only here, on opening, and not in onResume.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(View view, Object sender, int viewType) {
        // Only clicks with view type 1 go on; other view types and fast repeated taps are ignored.
        if (viewType != 1 || ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> o = (Map<String, Object>) sender;
        // 去支付：source 2 支付已完成订单
        Intent intent = new Intent(this, ProjectSurePayActivity.class);
        // The id is sent as the string form of its integer value.
        intent.putExtra("id", String.valueOf(NumUtil.getInt(o.get("id"))));
        intent.putExtra("source", 2);
        startActivity(intent);
    }

    private void loadDate() {
        JsonObject param = new JsonObject();
        param.addProperty("contactuserid", ConstDefine.userInfo.getId());
        param.addProperty("page", pageNo);
        param.addProperty("size", stepSize);
        // finished 1 limits the list to completed orders, and contactuserid limits it to orders
        // taken by this user.
        param.addProperty("finished", 1);
        services.projectlist(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(this) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        if (response.getData() != null) {
                            // Checked before pageNo is advanced below, so it is true only for the
                            // first page of a refresh.
                            if (pageNo == 1) {
                                adapter.getItemList().clear();
                            }
                            // With 10 rows on page 1, isHasMore becomes true and pageNo 2; with 7
                            // rows it becomes false and pageNo stays 1.
                            if (response.getData().size() == stepSize) {
                                isHasMore = true;
                                pageNo++;
                            } else {
                                isHasMore = false;
                            }
                            for (JsonElement je : response.getData()) {
                                adapter.getItemList().add(GsonHelper.toMap(je.getAsJsonObject()));
                            }
                        } else {
                            // Null data keeps the existing rows and the previous isHasMore.
                            showSnackBar("加载失败");
                        }
                        // Runs in both branches, so the refresh indicator always stops.
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> response) {
                        super.onErr(response);
                        // The error path stops the indicator without touching the rows or pageNo,
                        // so a retry asks for the same page.
                        refreshError(refreshLayout);
                    }
                });
    }
}
