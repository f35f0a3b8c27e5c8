/*
 * Shows one month of the current worker's attendance records. The month arrives as the strmonth
 * intent extra, and the name and phone come from ConstDefine.userInfo. On start it posts the
 * worker id and month to the attendance service and fills the list with one map per element of the
 * returned array. The see button opens MyAttendanceBanzuActivity for the same month.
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
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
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

public class MyMonthAttendanceDetailActivity extends BaseActivity {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.rv)
    RecyclerView rv;
    private RvBindAdapter<Map<String, Object>> adapter;
    private AttendanceServices services;
    /**
     * Read once in bindViewAndEvent and reused by both the request and the see button. It is null
     * if the extra is absent, and then Gson's addProperty sends a JSON null.
     */
    private String strmonth;
    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        services = RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);
        name.setText(ConstDefine.userInfo.getWname());
        phone.setText(ConstDefine.userInfo.getTelno());
        strmonth = getIntent().getStringExtra("strmonth");
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<>(mContext, R.layout.item_my_month_attendace_detail, 2, 1);
        rv.setAdapter(adapter);
        // Must run after strmonth is read, because the request body includes it.
        getusercheckrecordwihtmonthforapp();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_month_attendance_detail;
    }

    @OnClick({R.id.see})
    public void onClick(View view){
        Intent intent = new Intent();
        if(view.getId() == R.id.see){
            intent.setClass(this,MyAttendanceBanzuActivity.class);
            // Forwards the same month so the next screen covers the period viewed here.
            intent.putExtra("strmonth",strmonth);
            startActivity(intent);
        }
    }

    private void getusercheckrecordwihtmonthforapp(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("wid",Integer.valueOf(ConstDefine.workerDataBean.getWid()));
        jsonObject.addProperty("strmonth",strmonth);
        // There is no onError override, so failures go to ProgressSubscriber's own handling.
        services.getusercheckrecordwihtmonthforapp(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(this) {

                    @Override
                    public void success(BaseResponse<JsonArray> jsonElementBaseResponse) {
                        // A null array leaves the current rows in place. Otherwise the rows are
                        // replaced: a three-element array yields three rows, whatever was shown
                        // before.
                        if (jsonElementBaseResponse.getData() != null) {
                            adapter.getItemList().clear();
                            for (JsonElement jsonElement :  jsonElementBaseResponse.getData()) {
                                // getAsJsonObject throws IllegalStateException if an element is
                                // not a JSON object, which ends the loop before
                                // notifyDataSetChanged.
                                Map<String,Object> map = GsonHelper.toMap(jsonElement.getAsJsonObject());
                                adapter.getItemList().add(map);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
