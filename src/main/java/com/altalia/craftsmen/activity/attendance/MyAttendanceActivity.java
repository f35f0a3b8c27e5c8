/*
 * Shows the signed-in user's name and phone above a list of monthly attendance summaries from the
 * attendance service. Tapping a row opens that month's detail screen. bindViewAndEvent creates the
 * service before it starts the fetch, because the fetch calls through it. Each element of the
 * returned JSON array becomes one map in the adapter's list, and onItemClick later casts that map
 * back. The request is disposed on ON_DESTROY, so a late response never reaches a destroyed
 * activity.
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

public class MyAttendanceActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.rv)
    RecyclerView rv;

    private AttendanceServices services;
    /**
     * Each row is one month's JSON object turned into a map. onItemClick expects every row to
     * carry a "strmonth" key.
     */
    private RvBindAdapter<Map<String, Object>> adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_attendance;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        // Must be assigned before getchecktotallistbymonthforapp runs at the end of this method,
        // because that method calls through it.
        services=RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);

        name.setText(ConstDefine.userInfo.getWname());
        phone.setText(ConstDefine.userInfo.getTelno());

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<>(mContext, R.layout.item_my_month_attendace, 2, 1);
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);

        getchecktotallistbymonthforapp();
    }


    @Override
    public void onItemClick(View view, Object data, int type) {
        // Ignores a tap that follows the previous one too closely, so a quick double tap cannot
        // open the detail screen twice.
        if(ButtonUtils.isFastDoubleClick()) return;
        Map<String,Object> item=(Map<String, Object>)data;
        Intent i=new Intent();
        // Only type 1 opens a screen; for any other type the intent is built and never used.
        if(type==1){
            i.setClass(this, MyMonthAttendanceDetailActivity.class);
            // The row's "strmonth" value is passed on as text. toString throws if the row has no
            // such key.
            i.putExtra("strmonth",item.get("strmonth").toString());
            startActivity(i);
        }
    }


    private void getchecktotallistbymonthforapp(){
        // ConstDefine.workerDataBean must already be set when this screen opens, because the
        // worker id sent with the request comes from it.
        services.getchecktotallistbymonthforapp(ConstDefine.workerDataBean.getWid()+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(this) {

                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        // A null payload leaves the current rows as they are. A non-null but empty
                        // array clears the list, so no months are shown.
                        if (response.getData() != null) {
                            // Clearing before adding stops a repeated fetch from duplicating rows.
                            // A single notifyDataSetChanged at the end then redraws the whole
                            // list.
                            adapter.getItemList().clear();
                            for (JsonElement jo:response.getData()) {
                                Map<String, Object> itemData=GsonHelper.toMap(jo.getAsJsonObject());
                                adapter.getItemList().add(itemData);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
