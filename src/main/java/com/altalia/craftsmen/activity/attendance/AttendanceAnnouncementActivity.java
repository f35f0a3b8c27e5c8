/*
 * Lists the current worker's shift-date check records, and each row holds a nested list of its
 * checkoprlist entries. getshiftdatecheckinfoforapp fetches a JsonArray keyed by the worker's wid,
 * keeps it in data and fills the outer adapter with one map per element. Outer rows build their
 * inner lists from data.get(position), not from the maps, so data and the adapter's list must keep
 * the same order and length. Clicks from both levels reach onItemClick, where action 1 opens
 * AttendanceDetailActivity with the tapped map.
 */
package com.altalia.craftsmen.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.AttendanceServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AttendanceAnnouncementActivity extends BaseActivity implements OnRvItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    private RvBindAdapter<Map<String, Object>> adapter;
    private AttendanceServices services;
    /**
     * Raw response array that the row binding reads by position; it is replaced on each successful
     * load.
     */
    private JsonArray data;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("记工详情");
        services = RetrofitUtils.createApi(AttendanceServices.class,ConstDefine.HttpAdressAttendance);
        rv.setLayoutManager(new LinearLayoutManager(this));
        (adapter = new RvBindAdapter<Map<String, Object>>(mContext, R.layout.item_attendace_record, 2, 1) {
            @Override
            public void initView(View view, final int viewType, int position) {
                TextView ll_entity = view.findViewById(R.id.ll_entity);
                RecyclerView rv = view.findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(AttendanceAnnouncementActivity.this));
                RvBindAdapter<Map<String, Object>> checkAdapter = new RvBindAdapter<Map<String, Object>>(AttendanceAnnouncementActivity.this, R.layout.item_attendace_checkoprlist, 2, 1);
                // Inner entries report to this activity, so a tapped check entry goes through the
                // same onItemClick as the outer rows.
                checkAdapter.setOnRvItemClickListener(AttendanceAnnouncementActivity.this);
                rv.setAdapter(checkAdapter);
                checkAdapter.getItemList().clear();
                // Each element is expected to carry a checkoprlist array; its objects become the
                // inner rows.
                JsonArray checkoprlist = data.get(position).getAsJsonObject().getAsJsonArray("checkoprlist");
                for (JsonElement jsonElement : checkoprlist) {
                    checkAdapter.getItemList().add(GsonHelper.toMap(jsonElement.getAsJsonObject()));
                }
                // A record with zero entries shows the ll_entity placeholder and hides the inner
                // list instead.
                if(checkAdapter.getItemList().size()>0){
                    ll_entity.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    checkAdapter.notifyDataSetChanged();
                }else {
                    ll_entity.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
            }
        }).setOnRvItemClickListener(this);
        rv.setAdapter(adapter);
        getshiftdatecheckinfoforapp();
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_list_green;
    }

    @Override
    public void onItemClick(View view, Object o, int action) {
        // Rapid repeated taps are ignored so the detail screen is not opened twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // Items are the maps built by GsonHelper.toMap, so the cast matches what both adapters
        // hold.
        Map<String, Object> map = (Map<String, Object>) o;
        Intent intent = new Intent();
        switch (action) {
            case 1:
                intent.setClass(this, AttendanceDetailActivity.class);
                // The map is turned back into JSON under "checkopr"; AttendanceDetailActivity
                // reads that key and parses it with GsonHelper.fromObject.
                intent.putExtra("checkopr",new Gson().toJson(map));
                startActivity(intent);
                break;
        }
    }

    private void getshiftdatecheckinfoforapp() {
        // The wid is concatenated with an empty string to pass it as a String parameter.
        services.getshiftdatecheckinfoforapp(ConstDefine.workerDataBean.getWid()+"").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(this) {
                    @Override
                    public void success(BaseResponse<JsonArray> baseResponse) {
                        if (baseResponse.getData() != null) {
                            // data is assigned before the adapter is refilled, so any row bound
                            // afterwards indexes the new array.
                            data = baseResponse.getData();
                            // Clear-then-refill replaces the list; a response with null data
                            // leaves the previous list on screen.
                            adapter.getItemList().clear();
                            for (JsonElement jsonElement : data) {
                                Map<String, Object> map = GsonHelper.toMap(jsonElement.getAsJsonObject());
                                adapter.getItemList().add(map);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
