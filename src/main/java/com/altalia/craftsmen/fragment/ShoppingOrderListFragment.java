/*
 * Loads the user's mall orders from the server once, when the view is built, and lists them;
 * tapping an order opens its code screen. onCreateView creates the MallServices client before
 * loadDate uses it. The response becomes one map per order, with a few fields from the nested
 * goods object lifted to the top level, placed straight into the adapter's item list.
 */
package com.altalia.craftsmen.fragment;

import android.content.Intent;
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
import com.altalia.craftsmen.activity.mall.ShoppingOrderCodeActivity;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.MallServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ShoppingOrderListFragment extends BaseFragment implements OnRvItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in onCreateView before loadDate runs, so it is null until the view exists.
     */
    private MallServices services;
    private RvBindAdapter<Map<String, Object>> adapter;

    public ShoppingOrderListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        services = RetrofitUtils.createApi(MallServices.class, ConstDefine.HttpAdress);
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps its own item list, which loadDate edits through getItemList().
        adapter = new RvBindAdapter(getActivity(), R.layout.item_shopping_order, 2, 1);
        adapter.setOnRvItemClickListener(this);
        recyclerView.setAdapter(adapter);
        loadDate();
        return view;
    }

    @Override
    public void onItemClick(View view, Object object, int clickType) {
        if (ButtonUtils.isFastDoubleClick())
            return;
        // Items are the maps built in loadDate.
        Map<String, Object> item = (Map<String, Object>) object;
        Intent intent = new Intent();
        switch (clickType) {
            // Click type 1 opens the order code screen with the order's order_no as orderId. The
            // cast needs order_no to be a String in the map. Other click types do nothing.
            case 1:
                intent.setClass(getActivity(), ShoppingOrderCodeActivity.class);
                intent.putExtra("orderId", (String) item.get("order_no"));
                startActivity(intent);
                break;
        }
    }


    /**
     * 加载数据
     */
    private void loadDate() {
        JsonObject json = new JsonObject();
        // user_id is sent as the Integer.valueOf of the stored user's id, and status is fixed at
        // 1.
        json.addProperty("user_id", Integer.valueOf(ConstDefine.userInfo.getId()));
        json.addProperty("status", 1);
        // The request runs on the io scheduler and its result arrives on the main thread.
        // AutoDispose drops the subscription at ON_DESTROY, so success does not run after the
        // fragment is destroyed.
        services.getorderlist(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        // A null data field shows a load-failed snackbar. An empty array keeps the
                        // current items, and only a non-empty array replaces them.
                        if (response.getData() == null) {
                            showSnackBar("加载失败");
                        } else if (response.getData().size() > 0) {
                            adapter.getItemList().clear();
                            for (JsonElement json :
                                    response.getData()) {
                                Map<String, Object> map = GsonHelper.toMap(json.getAsJsonObject());
                                // The title, image and spec name sit in the nested ginfo object
                                // and are copied into the order's own map under the same keys. For
                                // example, {order_no, ginfo:{title:...}} gains a top-level title.
                                JsonObject ginfo = json.getAsJsonObject().getAsJsonObject("ginfo");
                                map.put("title", ginfo.get("title").getAsString());
                                map.put("good_img", ginfo.get("good_img").getAsString());
                                map.put("spect_name", ginfo.get("spect_name").getAsString());
                                adapter.getItemList().add(map);
                            }
                        }
                        // Runs in all three cases, so the list is redrawn even when nothing
                        // changed.
                        adapter.notifyDataSetChanged();
                    }
                });


    }

}
