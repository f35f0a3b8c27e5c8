/*
 * Shows the workers of the project held in ConstDefine.workerDataBean, lets the user tick some and
 * submit them to be removed, and lets the user call a worker. bindViewAndEvent builds the Retrofit
 * service and the adapter, then loads today's list for shift "1". Each row becomes a map with an
 * added "positon" index and a "select" flag set to false. A row tap either flips that flag or
 * stores the phone number and asks for CALL_PHONE; the helper's success callback then opens the
 * call popup with the stored number. Submit collects the ticked rows' pid and wid pairs, asks for
 * confirmation, posts them and closes the screen 1.5 seconds after success.
 */
package com.altalia.craftsmen.activity.attendance;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.dialog.CustomerServicePopWindow;
import com.altalia.craftsmen.dialog.PromptDialog3;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.attendance.WorkerDataBean;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.TimeUtil;
import com.altalia.craftsmen.public_store.retrofit.AttendanceServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AttendanceProjectPersonActivity extends BaseActivity implements OnRvItemClickListener, PermissionInterface {


    @BindView(R.id.project)
    TextView project;
    @BindView(R.id.rv_person)
    RecyclerView rvPerson;

    @BindView(R.id.submit)
    TextView submit;

    /**
     * Read from ConstDefine.workerDataBean in bindViewAndEvent and used for gid, wid, pid and the
     * project name, so it must be set before this screen opens or the getPname call throws
     * NullPointerException.
     */
    private WorkerDataBean workerDataBean;
    private AttendanceServices services;
    private RvBindAdapter<Map<String, Object>> adapterPerson;
    /**
     * Carries the last tapped worker's number across the asynchronous permission request;
     * requestPermissionsSuccess reads it to fill the popup.
     */
    private String phone;
    private PermissionHelper mPermissionHelper;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_attendance_project_person;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        mPermissionHelper = new PermissionHelper(this, this);
        services = RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);
        rvPerson.setLayoutManager(new LinearLayoutManager(this));
        adapterPerson = new RvBindAdapter<>(mContext, R.layout.item_attendace_project_person, 2, 1);
        adapterPerson.setOnRvItemClickListener(this);
        rvPerson.setAdapter(adapterPerson);
        workerDataBean = ConstDefine.workerDataBean;
        project.setText(workerDataBean.getPname());
        // Runs last, after the adapter is attached, so the success callback can fill the adapter's
        // list.
        getworkerlistforapp();

    }


    @OnClick({R.id.submit})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.submit:
                // collect the selected workers to remove from the project
                JsonArray array = new JsonArray();
                for (Map<String, Object> map : adapterPerson.getItemList()) {
                    // Every loaded row gets "select" set to false, so this unboxing cast has a
                    // value for each row in the list.
                    if ((Boolean) map.get("select")) {
                        JsonObject object = new JsonObject();
                        object.addProperty("pid", map.get("pid").toString());
                        object.addProperty("wid", map.get("wid").toString());
                        array.add(object);
                    }
                }
                // With nothing ticked, only a message is shown: no dialog opens and no request is
                // sent.
                if (array.size() == 0) {
                    showSnackBar("请选择调出员工");
                    return;
                }
                PromptDialog3 promptDialog2 = new PromptDialog3(this, "您确定要把这" + array.size() + "名工人退工。");
                JsonArray dataArray = array;
                // Nothing is posted until onSure fires.
                promptDialog2.setmOnItemClickListener(new PromptDialog3.OnItemClickListener() {
                    @Override
                    public void onSure() {
                        subleavejobworklist(dataArray);
                    }
                });
                promptDialog2.show();

                break;
        }


    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // Taps that come too quickly after the previous one are dropped, for both the toggle and
        // the call action.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> map = (Map<String, Object>) data;
        Intent intent = new Intent();
        // Position is used as an action code from the adapter, 1 to toggle and 2 to call, not as
        // the row index; the row index comes from the map's "positon" entry.
        switch (position) {
            case 1:// toggle selection
                map.put("select", !(boolean) map.get("select"));
                // Rebinds only this row, with payload 0; for example, the third loaded row has
                // positon 2, so item 2 is refreshed.
                adapterPerson.notifyItemChanged(NumUtil.getInt(map.get("positon")), 0);
                break;
            case 2:// call the worker
                phone = map.get("telno").toString();
                // An empty number skips the permission request, so no popup appears.
                if (!TextUtils.isEmpty(phone)) {
                    mPermissionHelper.requestPermissions();

                }
                break;
        }
    }


    private void getworkerlistforapp() {
        JsonObject object = new JsonObject();
        object.addProperty("gid", workerDataBean.getGid());
        object.addProperty("wid", workerDataBean.getWid());
        // The date is today in yyyy-MM-dd form, so the list always reflects the current day.
        object.addProperty("checkdate", TimeUtil.getCurrentDayStr("yyyy-MM-dd"));
        object.addProperty("shift", "1");
        services.getworkerlistforapp(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<JsonObject>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> data) {
                        // If the response has no data or no "wlist", the current list is left as
                        // it is.
                        if (data.getData() != null && data.getData().has("wlist")) {
                            // Clearing before refilling keeps each stored positon equal to the
                            // row's adapter position.
                            adapterPerson.getItemList().clear();
                            int inde = 0;
                            for (JsonElement pbean : data.getData().getAsJsonArray("wlist")) {
                                Map<String, Object> listmap = GsonHelper.toMap(pbean.getAsJsonObject());
                                // Indexes count up from zero in response order: the first worker
                                // gets 0 and the second gets 1.
                                listmap.put("positon", inde);
                                inde++;
                                listmap.put("select", false);
                                adapterPerson.getItemList().add(listmap);
                            }
                            adapterPerson.notifyDataSetChanged();
                        }

                    }
                });
    }


    private void subleavejobworklist(JsonArray dataArray) {
        JsonObject object = new JsonObject();
        object.addProperty("pid", workerDataBean.getPid());
        object.addProperty("headid", ConstDefine.userInfo.getId());
        Gson gson = new Gson();
        // The worker list is sent as a JSON string inside this object, not as a nested array; for
        // example, one selected worker becomes the text [{"pid":"…","wid":"…"}].
        object.addProperty("workerlist", gson.toJson(dataArray));
        services.subleavejobworklist(object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse data) {
                        showSnackBar("退出成功");
                        // 执行退出方法
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1500);
                    }
                });
    }

    @Override
    public int getPermissionsRequestCode() {
        // The helper matches this code in onRequestPermissionsResult to recognise its own request.
        return 999;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.CALL_PHONE
        };
    }

    @Override
    public void requestPermissionsSuccess() {
        CustomerServicePopWindow window = new CustomerServicePopWindow(mContext);
        window.setPhone(phone);
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void requestPermissionsFail() {
        showSnackBar("权限被拒绝");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        // Results that the helper did not handle still go through the normal activity path.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
