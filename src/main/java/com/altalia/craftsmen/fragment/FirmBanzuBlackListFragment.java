/*
 * Lists the users the server returns for the logged-in user's id as manager, and lets a row action
 * send an unblacklist request for one of them. The list is fetched on resume and whenever the
 * fragment is shown again after being hidden. Each non-null response replaces all of the adapter's
 * rows. A click reported with position 2 sends the request, and a successful reply runs the same
 * fetch, so the list follows the server after each removal. Every subscription is disposed at
 * ON_DESTROY, so late replies never reach a destroyed fragment.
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

public class FirmBanzuBlackListFragment extends BaseFragment implements OnRvItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Each row is a string-keyed map built from one response object, with the nested uinfo fields
     * wname and telno copied to the top level.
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
        adapter = new RvBindAdapter<>(getActivity(), R.layout.item_firm_banzu_blacklist, 2, 1);
        adapter.setOnRvItemClickListener(this);
        recyclerView.setAdapter(adapter);


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible, so hiding it makes no network call.
        if (!hidden) {
            gethireblacklistbymangeruserid();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming also reloads, so returning to this screen always fetches the list again.
        gethireblacklistbymangeruserid();
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        Map<String, Object> map = (Map<String, Object>) item;
        // position is the value the adapter passes to the listener, and only 2 triggers an action;
        // any other value is ignored. The row map must hold blackworkuserid, because toString is
        // called on it directly.
        switch (position) {
            case 2:
                unblackcontactuser(map.get("blackworkuserid").toString());
                break;
        }
    }

    private void gethireblacklistbymangeruserid() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mangeruserid", ConstDefine.userInfo.getId());

        services.gethireblacklistbymangeruserid(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        // If data is null, the current rows stay as they are. Otherwise every row
                        // is cleared and rebuilt, so an empty array empties the list.
                        if (response.getData() != null) {
                            adapter.getItemList().clear();
                            for (JsonElement jsonElement : response.getData()) {
                                Map<String, Object> map = GsonHelper.toMap(jsonElement.getAsJsonObject());
                                // Copies wname and telno out of the nested uinfo object into the
                                // row map, so they sit beside the top-level fields under the same
                                // keys.
                                map.put("wname", GsonHelper.joAsString(jsonElement.getAsJsonObject().getAsJsonObject("uinfo"), "wname"));
                                map.put("telno", GsonHelper.joAsString(jsonElement.getAsJsonObject().getAsJsonObject("uinfo"), "telno"));
                                adapter.getItemList().add(map);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void unblackcontactuser(String userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mangeruserid", ConstDefine.userInfo.getId());
        jsonObject.addProperty("blackworkuserid", userId);
        // The request carries the logged-in user as mangeruserid, the clicked row's
        // blackworkuserid and a fixed type of "0".
        jsonObject.addProperty("type", "0");


        services.unblackcontactuser(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {
                        // After success the whole list is fetched again rather than the row being
                        // removed locally, so the display matches the server's current state.
                        gethireblacklistbymangeruserid();
                    }
                });
    }
}
