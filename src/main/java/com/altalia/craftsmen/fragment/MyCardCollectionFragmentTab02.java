package com.altalia.craftsmen.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.StormTroopsAdapter;
import com.altalia.craftsmen.dialog.StormTroopsEvaluationPopWindow;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.StormTroopsBean;
import com.altalia.craftsmen.entity.card.StormTroopsEvaluationRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：关注的战队
 */
public class MyCardCollectionFragmentTab02 extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CardServices services;
    private StormTroopsAdapter adapter;
    private List<StormTroopsBean> list = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_card_collection_tab02, container, false);
        ButterKnife.bind(this, view);
        services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StormTroopsAdapter(getActivity(), list);
        adapter.setOnItemClickListener(new StormTroopsAdapter.OnItemClickListener() {
            @Override
            public void onCollectionClick(StormTroopsBean entity) {
                editfollow(entity);
            }

            @Override
            public void onShareClick(StormTroopsBean entity, View view) {
            }

            @Override
            public void onEvaluationClick(StormTroopsBean entity) {
                StormTroopsEvaluationPopWindow popWindow = new StormTroopsEvaluationPopWindow(getActivity(), entity);
                popWindow.setOnSureListener(new StormTroopsEvaluationPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(StormTroopsEvaluationRequest request) {
                        request.setUserid(ConstDefine.userInfo.getId());
                        request.setHmid(entity.getHmid());
                        addhmevaluate(request);
                    }
                });
                popWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onPhoneClick(StormTroopsBean entity) {
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                gethmflist();
            }
        });
        refreshLayout.autoRefresh();
        return view;
    }

    /**
     * 获取关注的战队列表
     */
    private void gethmflist() {
        JsonObject object = new JsonObject();
        object.addProperty("userid", ConstDefine.userInfo.getId());
        services.gethmflist(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<StormTroopsBean>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<StormTroopsBean>> response) {
                        list.clear();
                        if (response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, false);
                    }

                    @Override
                    public void onErr(BaseResponse<List<StormTroopsBean>> response) {
                        super.onErr(response);
                        refreshError(refreshLayout);
                    }
                });
    }

    /**
     * 取消关注后刷新列表
     */
    private void editfollow(StormTroopsBean entity) {
        JsonObject object = new JsonObject();
        object.addProperty("hmid", entity.getHmid());
        object.addProperty("userid", ConstDefine.userInfo.getId());
        object.addProperty("followstatus", entity.getFollowstatus() == 1 ? 0 : 1);
        services.editfollow(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {
                        refreshLayout.autoRefresh();
                    }
                });
    }

    private void addhmevaluate(StormTroopsEvaluationRequest request) {
        services.addhmevaluate(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {
                        showSnackBar("评论成功");
                    }
                });
    }
}
