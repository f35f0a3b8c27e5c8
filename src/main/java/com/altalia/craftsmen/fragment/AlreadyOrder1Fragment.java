/*
 * Shows a pageable list of orders queried with status "1" for the signed-in user, with
 * pull-to-refresh and load-more. The first load waits until the view exists and the fragment is
 * visible. It then starts the refresh layout, whose refresh listener resets the page to 1 and
 * calls loadDate, while load-more calls loadDate with the page left by the previous response. Each
 * response fills the adapter's item list and switches between the list and the empty view. Item
 * clicks either dial the order creator's phone, asking for CALL_PHONE first when needed, or open
 * ProjectManageActivity.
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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.ProjectManageActivity;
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

public class AlreadyOrder1Fragment extends BaseFragment implements OnRvItemClickListener {

    @BindView(R.id.ll_entity)
    LinearLayout llEntity;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Retrofit API built in init; loadDate needs it set before any refresh runs.
     */
    private CraftsmenServices services;
    /**
     * Holds one map per order row; loadDate changes its item list directly and then notifies it.
     */
    private RvBindAdapter<Map<String,Object>> adapter;
    /**
     * isViewCreated and isDataLoaded make the first load run once per created view, and only after
     * the view exists and the fragment is visible.
     */
    private boolean isViewCreated = false;
    private boolean isDataLoaded = false;//数据是否已经加载过


    private int pageNo = 1;//当前第几页
    private int stepSize = 10;//每页多少
    /**
     * Set by each successful response and handed to refreshComplete; true only when the last page
     * came back full, with exactly stepSize rows.
     */
    private boolean isHasMore = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view=inflater.inflate( R.layout.fragment_already_order_1, container, false);
        ButterKnife.bind(this,view);
        // init runs on every view creation, so the adapter and listeners are rebuilt and each new
        // view starts with an empty list.
        init();
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers visibility being reported after the view already exists; onViewCreated covers the
        // reverse order.
        if (isVisibleToUser &&!isDataLoaded&&isViewCreated){
            loadData();
            isDataLoaded = true;
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Reset on each view creation, so a new view loads again even if an earlier view already
        // did.
        isDataLoaded = false;
        if (getUserVisibleHint() && !isDataLoaded) {
            loadData();
            isDataLoaded = true;
        }
    }
    private void loadData() {
        // Only starts the layout's refresh; the request itself comes from the refresh listener set
        // in init, which resets pageNo to 1 first.
        refreshLayout.autoRefresh();
    }

    private void init() {
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // data-binding variable ids for the item and its position
        adapter = new RvBindAdapter<>(getActivity(),R.layout.item_already_order_1, 2, 1);
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);

        // Pull-to-refresh restarts at page 1; the old rows stay until page 1's response arrives
        // and clears them.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadDate();
            }
        });
        // Load-more reuses pageNo as the last full page left it, so nothing is incremented here.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadDate();
            }
        });

    }

    @Override
    public void onItemClick(View v, Object o, int position) {
        // Ignores rapid repeated clicks, so a double tap cannot start two calls or two activities.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String,Object> map=(Map<String,Object>)o;
        Intent it=new Intent();
        // position here selects the action rather than a row index: 1 dials the creator's phone, 2
        // opens the project screen, and any other value does nothing.
        switch (position){
            case 1:
                // Stored in a field so onRequestPermissionsResult can dial the same number after
                // the user answers the permission prompt.
                phone = map.get("createusertelno").toString();
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The dialog explains the call permission while the system prompt is up and is
                    // cancelled when the result comes back; request code 202 is matched in
                    // onRequestPermissionsResult.
                    permissionsDialog = new PermissionsDialog(getActivity());
                    permissionsDialog.setContent(getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 202);
                }else {
                    ConstDefine.startCallPhone(getActivity(),phone);
                }
                break;
            case 2:
                it.setClass(getActivity(),ProjectManageActivity.class);
                // Both extras are read with toString, so the row map must contain id and
                // contactid; loadDate adds contactid from hcinfo.
                it.putExtra("id",map.get("id").toString());
                it.putExtra("contactid",map.get("contactid").toString());
                startActivity(it);
                break;
        }
    }


    /**
     * Requests page pageNo of stepSize orders with status "1" for the user's wid. The call runs on
     * the IO scheduler, results are handled on the main thread, and the subscription is disposed
     * when the activity reaches ON_DESTROY.
     */
    private void loadDate() {
        JsonObject data = new JsonObject();
        data.addProperty("page",pageNo);
        data.addProperty("size",stepSize);
        data.addProperty("uid",ConstDefine.userInfo.getWid());
        data.addProperty("status","1");
        services.getscramblehireorderinfobyuid(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        if (response.getData() != null) {
                            if (response.getData().size() > 0) {
                                // Rows are cleared when page 1 comes back, also when it is empty.
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                                // A full page means more may follow. With stepSize 10, page 1
                                // returning 10 rows sets isHasMore and moves pageNo to 2, and page
                                // 2 returning 4 rows clears isHasMore and leaves pageNo at 2.
                                if (response.getData().size() == stepSize) {
                                    isHasMore = true;
                                    pageNo++;
                                } else {
                                    isHasMore = false;
                                }
                                for (JsonElement je : response.getData()) {
                                    JsonObject jo=je.getAsJsonObject();
                                    // Each row is the hinfo object as a map, with hcinfo's id
                                    // added under contactid for the item click.
                                    Map<String,Object> map= GsonHelper.toMap(jo.getAsJsonObject("hinfo"));
                                    map.put("contactid",GsonHelper.joAsString(jo.getAsJsonObject("hcinfo"),"id"));
                                    adapter.getItemList().add(map);
                                }
                            } else {
                                isHasMore = false;
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                            }
                        } else {
                            // A null data field counts as a failure: the rows are left as they
                            // were, but the list is still redrawn and the refresh finished below.
                            showSnackBar("加载失败");
                        }
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                        // Shows the list when it holds rows and the empty view llEntity otherwise;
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
                        // On a server-reported error the existing rows and pageNo are kept, so a
                        // later load-more asks for the same page again.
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
                        // Errors raised in the request stream are handled like onErr, leaving rows
                        // and pageNo unchanged.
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



    /**
     * Set when the permission prompt is shown, so the result callback can close it.
     */
    private PermissionsDialog permissionsDialog;
    private String phone;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Closes the explanation dialog first, even when the request was interrupted and no
        // results came back.
        if (permissionsDialog != null) {
            if (permissionsDialog.isShowing()) {
                permissionsDialog.cancel();
            }
        }
        // An empty result array means the request was interrupted, so nothing is dialed and
        // nothing is shown.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read, which matches the single CALL_PHONE permission requested.
        switch (grantResults[0]) {
            case PackageManager.PERMISSION_GRANTED://=0 已允许
                switch (requestCode) {
                    case 202:
                        ConstDefine.startCallPhone(getActivity(),phone);
                        break;

                }
                break;
            case PackageManager.PERMISSION_DENIED://=-1 已拒绝
                showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
                break;
        }
    }
}
