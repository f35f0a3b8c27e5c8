/*
 * Lists the user's taken orders page by page in a pull-to-refresh list. The first load starts once
 * the view exists and the page is visible, whichever of setUserVisibleHint or onViewCreated sees
 * both first. Each answer element's hinfo object becomes a map row, and showList swaps the list
 * for the empty layout when no rows remain. A click reported as 1 asks for CALL_PHONE if needed
 * and then dials the stored phone, either at once or from onRequestPermissionsResult.
 */
package com.altalia.craftsmen.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.AvailableOrderListActivity;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.dialog.PermissionsDialog;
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

/**
 * Page 0 of AlreadyOrderListActivity: the user's taken orders with status "0", one page at a
 * time. A row's call button dials the order creator; the empty view's button opens the open orders.
 */
public class AlreadyOrder0Fragment extends BaseFragment implements OnRvItemClickListener {

    @BindView(R.id.ll_entity)
    LinearLayout llEntity;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in init from onCreateView, so loadDate must not run before the view is created.
     */
    private CraftsmenServices services;
    private RvBindAdapter<Map<String,Object>> adapter;
    /**
     * isViewCreated and isDataLoaded together make the first automatic refresh happen once,
     * whichever lifecycle call comes last.
     */
    private boolean isViewCreated = false;
    private boolean isDataLoaded = false;//数据是否已经加载过

    /**
     * The next page to request. It is set to 1 on pull-to-refresh and advanced only when a full
     * page comes back.
     */
    private int pageNo = 1;//当前第几页
    private int stepSize = 10;//每页多少
    /**
     * True only when the last page was full, so load more is offered again.
     */
    private boolean isHasMore = false;

    private PermissionsDialog permissionsDialog;
    /**
     * Kept across the permission request so onRequestPermissionsResult can dial the number that
     * was tapped.
     */
    private String phone;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate( R.layout.fragment_already_order_0, container, false);
        ButterKnife.bind(this,view);
        init();
        return view;
    }

    /**
     * A pager can call this before the view exists. isViewCreated guards refreshLayout, which is
     * null until binding.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser &&!isDataLoaded&&isViewCreated){
            // autoRefresh shows the spinner and fires onRefresh, which resets pageNo and loads.
            refreshLayout.autoRefresh();
            isDataLoaded = true;
        }
    }

    /**
     * Covers the case where the page was already visible before its view existed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (getUserVisibleHint() && !isDataLoaded) {
            refreshLayout.autoRefresh();
            isDataLoaded = true;
        }
    }

    private void init() {
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RvBindAdapter<>(getActivity(),R.layout.item_already_order_0, 2, 1);
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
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

    @OnClick(R.id.sure)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure:
                //去抢单
                startActivity(new Intent(getActivity(), AvailableOrderListActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(View v, Object o, int position) {
        // Ignores a second tap that arrives too soon after the first.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // Rows are the maps built from hinfo in loadDate, so the creator's phone is read by key.
        Map<String,Object> map=(Map<String,Object>)o;
        switch (position){
            case 1:
                phone = map.get("createusertelno").toString();
                // Without the permission, the explanation dialog shows while the system prompt is
                // open, and the call waits for the result. With it, dialing starts at once.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsDialog = new PermissionsDialog(getActivity());
                    permissionsDialog.setContent(getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 202);
                }else {
                    ConstDefine.startCallPhone(getActivity(),phone);
                }
                break;
        }
    }

    /**
     * Asks for one page of the user's taken orders with status "0". How the result is handled
     * depends on pageNo and stepSize at the time of the call.
     */
    private void loadDate() {
        JsonObject data = new JsonObject();
        data.addProperty("page",pageNo);
        data.addProperty("size",stepSize);
        data.addProperty("uid",ConstDefine.userInfo.getWid());
        data.addProperty("status","0");
        // Network work runs on the io scheduler and results on the main thread. The subscription
        // is dropped on ON_DESTROY, so callbacks do not touch a destroyed view.
        services.getscramblehireorderinfobyuid(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        // A null data list counts as a failed load, and the rows on screen stay as
                        // they were.
                        if (response.getData() != null) {
                            if (response.getData().size() > 0) {
                                // Old rows are cleared only once the first page has actually
                                // arrived, so a failed refresh keeps the previous list.
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                                // A full page means more may follow. With stepSize 10, 10 rows
                                // move pageNo from 1 to 2, while 7 rows end paging and pageNo
                                // stays 1.
                                if (response.getData().size() == stepSize) {
                                    isHasMore = true;
                                    pageNo++;
                                } else {
                                    isHasMore = false;
                                }
                                for (JsonElement je : response.getData()) {
                                    adapter.getItemList().add(GsonHelper.toMap(je.getAsJsonObject().getAsJsonObject("hinfo")));
                                }
                            } else {
                                // An empty first page empties the list, while an empty later page
                                // just ends paging.
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                                isHasMore = false;
                            }
                        } else {
                            showSnackBar("加载失败");
                        }
                        // refreshComplete and showList run on every success path, including null
                        // data.
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                        showList();
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> response) {
                        super.onErr(response);
                        // Both failure callbacks still end the refresh and recheck the empty view.
                        refreshError(refreshLayout);
                        showList();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshError(refreshLayout);
                        showList();
                    }
                });
    }

    /**
     * The empty-state layout replaces the list when there are no rows.
     */
    private void showList() {
        // Decided from the adapter's item count after each load, so an empty first page shows the
        // empty layout with its button.
        if (adapter.getItemList().size()>0){
            rv.setVisibility(View.VISIBLE);
            llEntity.setVisibility(View.GONE);
        }else {
            rv.setVisibility(View.GONE);
            llEntity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The explanation dialog is closed whatever the answer.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        // An empty result means the request was interrupted, and nothing is done.
        if (grantResults.length == 0) {
            return;
        }
        switch (grantResults[0]) {
            case PackageManager.PERMISSION_GRANTED://=0 已允许
                // Dials only for the 202 call request, while a denial shows the explanation for
                // any request code.
                if (requestCode == 202) {
                    ConstDefine.startCallPhone(getActivity(),phone);
                }
                break;
            case PackageManager.PERMISSION_DENIED://=-1 已拒绝
                showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
                break;
        }
    }
}
