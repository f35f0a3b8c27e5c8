/*
 * Shows a pageable list of orders queried with status "2" for the signed-in user, with
 * pull-to-refresh and load-more. The first load runs once both the view exists and the fragment is
 * visible, whichever comes last, and calls loadData directly. Refresh resets pageNo to 1 before
 * loadData, while load-more keeps the page left by the previous full response. Views are unbound
 * in onDestroyView, and the request is tied to the view's lifecycle.
 */
package com.altalia.craftsmen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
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
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AlreadyOrder2Fragment extends BaseFragment implements OnRvItemClickListener {

    @BindView(R.id.ll_entity)
    LinearLayout llEntity;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CraftsmenServices services;
    private RvBindAdapter<Map<String,Object>> adapter;
    private boolean isViewCreated = false;
    private boolean isDataLoaded = false;//数据是否已经加载过
    private int pageNo = 1;//当前第几页
    private int stepSize = 10;//每页多少
    private boolean isHasMore = false;

    private OptionsPickerView typeOptions;
    /**
     * Kept so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view=inflater.inflate( R.layout.fragment_already_order_2, container, false);
        unbinder = ButterKnife.bind(this,view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so setUserVisibleHint cannot start a load for a view that no longer exists;
        // isDataLoaded keeps its value.
        isViewCreated = false;
        if (unbinder != null) {
            // Nulls the bound view fields; unbinder is then set to null so a later onDestroyView
            // skips it, since unbind throws when called twice.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Handles visibility arriving after the view exists; onViewCreated handles the other
        // order.
        if (isVisibleToUser && !isDataLoaded && isViewCreated) {
            loadData();
            isDataLoaded = true;
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // isDataLoaded is not reset here, so after a first load a recreated view waits for a
        // pull-to-refresh instead of loading on its own.
        if (getUserVisibleHint() && !isDataLoaded) {
            loadData();
            isDataLoaded = true;
        }
    }
    private void init() {
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // data-binding variable ids for the item and its position
        adapter = new RvBindAdapter<>(getActivity(),R.layout.item_already_order_2, 2, 1);
        rv.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from page 1; old rows stay until page 1's response clears
                // them.
                pageNo = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more uses pageNo as the last full page left it.
                loadData();
            }
        });

    }

    @Override
    public void onItemClick(View v, Object o, int position) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String,Object> map=(Map<String,Object>)o;
        Intent it=new Intent();
    }
    /**
     * Sends page, size, the user's wid and status "2". It returns without a request when no user
     * info is set, though the caller still marks the data as loaded. The call runs on IO, results
     * arrive on the main thread, and the subscription ends when the view lifecycle reaches
     * ON_DESTROY.
     */
    private void loadData() {
        if (ConstDefine.userInfo == null) {
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", pageNo);
        data.addProperty("size", stepSize);
        data.addProperty("uid",ConstDefine.userInfo.getWid());
        data.addProperty("status","2");
        services.getscramblehireorderinfobyuid(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        if (response.getData() != null) {
                            if (response.getData().size() > 0) {
                                // Rows are cleared when page 1 returns, whether or not it
                                // holds data.
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                                // With stepSize 10, a page of 10 rows sets isHasMore and advances
                                // pageNo from 1 to 2; a shorter page clears isHasMore and keeps
                                // pageNo.
                                if (response.getData().size() == stepSize) {
                                    isHasMore = true;
                                    pageNo++;
                                } else {
                                    isHasMore = false;
                                }
                                for (JsonElement je : response.getData()) {
                                    JsonObject jo=je.getAsJsonObject();
                                    // Only the hinfo object is kept for each row.
                                    Map<String,Object> map= GsonHelper.toMap(jo.getAsJsonObject("hinfo"));
                                    adapter.getItemList().add(map);
                                }
                            } else {
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                                isHasMore = false;
                            }
                        } else {
                            // A null data field leaves the rows as they are; the list is still
                            // redrawn and the refresh finished below.
                            showSnackBar("加载失败");
                        }
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                        // Shows the list when it has rows and the empty view llEntity otherwise;
                        // both failure callbacks repeat this check.
                        if (adapter.getItemList().size()>0){
                            rv.setVisibility(View.VISIBLE);
                            llEntity.setVisibility(View.GONE);
                        }else {
                            rv.setVisibility(View.GONE);
                            llEntity.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> response) {
                        super.onErr(response);
                        // A server-reported error keeps the rows and pageNo, so the next load-more
                        // requests the same page.
                        refreshError(refreshLayout);
                        if (adapter.getItemList().size()>0){
                            rv.setVisibility(View.VISIBLE);
                            llEntity.setVisibility(View.GONE);
                        }else {
                            rv.setVisibility(View.GONE);
                            llEntity.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors in the request stream are handled the same way as onErr.
                        refreshError(refreshLayout);
                        if (adapter.getItemList().size()>0){
                            rv.setVisibility(View.VISIBLE);
                            llEntity.setVisibility(View.GONE);
                        }else {
                            rv.setVisibility(View.GONE);
                            llEntity.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
