/*
 * Shows mall items filtered by is_active "1" in a two-column, paged, pull-to-refresh grid. Tapping
 * an item opens its detail screen, and the cart button opens the cart for a logged-in user. The
 * paging works as in the maintenance list. Refresh resets pageNo to 1, load-more reuses it, and
 * the loadDate success callback clears the items on page 1 and raises pageNo only after a full
 * page. onResume starts a refresh every time the screen returns.
 */
package com.altalia.craftsmen.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.altalia.craftsmen.public_store.retrofit.MallServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MallActivity extends BaseActivity implements OnRvItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RvBindAdapter<Map<String, Object>> adapter;
    private MallServices services;
    /**
     * Next page to request, counted from 1. It is reset by refresh and raised only when a full
     * page arrives.
     */
    private int pageNo = 1;
    /**
     * Page size sent as "size". Receiving exactly this many rows is read as a sign that more pages
     * may exist.
     */
    private int stepSize = 10;
    /**
     * Result of the last page-size check, passed to refreshComplete.
     */
    private boolean isHasMore = false;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("积分商城");
        services = RetrofitUtils.createApi(MallServices.class, ConstDefine.HttpAdress);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RvBindAdapter<>(mContext, R.layout.item_shopping, 2, 1);
        adapter.setOnRvItemClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting pageNo to 1 first is what makes the success callback clear the old
                // items.
                pageNo = 1;
                loadDate();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page that pageNo points to after the last full page.
                loadDate();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A refresh runs on every resume, so the grid reloads from page 1 after returning from
        // detail or cart.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_mall;
    }

    @OnClick({R.id.shopping_cart})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.shopping_cart:
                // The cart activity is started only when ConstDefine.isLogin() returns true.
                // Otherwise no activity is started here.
                if (ConstDefine.isLogin()) {
                    intent.setClass(this, ShoppingCartActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object o, int idx) {
        // Quick repeated taps are ignored, so only one detail screen opens.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> info = (Map<String, Object>) o;
        Intent intent = new Intent();
        // Only idx 1 is handled. It opens the detail screen and passes the item's "id" as the
        // String extra "gid". Other indices are ignored.
        switch (idx) {
            case 1:
                intent.setClass(this, ShoppingDetailActivity.class);
                intent.putExtra("gid", (String) info.get("id"));
                startActivity(intent);
                break;
        }

    }

    /**
     * Posts page, size and is_active "1". The call runs on the io scheduler, results arrive on the
     * main thread, and the subscription is disposed at ON_DESTROY.
     */
    private void loadDate() {
        JsonObject object = new JsonObject();
        object.addProperty("page", pageNo);
        object.addProperty("size", stepSize);
        object.addProperty("is_active", "1");
        services.getlist(object)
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
                                // With stepSize 10, a 10-row page sets isHasMore and moves pageNo
                                // from 1 to 2. An 8-row page ends paging and leaves pageNo at 1.
                                if (response.getData().size() == stepSize) {
                                    isHasMore = true;
                                    pageNo++;
                                } else {
                                    isHasMore = false;
                                }
                                for (JsonElement ele : response.getData()) {
                                    // Each element is converted to a map as a whole. The
                                    // maintenance list instead reads a nested "minfo" object.
                                    JsonObject dataObject = ele.getAsJsonObject();

                                    Map<String, Object> info = GsonHelper.toMap(dataObject);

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
                        // This runs on all success paths, so the indicator always finishes.
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> response) {
                        super.onErr(response);
                        // Errors always end loading with isHasMore passed as false.
                        refreshComplete(refreshLayout, false);
                    }
                });
    }
}
