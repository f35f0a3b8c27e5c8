/*
 * Lists the current user's active, contacted and unfinished orders page by page, and opens detail
 * screens when a row is tapped. Each onResume triggers a refresh, which resets pageNo to 1 and
 * calls loadDate; load-more calls loadDate with the current pageNo. loadDate's success handler
 * advances pageNo and sets isHasMore only when a full page of stepSize items arrives, so pageNo
 * always names the next page to fetch.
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

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.project.ProjectBean;
import com.altalia.craftsmen.public_store.ButtonUtils;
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

import java.util.List;
import java.util.Map;

public class RecruitingProjectActivity extends BaseActivity implements OnRvItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ProjectServices services;
    /**
     * The next page to request, counted from 1. Refresh resets it to 1, and only a full page
     * advances it.
     */
    private int pageNo = 1;
    /**
     * The page size sent to the server, and also the count that decides whether more pages exist.
     */
    private int stepSize = 10;
    /**
     * Passed to refreshComplete after each successful load. It is false after a short or empty
     * page, and false is also passed after an error.
     */
    private boolean isHasMore = false;
    private RvBindAdapter<Map<String, Object>> adapter;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_refresh_list_green;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("招募中订单");
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<Map<String, Object>>(mContext, R.layout.item_recruiting, 2, 1);
        adapter.setOnRvItemClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first makes the next success clear the old rows before adding new
                // ones.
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires the refresh listener on every return to this screen, so the list reloads from page
        // 1 after a child screen closes.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(View view, Object sender, int viewType) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> o = (Map<String, Object>) sender;
        Intent intent = new Intent();
        // viewType 1 opens the send screen and viewType 2 the enlist list, both with the row's id.
        // String.valueOf turns a missing id into the text "null".
        switch (viewType) {
            case 1:
                intent.setClass(this, ProjectRecruitingSendActivity.class);
                intent.putExtra("id", String.valueOf(o.get("id")));
                startActivity(intent);
                break;
            case 2:
                intent.setClass(this, ProjectBaomingListlActivity.class);
                intent.putExtra("id", String.valueOf(o.get("id")));
                intent.putExtra("recruit_kind", String.valueOf(o.get("recruit_kind")));
                startActivity(intent);
                break;
        }
    }

    private void loadDate() {
        JsonObject param = new JsonObject();
        // Integer.valueOf throws NumberFormatException if the stored user id is not a decimal
        // integer.
        param.addProperty("contactuserid", Integer.valueOf(ConstDefine.userInfo.getId()));
        param.addProperty("page", pageNo);
        param.addProperty("size", stepSize);
        // The filters are fixed: active, contacted and not finished.
        param.addProperty("isactive", 1);
        param.addProperty("contacted", 1);
        param.addProperty("finished", 0);
        services.projectlistforB1(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<ProjectBean>>>(this) {

                    @Override
                    public void success(BaseResponse<List<ProjectBean>> objectBaseResponse) {
                        if (objectBaseResponse.getData() != null) {
                            if (objectBaseResponse.getData().size() > 0) {
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                                // Example: page 1 returns 10 items, so the list is cleared,
                                // isHasMore becomes true and pageNo becomes 2. Page 2 then returns
                                // 4 items, which are appended; isHasMore becomes false and pageNo
                                // stays 2.
                                if (objectBaseResponse.getData().size() == stepSize) {
                                    isHasMore = true;
                                    pageNo++;
                                } else {
                                    isHasMore = false;
                                }
                                for (ProjectBean bean : objectBaseResponse.getData()) {
                                    // Only the hinfo part of each bean becomes a row, converted to
                                    // JSON and then to a map.
                                    adapter.getItemList().add(GsonHelper.toMap(GsonHelper.fromObject(bean.getHinfo())));

                                }
                            } else {
                                // An empty page adds nothing. On page 1 it clears the list.
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                                isHasMore = false;
                            }
                        } else {
                            // Null data keeps the current rows and pageNo, and the two calls below
                            // still run.
                            showSnackBar("加载失败");
                        }
                        // Runs on every success branch, including null data.
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onErr(BaseResponse<List<ProjectBean>> objectBaseResponse) {
                        super.onErr(objectBaseResponse);
                        // After an error the layout is given false for more pages. pageNo is
                        // unchanged, and the next refresh resets it to 1.
                        refreshComplete(refreshLayout, false);
                    }
                });
    }
}
