/*
 * Lists the users the server returns for the logged-in user's id, and lets a row action send a
 * blacklist request for one of them. The list loads on resume and whenever the fragment is shown
 * again after being hidden. Each non-null response replaces every row in the adapter. A click
 * reported with position 2 calls sethireblack with the row's uid, and a successful reply fetches
 * the list again. Subscriptions end at ON_DESTROY, so replies that arrive later are not delivered.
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

/**
 * 班组用户列表
 */
public class FirmBanzuFragment extends BaseFragment implements OnRvItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds one map per user, converted directly from each response object with no extra fields
     * added.
     */
    private RvBindAdapter<Map<String, Object>> adapter;
    private CraftsmenServices services;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, view);
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        adapter = new RvBindAdapter<>(getActivity(), R.layout.item_firm_banzu, 2, 1);
        adapter.setOnRvItemClickListener(this);
        recyclerView.setAdapter(adapter);


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a reload; hiding the fragment makes no request.
        if (!hidden) {
            getenterprisehmlist();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume also reloads, so the list is fresh each time the screen comes back to the
        // foreground.
        getenterprisehmlist();
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        Map<String, Object> map = (Map<String, Object>) item;
        // Only position 2 from the adapter acts, and any other value is ignored. The row map must
        // contain uid, because toString is called on it without a check.
        switch (position) {
            case 2:
                sethireblack(map.get("uid").toString());
                break;
        }
    }

    private void getenterprisehmlist() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", ConstDefine.userInfo.getId());

        services.getenterprisehmlist2(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        // A null data field keeps the old rows. Otherwise the list is cleared and
                        // refilled, so an empty array leaves it empty.
                        if (response.getData() != null) {
                            adapter.getItemList().clear();
                            for (JsonElement jsonElement : response.getData()) {
                                Map<String, Object> map = GsonHelper.toMap(jsonElement.getAsJsonObject());
                                adapter.getItemList().add(map);
                            }
                            adapter.notifyDataSetChanged();


                        }
                    }
                });
    }

    private void sethireblack(String userId) {
        JsonObject jsonObject = new JsonObject();
        // mangeruserid is the logged-in user, blackworkuserid is the clicked row's uid, and
        // sourceid is always sent as "0".
        jsonObject.addProperty("mangeruserid", ConstDefine.userInfo.getId());
        jsonObject.addProperty("blackworkuserid", userId);
        jsonObject.addProperty("sourceid", "0");


        services.sethireblack(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {
                        // The list is refetched only from this success callback, so the rows
                        // change only after the server accepts the request.
                        getenterprisehmlist();
                    }
                });
    }

}
