/*
 * Fragment that lists records where the current user, taken from ConstDefine.userInfo, is the
 * payee and ispay is 0. onCreateView inflates the layout, binds views, builds the service and
 * attaches an adapter that holds one map per row. Each onResume then runs the query, and its
 * result replaces the adapter's rows on the main thread. The subscription is bound to the fragment
 * lifecycle and disposed at ON_DESTROY.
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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AccountClosedFragment extends BaseFragment implements OnRvItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CraftsmenServices services;
    private RvBindAdapter<Map<String, Object>> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.fragment_account_close, container, false);
        ButterKnife.bind(this, root);
        // The service is created in onCreateView, which the fragment lifecycle runs before
        // onResume, so the query in onResume finds it set.
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RvBindAdapter<>(getActivity(), R.layout.item_account_closed, 2, 1);
        adapter.setOnRvItemClickListener(this);
        recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query runs on every resume, so the list is fetched again each time the screen comes
        // back into view.
        getlistbytokenforpayeeid();
    }

    private void getlistbytokenforpayeeid() {
        JsonObject jsonObject = new JsonObject();
        // Filters by the current user's ID as payee. ConstDefine.userInfo must already be filled
        // when this runs.
        jsonObject.addProperty("payeeid", ConstDefine.userInfo.getId());
        jsonObject.addProperty("ispay", 0);
        // The network call runs on the IO scheduler and its result is delivered on the main
        // thread, where the adapter may be changed. AutoDispose cancels the subscription at
        // ON_DESTROY, so the callback cannot run against a destroyed fragment.
        services.getlistbytokenforpayeeid(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
            @Override
            public void success(BaseResponse<JsonArray> data) {
                // A null result keeps the current rows, while an empty array clears them.
                if (data.getResultData() != null) {
                    // Clearing first makes each load a full replacement, so repeated resumes do
                    // not add duplicate rows.
                    adapter.getItemList().clear();
                    int index = 0;
                    for (JsonElement jsonElement : data.getResultData()) {
                        Map<String, Object> map = GsonHelper.toMap(jsonElement.getAsJsonObject());
                        // Each row is tagged with its zero-based position under "index", so the
                        // third element gets 2. This put replaces any "index" value that came from
                        // the server.
                        map.put("index", index);
                        adapter.getItemList().add(map);
                        index++;
                    }
                    // One full refresh after the loop redraws all rows at once, rather than once
                    // per added item.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onItemClick(View child, Object o, int position) {

    }
}
