/*
 * Fragment that lists records where the current user is the drawee and ispay is 0, loaded again
 * each time the screen resumes. onCreateView sets up the views, the service and a map-per-row
 * adapter. onResume sends the query, and the success callback swaps the returned array into the
 * adapter on the main thread. The subscription ends at ON_DESTROY through AutoDispose.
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

public class AccountPayFragment extends BaseFragment implements OnRvItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CraftsmenServices services;
    private RvBindAdapter<Map<String, Object>> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.fragment_account_pay, container, false);
        ButterKnife.bind(this, root);
        // The service must exist before onResume runs, and onCreateView always runs first in the
        // fragment lifecycle.
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RvBindAdapter<>(getActivity(), R.layout.item_account_pay, 2, 1);
        adapter.setOnRvItemClickListener(this);
        recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        getlistbytokenfordraweeid();
    }

    private void getlistbytokenfordraweeid() {
        JsonObject jsonObject = new JsonObject();
        // The drawee ID comes from the shared ConstDefine.userInfo, which has to be set before
        // this fragment resumes.
        jsonObject.addProperty("draweeid", ConstDefine.userInfo.getId());
        jsonObject.addProperty("ispay", 0);
        // The request runs on the IO scheduler, and results are handed to the main thread for
        // adapter updates. Binding the subscription to ON_DESTROY stops a late response from
        // touching views after the fragment is gone.
        services.getlistbytokenfordraweeid(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
            @Override
            public void success(BaseResponse<JsonArray> data) {
                // Only a non-null array changes the list, and an empty one leaves it empty.
                if (data.getResultData() != null) {
                    // The old rows are dropped first, so each resume shows only the latest server
                    // data.
                    adapter.getItemList().clear();
                    int index = 0;
                    for (JsonElement jsonElement : data.getResultData()) {
                        Map<String, Object> map = GsonHelper.toMap(jsonElement.getAsJsonObject());
                        // The zero-based position is stored under "index" in each row map, so the
                        // first row gets 0, and it replaces any server field of that name.
                        map.put("index", index);
                        adapter.getItemList().add(map);
                        index++;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onItemClick(View child, Object o, int position) {

    }
}
