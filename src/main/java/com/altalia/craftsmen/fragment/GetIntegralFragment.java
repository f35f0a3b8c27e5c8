/*
 * Shows a paged list of items fetched for the logged-in user, with pull-to-refresh and load-more.
 * Both gestures go through loadDate. Refresh first resets pageNo to 1, while load-more reuses
 * pageNo as the last full page left it. A full page of stepSize items advances pageNo and sets
 * isHasMore, and a shorter page clears it. That flag is passed to refreshComplete to finish the
 * gesture. A refresh starts as soon as the view is created, so the first page loads without any
 * user action.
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
import com.altalia.craftsmen.adapter.GetIntegralDetailAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.GetIntegralItem;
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

public class GetIntegralFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The page number the next load requests, starting at 1; it only advances after a reply that
     * fills a whole page.
     */
    private int pageNo = 1;
    private int stepSize = 10;
    /**
     * True only when the last successful page came back full, meaning another page may exist.
     */
    private boolean isHasMore = false;

    private GetIntegralDetailAdapter adapter;
    private CraftsmenServices services;
    /**
     * This list is handed to the adapter; each load edits it and then calls notifyDataSetChanged.
     */
    private List<GetIntegralItem> list = new ArrayList<>();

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

        adapter = new GetIntegralDetailAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Resetting to 1 makes the reply handler clear the old rows before adding page 1.
                pageNo = 1;
                loadDate();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Requests pageNo as advanced by the last full page; for example, after page 1
                // returned 10 items, this asks for page 2.
                loadDate();
            }
        });
        // Starts a refresh when the view is created, which runs the refresh listener above and
        // loads page 1.
        refreshLayout.autoRefresh();

        return view;
    }

    private void loadDate() {
        BanZuRequest request = new BanZuRequest();
        request.setPage(pageNo);
        request.setSize(stepSize);
        request.setUserid(ConstDefine.userInfo.getId());

        services.getaddlistforapp(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<GetIntegralItem>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<GetIntegralItem>> response) {
                        if (response.getData() != null) {
                            List<GetIntegralItem> tempList = response.getData();
                            if (tempList != null) {
                                // Rows are cleared when the page-1 reply arrives, not when the
                                // refresh starts, so old rows stay visible while it loads.
                                if (pageNo == 1) {
                                    list.clear();
                                }
                                // With stepSize 10, a first reply of 10 items sets isHasMore and
                                // moves pageNo to 2. A second reply of 4 items clears the flag,
                                // keeps pageNo at 2 and leaves 14 rows. If the last page holds
                                // exactly 10 items, load-more stays on once more, and the
                                // following empty reply then clears it.
                                if (tempList.size() == stepSize) {
                                    isHasMore = true;
                                    pageNo++;
                                } else {
                                    isHasMore = false;
                                }
                                list.addAll(tempList);
                            } else {
                                isHasMore = false;
                            }
                        } else {
                            // When data is null, the rows, pageNo and isHasMore all keep their
                            // values, and only a message is shown.
                            showSnackBar("加载失败");
                        }
                        adapter.notifyDataSetChanged();
                        // Called on every success path, so the refresh or load-more gesture always
                        // finishes with the current flag.
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onErr(BaseResponse<List<GetIntegralItem>> response) {
                        super.onErr(response);
                        // An error on page 1 empties the list; a failed load-more keeps the rows
                        // shown. isHasMore and pageNo keep their previous values.
                        if (pageNo == 1) {
                            list.clear();
                        }
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                    }
                });
    }
}
