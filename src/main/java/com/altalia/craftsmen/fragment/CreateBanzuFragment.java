/*
 * Loads the signed-in user's BZBean records and shows them in a vertical RecyclerView. Each time
 * the view is created, it binds views, builds the service client, attaches an adapter built on the
 * fragment's list, then immediately requests the first page. The request runs on an IO thread, and
 * the result is handled on the main thread. The subscription is disposed at the fragment's
 * ON_DESTROY event.
 */
package com.altalia.craftsmen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.MyBanZuAdapter;
import com.altalia.craftsmen.entity.BZBean;
import com.altalia.craftsmen.entity.BaseResponse;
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

public class CreateBanzuFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CraftsmenServices services;
    private MyBanZuAdapter adapter;
    /**
     * Created with the field, so it is empty but non-null when handed to the adapter before any
     * response arrives.
     */
    private List<BZBean> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Must run before recyclerView is touched below, or the bound field would still be null.
        ButterKnife.bind(this, view);
        // Created before loadDate at the end of this method, which needs it.
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyBanZuAdapter(getActivity(), list);
        adapter.setOnItemClickListener(new MyBanZuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, BZBean entity) {

            }

            @Override
            public void onShare(BZBean entity) {

            }
        });
        recyclerView.setAdapter(adapter);
        // Called on every onCreateView, so a recreated view fetches the data again.
        loadDate();
        return view;
    }


    private void loadDate() {
        BanZuRequest request = new BanZuRequest();
        // A single request for page 1 with size 100, so at most the first 100 records are ever
        // shown here.
        request.setPage(1);
        request.setSize(100);
        // ConstDefine.userInfo must already be set, or this line throws before any request is
        // sent.
        request.setUserid(ConstDefine.userInfo.getId());
        services.getlistbyuseridforapp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<BZBean>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<BZBean>> baseResponse) {
                        // Null data leaves the current rows as they were, rather than clearing
                        // them.
                        if (baseResponse.getData() != null) {
                            // Refills the shared list in place rather than replacing it, then notifies
                            // the adapter so the rows redraw.
                            list.clear();
                            list.addAll(baseResponse.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                });
    }
}
