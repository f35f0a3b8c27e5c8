/*
 * Lists the entries of the "grouplist" array the attendance service returns for one worker and one
 * month. Tapping a row opens MyAttendanceBanzuDetailActivity for that entry's gid. The month
 * arrives in the "strmonth" intent extra and is kept in a field, because both the request body and
 * the next screen need it. The request body holds the worker id and that month. Each array element
 * becomes one map row in the adapter.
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
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.AttendanceServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyAttendanceBanzuActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.rv)
    RecyclerView rv;

    private AttendanceServices services;
    private RvBindAdapter<Map<String, Object>> adapter;
    /**
     * Read once from the intent in bindViewAndEvent. If the caller passed no extra it is null, and
     * Gson's addProperty then writes the field as JSON null.
     */
    private String strmonth;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_attendance_banzu;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        services=RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);

        name.setText(ConstDefine.userInfo.getWname());
        phone.setText(ConstDefine.userInfo.getTelno());

        // Must be read before queryscoredetailbyidwithmonthforapp runs below, because the request
        // body includes it.
        strmonth=getIntent().getStringExtra("strmonth");

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<>(mContext, R.layout.item_my_attendace_banzu, 2, 1);
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);

        queryscoredetailbyidwithmonthforapp();
    }


    @Override
    public void onItemClick(View view, Object data, int type) {
        if(ButtonUtils.isFastDoubleClick()) return;
        Map<String,Object> item=(Map<String, Object>)data;
        Intent i=new Intent();
        if(type==1){
            i.setClass(this, MyAttendanceBanzuDetailActivity.class);
            // The month comes from this screen's field, not from the row, so the detail screen
            // uses the same month as this list.
            i.putExtra("strmonth",strmonth);
            // The receiving screen reads this extra with getIntExtra, so it has to be put as an
            // int rather than as the raw map value.
            i.putExtra("gid", NumUtil.getInt(item.get("gid")));
            startActivity(i);
        }
    }


    private void queryscoredetailbyidwithmonthforapp(){
        JsonObject jsonObject=new JsonObject();
        // Wrapped in Integer.valueOf so that the body carries the id as a JSON number.
        jsonObject.addProperty("wid",Integer.valueOf(ConstDefine.workerDataBean.getWid()));
        jsonObject.addProperty("strmonth",strmonth);

        services.queryscoredetailbyidwithmonthforapp(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {

                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // A null payload keeps the rows already shown. Otherwise the list is
                        // rebuilt from scratch, so repeated responses do not pile up rows.
                        if (response.getData() != null) {
                            adapter.getItemList().clear();
                            JsonObject body=response.getData();

                            // Each element must be a JSON object, because getAsJsonObject throws
                            // on any other kind of element.
                            for (JsonElement jo:body.getAsJsonArray("grouplist") ) {
                                Map<String, Object> itemData=GsonHelper.toMap(jo.getAsJsonObject());
                                adapter.getItemList().add(itemData);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
