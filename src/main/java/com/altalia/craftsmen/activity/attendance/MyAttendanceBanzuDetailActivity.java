/*
 * Shows the daily entries for one month and one group id, both handed over by the previous screen.
 * It sends the same worker-and-month request as the group list screen. It then filters the
 * returned "dayscorelist" array on the device, keeping each day whose "gid_1" or "gid_2" equals
 * the group id. The gid is never sent to the server; it only drives that filter.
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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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

public class MyAttendanceBanzuDetailActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.rv)
    RecyclerView rv;

    private AttendanceServices services;
    private RvBindAdapter<Map<String, Object>> adapter;
    private String strmonth;
    /**
     * Defaults to 0 when the intent has no "gid" extra. The filter then keeps only days whose
     * gid_1 or gid_2 reads as 0.
     */
    private int gid;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_attendance_banzu_detail;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        services=RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);

        name.setText(ConstDefine.userInfo.getWname());
        phone.setText(ConstDefine.userInfo.getTelno());

        strmonth=getIntent().getStringExtra("strmonth");
        // Read before the request is made, because the response filter below compares against it.
        gid=getIntent().getIntExtra("gid",0);

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<>(mContext, R.layout.item_my_attendace_banzu_detail, 2, 1);
        rv.setAdapter(adapter);

        queryscoredetailbyidwithmonthforapp();
    }


    @Override
    public void onItemClick(View view, Object data, int type) {
        if(ButtonUtils.isFastDoubleClick()) return;
        Map<String,Object> item=(Map<String, Object>)data;
        Intent i=new Intent();
    }


    private void queryscoredetailbyidwithmonthforapp(){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("wid",Integer.valueOf(ConstDefine.workerDataBean.getWid()));
        // The month comes from the intent and is null if the caller omitted it, which Gson's
        // addProperty writes as JSON null.
        jsonObject.addProperty("strmonth",strmonth);

        services.queryscoredetailbyidwithmonthforapp(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {

                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        if (response.getData() != null) {
                            // Rebuilt from scratch for each response. The filter can leave the
                            // list empty even when the server returned days.
                            adapter.getItemList().clear();
                            JsonObject body=response.getData();

                            // keep only the days that belong to the selected group
                            for (JsonElement jo:body.getAsJsonArray("dayscorelist")) {
                                // A day is kept when either field matches, and it is added only
                                // once. For example, with gid 7, a day with gid_1 3 and gid_2 7 is
                                // listed, and a day with both set to 7 is also listed a single
                                // time.
                                if(GsonHelper.joAsInt(jo,"gid_1")==gid||GsonHelper.joAsInt(jo,"gid_2")==gid){
                                    Map<String, Object> itemData=GsonHelper.toMap(jo.getAsJsonObject());
                                    adapter.getItemList().add(itemData);
                                }
                            }
                            // One notify after the whole loop redraws the filtered list in a
                            // single pass.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
