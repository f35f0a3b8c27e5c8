/*
 * Shows the operations behind one check record, which AttendanceAnnouncementActivity passes in as
 * the "checkopr" JSON extra. The header shows wname and checkdate, and getoprdetailbyheadforapp
 * posts checkdate and headid from that same object, then fills the list with one map per returned
 * element. Tapping a row with action 1 adds headid and headname to that row's map and opens
 * AttendanceComplaintDialog with it.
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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.dialog.AttendanceComplaintDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.retrofit.AttendanceServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AttendanceDetailActivity extends BaseActivity implements OnRvItemClickListener {
    private AttendanceServices services;
    /**
     * Parsed from the intent in bindViewAndEvent; the header, the request and the click handler
     * all read it afterwards.
     */
    private JsonObject checkopr;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.rv)
    RecyclerView rv;
    private RvBindAdapter<Map<String, Object>> adapter;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        services = RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);
        // The key must match the one AttendanceAnnouncementActivity uses in putExtra.
        checkopr = GsonHelper.fromObject(getIntent().getStringExtra("checkopr"));
        services = RetrofitUtils.createApi(AttendanceServices.class,ConstDefine.HttpAdressAttendance);
        name.setText(GsonHelper.joAsString(checkopr,"wname")+": "+GsonHelper.joAsString(checkopr,"checkdate"));
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter =new RvBindAdapter<Map<String, Object>>(mContext,R.layout.item_attendace_detail,2,1);
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);
        getoprdetailbyheadforapp();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_attendance_detail;
    }

    @Override
    public void onItemClick(View view, Object o, int action) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> map = (Map<String, Object>) o;
        Intent intent = new Intent();
        switch (action) {
            case 1:
                // The row's own adapter map is changed in place, so these keys stay on that item,
                // and a repeat tap just overwrites them.
                map.put("headid",GsonHelper.joAsString(checkopr,"headid"));
                map.put("headname",GsonHelper.joAsString(checkopr,"wname"));
                new AttendanceComplaintDialog(this,map).show();
                break;
        }
    }

    private void getoprdetailbyheadforapp() {
        // Only checkdate and headid identify the record for the server, both taken from the
        // passed-in object.
        JsonObject object = new JsonObject();
        object.addProperty("checkdate",GsonHelper.joAsString(checkopr,"checkdate"));
        object.addProperty("headid",GsonHelper.joAsString(checkopr,"headid"));
        // Fetched on the IO scheduler and delivered on the main thread, with AutoDispose ending
        // the subscription at ON_DESTROY.
        services.getoprdetailbyheadforapp(object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(this) {
                    @Override
                    public void success(BaseResponse<JsonArray> baseResponse) {
                        if (baseResponse.getData() != null) {
                            // The list is cleared before refilling; null data leaves the current
                            // rows untouched.
                            adapter.getItemList().clear();
                            for (JsonElement jsonElement : baseResponse.getData()) {
                                Map<String,Object> map = GsonHelper.toMap(jsonElement.getAsJsonObject());
                                LogUtils.e("TAG",map.toString());
                                adapter.getItemList().add(map);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
