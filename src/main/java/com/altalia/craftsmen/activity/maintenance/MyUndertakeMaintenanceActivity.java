/*
 * Lists the signed-in user's contacted maintenance orders in a paged, pull-to-refresh list, and
 * opens a detail screen or a photo preview when a row is tapped. bindViewAndEvent creates the
 * service and adapter and wires the two listeners. Pull-to-refresh resets pageNo to 1 before
 * calling loadDate, while load-more calls loadDate with pageNo as the previous full page left it.
 * The success callback in loadDate replaces or appends adapter items and moves pageNo forward, so
 * pageNo, stepSize and isHasMore are state shared between the listeners and that callback.
 * onResume starts a refresh, so the list reloads each time the screen comes back.
 */
package com.altalia.craftsmen.activity.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我接的维修单
 */
public class MyUndertakeMaintenanceActivity extends BaseActivity implements OnRvItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RvBindAdapter<Map<String, Object>> adapter;
    private CraftsmenServices services;
    /**
     * Next page to request, counted from 1. It is reset by pull-to-refresh and raised only after a
     * full page arrives.
     */
    private int pageNo = 1;
    /**
     * Page size sent as "size". A response holding exactly this many rows is taken to mean more
     * pages may follow.
     */
    private int stepSize = 10;
    /**
     * Records whether the last page was full, and is handed to refreshComplete after each
     * successful load.
     */
    private boolean isHasMore = false;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("我接的维修单");
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<>(mContext, R.layout.item_my_undertake_maintenance, 2, 1);
        adapter.setOnRvItemClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset must come before loadDate, because the success callback clears the old
                // items only when pageNo == 1.
                pageNo = 1;
                loadDate();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends whatever pageNo holds. For example, after page 1 returned 10
                // rows, pageNo is 2, so page 2 is requested.
                loadDate();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first. Coming back from the detail screen
        // therefore reloads the first page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(View view, Object o, int idx) {
        // Rapid repeated taps are dropped, so one tap starts only one screen.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> info = (Map<String, Object>) o;
        Intent intent = new Intent();
        // idx picks the action. Value 1 opens the detail screen with the row's "id", value 2
        // previews the row's photo, and any other value does nothing.
        switch (idx) {
            case 1:
                intent.setClass(this, MaintenanceDetailActivity.class);
                intent.putExtra("id", NumUtil.getInt(info.get("id")));
                startActivity(intent);
                break;
            case 2:
                // The single "photos" string is wrapped in a one-element list, so the preview
                // starts at index 0 on its only image.
                List<String> photoList = new ArrayList<>();
                photoList.add((String) info.get("photos"));
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(0)
                        .setImageList(photoList)
                        .setShowDownButton(false)
                        .start();
                break;
        }

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_refresh_list_green;
    }

    /**
     * Posts page, size, the signed-in user's id as contact_userid, and is_contacted = 1. The call
     * runs on the io scheduler and its results arrive on the main thread. AutoDispose ends the
     * subscription at ON_DESTROY, so callbacks stop reaching the views once the activity is
     * destroyed.
     */
    private void loadDate() {
        JsonObject object = new JsonObject();
        object.addProperty("page", pageNo);
        object.addProperty("size", stepSize);
        object.addProperty("contact_userid", ConstDefine.userInfo.getId());
        object.addProperty("is_contacted", 1);
        services.getlistbycontactid(object)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(this) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        if (null != response.getData()) {
                            if (response.getData().size() > 0) {
                                // This check runs before pageNo++, so it still sees the page
                                // that was requested.
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                                // Worked example with stepSize 10: a 10-row page sets isHasMore
                                // and moves pageNo from 1 to 2. A 7-row page clears isHasMore and
                                // leaves pageNo unchanged.
                                if (response.getData().size() == stepSize) {
                                    isHasMore = true;
                                    pageNo++;
                                } else {
                                    isHasMore = false;
                                }
                                for (JsonElement ele : response.getData()) {
                                    // The row fields for each element sit under its "minfo"
                                    // object, which is converted to a map before it is added to
                                    // the adapter.
                                    JsonObject minfo = ele.getAsJsonObject().getAsJsonObject("minfo");
                                    Map<String, Object> info = GsonHelper.toMap(minfo);
                                    adapter.getItemList().add(info);
                                }
                            } else {
                                // An empty page adds nothing. On page 1 it clears the list.
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                                isHasMore = false;
                            }
                        } else {
                            // Null data keeps the current items and shows a load-failure message.
                            showSnackBar("加载失败");
                        }
                        // These two steps run on every success path, null data included, so the
                        // refresh or load-more indicator is always finished.
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> response) {
                        super.onErr(response);
                        // On error, the refresh ends with isHasMore passed as false, whatever the
                        // field held before.
                        refreshComplete(refreshLayout, false);
                    }
                });
    }
}
