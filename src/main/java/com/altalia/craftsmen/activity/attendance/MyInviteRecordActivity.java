/*
 * Shows the current worker's pending invitation and lets them accept it. On start it creates the
 * attendance service, wires a list adapter with this activity as its click listener, and fetches
 * the invitation for the worker id in ConstDefine.workerDataBean. The response object becomes the
 * single list entry. A click reported at position 1 posts an accept request built from that entry
 * plus the stored GPS coordinates, and a successful reply closes the screen. Both requests are
 * disposed when the activity reaches ON_DESTROY.
 */
package com.altalia.craftsmen.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

public class MyInviteRecordActivity extends BaseActivity implements OnRvItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Holds each row as a map converted from JSON; the fetch replaces its contents with one map.
     */
    private RvBindAdapter<Map<String, Object>> adapter;
    private AttendanceServices services;
    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        services = RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<>(mContext, R.layout.item_my_invite_record, 2, 1);
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);
        // Runs last because its success callback writes into adapter, which must already exist.
        queryinventinfobywidforapp();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_invite_record;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // Returns without action when ButtonUtils.isFastDoubleClick() reports true, which keeps a
        // quick repeat tap from sending a second accept request.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> map = (Map<String, Object>) item;
        Intent intent = new Intent();

        // Only position 1 starts acceptance; any other position is ignored.
        if(position == 1){
            subacceptinventforapp(map);

        }

    }

    private void queryinventinfobywidforapp(){
        // The worker id is appended to an empty string so it is passed as a String.
        services.queryinventinfobywidforapp(ConstDefine.workerDataBean.getWid()+"").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> jsonElementBaseResponse) {
                        // Null data leaves the list as it was. Otherwise the list is cleared and
                        // refilled with exactly one map, so repeated fetches never pile up rows.
                        if (jsonElementBaseResponse.getData() != null) {
                            adapter.getItemList().clear();
                            Map<String, Object> listmap = GsonHelper.toMap(jsonElementBaseResponse.getData());
                            adapter.getItemList().add(listmap);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overrides the subscriber's error handling: on any failure it hides the
                        // spinner and shows a fixed notice.
                        hideProgressBar();
                        showSnackBar("暂无邀请");

                    }
                });
    }
    private void subacceptinventforapp(Map<String, Object> data){
        JsonObject jsonObject = new JsonObject();
        // Precondition: the clicked map must hold id and pid. A missing key makes get return null
        // and toString throw NullPointerException. Both values are sent in string form.
        jsonObject.addProperty("id",data.get("id").toString());
        jsonObject.addProperty("pid",data.get("pid").toString());
        // The worker id and coordinates go through Integer.valueOf and Double.valueOf so they are
        // sent as JSON numbers rather than strings.
        jsonObject.addProperty("wid",Integer.valueOf(ConstDefine.workerDataBean.getWid()));
        jsonObject.addProperty("my_lng",Double.valueOf(ConstDefine.gps_lng));
        jsonObject.addProperty("my_lat",Double.valueOf(ConstDefine.gps_lat));

        services.subacceptinventforapp(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse jsonElementBaseResponse) {
                        // Acts only on non-null data. It shows the server message and finishes
                        // 1500 ms later so the snackbar is visible first. new Handler() uses the
                        // main looper because observeOn delivers this callback on the main thread.
                        if (jsonElementBaseResponse.getData() != null) {
                            showSnackBar(jsonElementBaseResponse.getMsg());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1500);
                        }
                    }
                });
    }
}
