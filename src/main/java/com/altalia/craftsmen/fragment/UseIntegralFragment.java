/*
 * Shows the current user's UseIntegralItem records as a paged list inside a pull-to-refresh
 * RecyclerView. onCreateView binds the views, creates the service and the adapter over the shared
 * list, and wires refresh (back to page 1) and load-more to loadDate; it then starts an automatic
 * refresh. loadDate asks for page pageNo with stepSize items on an IO thread. Its callback runs on
 * the main thread: it replaces or appends rows, moves pageNo forward and passes isHasMore to
 * refreshComplete. The subscription is disposed at ON_DESTROY.
 */
package com.altalia.craftsmen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.UseIntegralDetailAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.UseIntegralItem;
import com.altalia.craftsmen.entity.request.BanZuRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UseIntegralFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private UseIntegralDetailAdapter adapter;
    /**
     * The page the next request asks for: it starts at 1, a refresh resets it, and it rises only
     * after a full page arrives.
     */
    private int pageNo = 1; //当前是那一页
    /**
     * A response holding exactly this many items is taken to mean that another page may follow.
     */
    private int stepSize = 10;//加载的步数
    private boolean isHasMore = false; //是否还有下一页
    /**
     * The adapter holds this same instance, so it is changed in place and never reassigned.
     */
    private List<UseIntegralItem> list = new ArrayList<>();
    private CraftsmenServices services;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        ButterKnife.bind(this, view);
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the list built at field initialisation, so the clear and addAll calls
        // in loadDate show up after notifyDataSetChanged.
        adapter = new UseIntegralDetailAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With page 1, the success callback clears the old rows before it adds new ones,
                // so a refresh replaces the list instead of appending to it.
                pageNo = 1;
                loadDate();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadDate();
            }
        });
        // This starts the refresh path, so the first page loads through onRefresh and no separate
        // initial call is made.
        refreshLayout.autoRefresh();
        return view;
    }

    private void loadDate() {
        BanZuRequest banZuRequest = new BanZuRequest();
        banZuRequest.setPage(pageNo);
        banZuRequest.setSize(stepSize);
        // ConstDefine.userInfo must already be set when a load starts, because its id is read
        // here.
        banZuRequest.setUserid(ConstDefine.userInfo.getId());
        // The network call runs on Schedulers.io() and the callbacks run on the main thread, where
        // touching the list and the adapter is allowed. AutoDispose drops the result if the
        // fragment reaches ON_DESTROY first.
        services.getusedlistforapp(banZuRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<UseIntegralItem>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<UseIntegralItem>> result) {
                        if (result.getData() != null) {
                            List<UseIntegralItem> datas = result.getData();
                            if (datas != null) {
                                // A first-page result replaces everything that came before it.
                                if (pageNo == 1)
                                    list.clear();
                                // With stepSize 10, a page of 10 items sets isHasMore to true and
                                // pageNo goes from 1 to 2. A page of 7 sets it to false and pageNo
                                // stays where it is.
                                if (datas.size() == stepSize) {
                                    isHasMore = true;
                                    pageNo++;
                                } else {
                                    isHasMore = false;
                                }
                                list.addAll(datas);
                            } else {
                                isHasMore = false;
                            }
                        } else {
                            // When data is null the list and pageNo stay unchanged and isHasMore
                            // keeps its previous value.
                            showSnackBar("加载失败");
                        }
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onErr(BaseResponse<List<UseIntegralItem>> response) {
                        super.onErr(response);
                        // On error every row is dropped, including rows from earlier pages, while
                        // pageNo and isHasMore keep their values.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                    }
                });


    }
}
