/*
 * Shows one hiring order with its line items and the people who signed up for it, and lets the
 * user call, rate or blacklist an applicant. bindViewAndEvent reads id and contactid from the
 * intent, sets up two lists and calls getinfobyid. Only after that response is stored in data does
 * prosonlistforproject run, because it reads data's hinfo to decide each applicant's status. Row
 * taps either place a call after a CALL_PHONE check or open the evaluation popup, whose callbacks
 * post an evaluation or a blacklist request.
 */
package com.altalia.craftsmen.activity.project;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.dialog.ProjectPersonEvaluationPopWindow;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * description: 项目详情
 **/
public class ProjectDetailActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    private ProjectServices services;
    /**
     * adapter1 lists the order's line items from hdinfo; adapter2 lists the applicants.
     */
    private RvBindAdapter<Map<String, Object>> adapter1, adapter2;
    private String id,contactid;
    /**
     * Payload of the last successful getinfobyid call. initData and the applicant fetch both read
     * it, so it must be set before either runs.
     */
    private JsonObject data;
    private PermissionsDialog permissionsDialog;
    /**
     * Number picked by the latest call tap, kept so onRequestPermissionsResult can still dial it
     * once the user grants CALL_PHONE.
     */
    private String phone;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_project_detail;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("订单详情");

        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);

        id = getIntent().getStringExtra("id");
        contactid = getIntent().getStringExtra("contactid");

        initView();

        getinfobyid();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new RvBindAdapter<>(this, R.layout.item_project_item2, 2, 1);
        rv.setAdapter(adapter1);

        rv2.setLayoutManager(new LinearLayoutManager(this));
        adapter2 = new RvBindAdapter<>(this, R.layout.item_project_baoming_person, 2, 1);
        // Only the applicant list forwards taps to onItemClick; the line-item list has no
        // listener.
        adapter2.setOnRvItemClickListener(this);
        rv2.setAdapter(adapter2);
    }

    private void initData() {

        JsonObject hinfo = data.getAsJsonObject("hinfo");
        describe.setText(GsonHelper.joAsString(hinfo, "order_detail"));
        address.setText(GsonHelper.joAsString(hinfo, "prjaddress"));
        time.setText(GsonHelper.joAsString(hinfo, "hiredate"));

        // Clearing first makes a reload replace the rows instead of appending to them.
        adapter1.getItemList().clear();

        for (int i = 0; i < data.getAsJsonArray("hdinfo").size(); i++) {

            JsonObject hdinfo = data.getAsJsonArray("hdinfo").get(i).getAsJsonObject();

            Map<String, Object> map = GsonHelper.toMap(hdinfo.getAsJsonObject());

            //添加参考价格
            for (JsonElement e : data.getAsJsonArray("hcdinfo")) {
                // Pairs a line item with its price entry by comparing the hcdinfo entry's hdid
                // with the line's id. For example, a line with id "12" takes deff_money from the
                // first entry whose hdid is "12". A line with no match gets no deff_money key at
                // all.
                if (GsonHelper.joAsString(e, "hdid").equals(GsonHelper.joAsString(hdinfo, "id"))) {
                    map.put("deff_money", GsonHelper.joAsString(e, "deff_money"));
                    break;
                }
            }
            adapter1.getItemList().add(map);
        }

        // One notify after the loop redraws all rows at once.
        adapter1.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, Object entity, int position) {
        // A tap that ButtonUtils reports as a fast repeat is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> item = (Map<String, Object>) entity;

        Intent intent = new Intent();
        // Only the values 3 and 4 of position lead to an action; any other value falls through and
        // does nothing.
        switch (position) {
            case 3://打电话
               phone = item.get("enlistusertelno").toString();

                // Without the permission, the explanation dialog is shown next to the system
                // prompt under request code 202. The call itself then happens in
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionsDialog = new PermissionsDialog(this);
                    permissionsDialog.setContent(getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                            202);
                } else {
                    ConstDefine.startCallPhone(this,phone);
                }

                break;
            case 4:
                // statusInt comes from prosonlistforproject. Only the value 4, meaning rate, opens
                // the popup; 3 (manage), 1 and 2 do nothing here.
                if (NumUtil.getInt(item.get("statusInt")) != 3) {
                    if (NumUtil.getInt(item.get("statusInt")) == 4) {//评价

                        // The popup shows the applicant's name, which is "--" when the server sent
                        // none.
                        ProjectPersonEvaluationPopWindow projectPersonEvaluationPopWindow = new ProjectPersonEvaluationPopWindow(this, (String) item.get("enlistusername"));
                        projectPersonEvaluationPopWindow.setOnSureListener(new ProjectPersonEvaluationPopWindow.OnSureListener() {
                            @Override
                            public void onEvalutionClick(JsonObject jsonObject) {
                                // item is captured so the request can name the order and the
                                // worker.
                                addhirevalue(jsonObject,item);
                            }

                            @Override
                            public void onBlacklistClick() {
                                sethireblack(item);
                            }
                        });
                        projectPersonEvaluationPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

                    }
                }

                break;
        }
    }

    //项目信息
    private void getinfobyid() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("contactid", contactid);
        // The request runs on the IO scheduler and its result is delivered on the main thread.
        // AutoDispose drops the subscription at ON_DESTROY, so a late reply cannot touch a
        // destroyed screen.
        services.getinfobyid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // A null payload leaves data and the views untouched and skips the
                        // applicant fetch.
                        if (response.getData() != null) {
                            data = response.getData();
                            initData();

                            // Chained here rather than run in parallel, since each applicant's
                            // status depends on data's hinfo.
                            prosonlistforproject();
                        }
                    }
                });

    }

    //已报名列表
    private void prosonlistforproject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hireorderid", id);
        jsonObject.addProperty("contactid", contactid);
        // One request for page 1 with size 1000 returns at most 1000 applicants; no further pages
        // are fetched.
        jsonObject.addProperty("page", "1");
        jsonObject.addProperty("size", "1000");
        services.prosonlistforproject(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        if (response.getData() != null) {

                            adapter2.getItemList().clear();
                            for (JsonElement e : response.getData()) {

                                Map<String, Object> map = GsonHelper.toMap(e.getAsJsonObject());

                                // A blank name is shown as "--".
                                if (TextUtils.isEmpty(GsonHelper.joAsString(e, "enlistusername"))) {
                                    map.put("enlistusername", "--");
                                }

                                JsonObject hinfo = data.getAsJsonObject("hinfo");
                                // The order's enlisted flag picks the mapping. With enlisted 0,
                                // every applicant is listed: isuse 0 gives statusInt 1 (signed up)
                                // and isuse 1 gives 2 (hired). An applicant with any other isuse
                                // is still listed but has no status. With enlisted 1, only isuse 1
                                // applicants are listed. With any other enlisted value, nobody is
                                // listed.
                                if (GsonHelper.joAsInt(hinfo, "enlisted") == 0) {

                                    if (GsonHelper.joAsInt(e, "isuse") == 0) {
                                        map.put("statusInt", 1);
                                        map.put("status", "已报名");
                                    } else if (GsonHelper.joAsInt(e, "isuse") == 1) {
                                        map.put("statusInt", 2);
                                        map.put("status", "已录用");
                                    }

                                    adapter2.getItemList().add(map);

                                } else if (GsonHelper.joAsInt(hinfo, "enlisted") == 1) {

                                    // Once the order is finished, hired workers become rateable.
                                    // For example, enlisted 1, finished 0 and isuse 1 give
                                    // statusInt 3 (manage); with finished 1 the same worker gets 4
                                    // (rate).
                                    if (GsonHelper.joAsInt(hinfo, "finished") == 1) {
                                        map.put("statusInt", 4);
                                        map.put("status", "评价");
                                    } else {
                                        map.put("statusInt", 3);
                                        map.put("status", "管理");
                                    }

                                    if (GsonHelper.joAsInt(e, "isuse") == 1) {
                                        adapter2.getItemList().add(map);
                                    }
                                }
                            }

                            // The notify runs even when no applicant qualified, so stale rows from
                            // an earlier load are cleared.
                            adapter2.notifyDataSetChanged();
                        }
                    }
                });
    }

    //评价
    private void addhirevalue(JsonObject jsonObject, Map<String, Object> item) {

        // Adds the order id, the current user as evaluator and the applicant as worker to the
        // object the popup built, keeping the popup's own fields.
        jsonObject.addProperty("sourceid", (String) item.get("hireorderid"));
        jsonObject.addProperty("evlueteruserid", ConstDefine.userInfo.getWid());
        jsonObject.addProperty("workeruserid", (String) item.get("enlistuserid"));

        services.addhirevalue(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse response) {
                        // Only a message is shown; the list is not reloaded, so the row still
                        // offers rating.
                        showSnackBar("提交成功");
                    }
                });
    }

    //拉黑
    private void sethireblack(Map<String, Object> item) {

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("sourceid", (String) item.get("hireorderid"));
        jsonObject.addProperty("blackworkuserid", (String) item.get("enlistuserid"));
        // The current user is sent as the manager who blocks the worker.
        jsonObject.addProperty("mangeruserid", ConstDefine.userInfo.getWid());

        services.sethireblack(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse response) {
                        // The list is not refreshed after blacklisting either.
                        showSnackBar("拉黑成功");

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The explanation dialog is closed whatever the user chose.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        // An empty result array, as from an interrupted request, ends here without dialing.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read, since the request asks for a single permission.
        switch (grantResults[0]) {
            case PackageManager.PERMISSION_GRANTED:
                if (requestCode == 202)
                {
                    // Dials the number saved by the most recent call tap.
                    ConstDefine.startCallPhone(this,phone);
                }
                break;
            case PackageManager.PERMISSION_DENIED:
                showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
                break;
            default:
                break;
        }
    }
}
