/*
 * Lists the job postings created by the current user, page by page, with pull-to-refresh and
 * load-more. Refresh resets pageNo to 1, while load-more reuses the current value; both call
 * loadDate. The loadDate callback clears or extends the shared list, advances pageNo and tells the
 * refresh layout whether more pages exist. Tapping an item opens its detail screen, and closing an
 * item sends its id to the service and then triggers a fresh refresh. The release button opens the
 * screen for a new posting.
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.MyZhaoGongAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.MyZhaoGongBean;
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
 * @Desc 我的招工
 */
public class MyZhaoGongActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_entity)
    LinearLayout llEntity;
    private CraftsmenServices services;
    /**
     * Next page to request. It starts at 1, and only the success callback advances it.
     */
    private int pageNo = 1;//当前页数
    private int stepSize = 10;//每次加载的条数
    /**
     * True only when the last page came back full.
     */
    private boolean isHasMore = false;
    private MyZhaoGongAdapter adapter;
    /**
     * Passed to the adapter and changed in place by loadDate, followed by notifyDataSetChanged.
     */
    private List<MyZhaoGongBean> list = new ArrayList<>();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_zhaogong;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("我的招工");

        // Created before autoRefresh at the end, since the refresh callback uses it.
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyZhaoGongAdapter(this, list);
        adapter.setOnItemClickListener(new MyZhaoGongAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MyZhaoGongBean bean) {
                Intent intent = new Intent(MyZhaoGongActivity.this, ZhaoGongDetailActivity.class);
                intent.putExtra("id",bean.getId());
                startActivity(intent);
            }

            @Override
            public void onClose(MyZhaoGongBean bean) {
                // The row is not removed locally; the list changes only through the reload after
                // this request succeeds.
                updateisactivebyid(bean.getId());
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear the old rows instead of appending to
                // them.
                pageNo = 1;
                loadDate();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadDate();
            }
        });
        // Triggers the refresh listener, so the first page loads when the screen opens.
        refreshLayout.autoRefresh();//自动刷新
    }

    @OnClick(R.id.release)
    public void onClick(View v) {
        Intent localIntent = new Intent();
        switch (v.getId()) {
            case R.id.release:
                localIntent.setClass(MyZhaoGongActivity.this, ReleaseZGActivity.class);
                startActivity(localIntent);
                break;
        }
    }

    private void loadDate() {
        // Requests page pageNo of size stepSize for the user's id converted to a string.
        services.queryilistbycuidforapp(ConstDefine.userInfo.getId() + "", pageNo, stepSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<MyZhaoGongBean>>>(this) {
                    @Override
                    public void success(BaseResponse<List<MyZhaoGongBean>> response) {
                        if (response.getData() != null) {
                            List<MyZhaoGongBean> resList = response.getData();
                            if (resList != null) {
                                // Checked before pageNo is advanced below, so only the response to
                                // a page-1 request clears the list.
                                if (pageNo == 1) {
                                    list.clear();
                                }
                                // A full page means more may follow. With stepSize 10, a response
                                // of 10 rows sets isHasMore and moves pageNo from 1 to 2. A
                                // response of 7 rows clears isHasMore and leaves pageNo unchanged.
                                if (resList.size() == stepSize) {
                                    isHasMore = true;
                                    pageNo++;
                                } else {
                                    isHasMore = false;
                                }
                                list.addAll(resList);
                            } else {
                                isHasMore = false;
                            }
                        } else {
                            // A null data object leaves both list and pageNo as they were.
                            showSnackBar("加载失败");
                        }
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                        // The empty view llEntity replaces the list when no rows are held. Both
                        // error paths repeat the same toggle.
                        if (list.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            llEntity.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            llEntity.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<List<MyZhaoGongBean>> response) {
                        // The error paths keep the rows already loaded and end the refresh
                        // indicator through refreshError.
                        super.onErr(response);
                        refreshError(refreshLayout);
                        if (list.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            llEntity.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            llEntity.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshError(refreshLayout);
                        if (list.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            llEntity.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            llEntity.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 冻结
     */
    private void updateisactivebyid(int id) {
        // On success, autoRefresh reloads from page 1 so the list matches the server after the
        // change.
        services.updateisactivebyid(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        refreshLayout.autoRefresh();//自动刷新
                    }
                });
    }
}
