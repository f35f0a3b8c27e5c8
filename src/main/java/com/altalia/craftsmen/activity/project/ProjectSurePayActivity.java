/*
 * Shows one hire order for payment confirmation. It loads the order details and item list by id,
 * loads the people who enlisted, and lets the user rate or blacklist each person and finally
 * confirm the order. bindViewAndEvent reads the intent extras and creates the service and
 * adapters, then starts both loads without waiting for either. getinfobyid fills project, hdinfo
 * and hcinfo, which onClick and gettotalmoneyforB1 later read. Every request runs on the io
 * scheduler, delivers on the main thread, and is disposed when the activity is destroyed.
 */
package com.altalia.craftsmen.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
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
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.dialog.ProjectPersonEvaluationPopWindow;
import com.altalia.craftsmen.dialog.SurePayRemarkDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ProjectSurePayActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    private ProjectServices services;
    /**
     * adapter shows the order's hdinfo entries in rv. adapterBm shows the enlisted people in rv2,
     * and only its item taps reach onItemClick.
     */
    private RvBindAdapter<Map<String, Object>> adapter, adapterBm;
    private String id;
    /**
     * Defaults to 1 when the intent has no source extra. A value of 1 sends the confirmation to
     * updatefinished; any other value sends it to gettotalmoneyforB1.
     */
    private int source;

    /**
     * These stay null until getinfobyid succeeds with data; they hold the hinfo, hcinfo and hdinfo
     * parts of that response.
     */
    private JsonObject project, hcinfo;
    private JsonArray hdinfo;

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<Map<String, Object>>(mContext, R.layout.item_project_item, 2, 1);
        rv.setAdapter(adapter);

        rv2.setLayoutManager(new LinearLayoutManager(this));
        adapterBm = new RvBindAdapter<Map<String, Object>>(mContext, R.layout.item_pay_baoming_item, 2, 1);
        adapterBm.setOnRvItemClickListener(this);
        rv2.setAdapter(adapterBm);

    }

    @OnClick({R.id.finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
                // hdinfo is set only by a successful getinfobyid, so a tap before that load
                // finishes does nothing.
                if (hdinfo == null) {
                    break;
                }
                // The dialog total is hiretotalpay, plus taxes when bear_tax is 1. For example,
                // hiretotalpay 1000 and taxes 60 with bear_tax 1 give 1060 before conversionPrice
                // formats it; with bear_tax 0 the total stays 1000.
                double pay = GsonHelper.joAsDouble(project, "hiretotalpay");
                if (GsonHelper.joAsInt(project, "bear_tax") == 1) {
                    pay += GsonHelper.joAsDouble(project, "taxes");
                }
                // The dialog gets the hdinfo entry count as text, the order's hireworkercount and
                // the formatted total.
                SurePayRemarkDialog surePayRemarkDialog = new SurePayRemarkDialog(this, "" + hdinfo.size(), GsonHelper.joAsString(project, "hireworkercount"), ConstDefine.conversionPrice(pay));
                surePayRemarkDialog.setmOnItemClickListener(new SurePayRemarkDialog.OnItemClickListener() {
                    @Override
                    public void onRight() {
                        // Only the dialog's right-hand action sends a request, and the endpoint
                        // depends on the source value read at start.
                        if (source == 1) {
                            updatefinished();
                        } else {
                            gettotalmoneyforB1();
                        }
                    }
                });
                surePayRemarkDialog.show();
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_project_sure_pay;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("确认支付");
        id = getIntent().getStringExtra("id");
        source = getIntent().getIntExtra("source", 1);
        // Both loads below use this service, so it must be created first.
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);

        // The adapters must exist before the loads start, because the loads' success callbacks
        // write into them.
        initView();

        getinfobyid();
        prosonlistforproject();
    }

    @Override
    public void onItemClick(View view, Object sender, int viewType) {
        // Ignores a tap that follows the previous one too quickly, so the popup does not open
        // twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // adapterBm's items are the maps built in prosonlistforproject, which is why the cast
        // holds.
        Map<String, Object> o = (Map<String, Object>) sender;
        Intent intent = new Intent();
        switch (viewType) {
            // viewType 1 opens the rating popup for that person, labelled with enlistusername;
            // other view types do nothing. Both popup actions act on the same tapped row o.
            case 1:
                ProjectPersonEvaluationPopWindow projectPersonEvaluationPopWindow = new ProjectPersonEvaluationPopWindow(this, (String) o.get("enlistusername"));
                projectPersonEvaluationPopWindow.setOnSureListener(new ProjectPersonEvaluationPopWindow.OnSureListener() {
                    @Override
                    public void onEvalutionClick(JsonObject jsonObject) {
                        addhirevalue(jsonObject, o);
                    }

                    @Override
                    public void onBlacklistClick() {
                        sethireblack(o);
                    }
                });
                projectPersonEvaluationPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;

        }
    }

    private void getinfobyid() {
        services.getinfobyid(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {

                    @Override
                    public void success(BaseResponse<JsonObject> jsonObjectBaseResponse) {
                        // A response without data leaves the fields, the address and the list as
                        // they were.
                        if (jsonObjectBaseResponse.getData() != null) {
                            project = jsonObjectBaseResponse.getData().getAsJsonObject("hinfo");
                            hdinfo = jsonObjectBaseResponse.getData().getAsJsonArray("hdinfo");
                            hcinfo = jsonObjectBaseResponse.getData().getAsJsonObject("hcinfo");
                            address.setText(GsonHelper.joAsString(project, "prjaddress"));
                            // The list is cleared and then refilled from hdinfo, so a repeat load
                            // replaces the rows instead of adding to them.
                            adapter.getItemList().clear();
                            // Each hdinfo element must be a JSON object, and each becomes one map
                            // row.
                            for (JsonElement jsonElement : jsonObjectBaseResponse.getData().getAsJsonArray("hdinfo")) {
                                adapter.getItemList().add(GsonHelper.toMap(jsonElement.getAsJsonObject()));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void prosonlistforproject() {
        JsonObject param = new JsonObject();
        // The person list uses the same order id the screen was opened with.
        param.addProperty("hireorderid", id);
        services.prosonlistforprojectOld(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(mContext) {

                    @Override
                    public void success(BaseResponse<JsonArray> jsonObjectBaseResponse) {
                        // Replaces adapterBm's contents with one map for each returned object.
                        adapterBm.getItemList().clear();
                        for (JsonElement jsonElement : jsonObjectBaseResponse.getData()) {
                            adapterBm.getItemList().add(GsonHelper.toMap(jsonElement.getAsJsonObject()));
                        }
                        adapterBm.notifyDataSetChanged();
                    }
                });
    }

    private void addhirevalue(JsonObject param, Map<String, Object> data) {
        // Adds fields to the popup's own JsonObject: the order id and worker id from the tapped
        // row, both cast to String, and the current user as evaluator. Integer.valueOf throws
        // NumberFormatException if the user id is not a decimal integer.
        param.addProperty("sourceid", (String) data.get("hireorderid"));
        param.addProperty("evlueteruserid", Integer.valueOf(ConstDefine.userInfo.getId()));
        param.addProperty("workeruserid", (String) data.get("enlistuserid"));
        services.addhirevalue(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {

                    @Override
                    public void success(BaseResponse jsonObjectBaseResponse) {
                        // Success only shows a message; neither list is reloaded.
                        showSnackBar("提交成功");

                    }
                });
    }

    private void sethireblack(Map<String, Object> data) {
        JsonObject param = new JsonObject();
        // Uses the same row fields as addhirevalue, with the current user sent as the manager.
        param.addProperty("sourceid", (String) data.get("hireorderid"));
        param.addProperty("blackworkuserid", (String) data.get("enlistuserid"));
        param.addProperty("mangeruserid", Integer.valueOf(ConstDefine.userInfo.getId()));
        services.sethireblack(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {

                    @Override
                    public void success(BaseResponse jsonObjectBaseResponse) {
                        showSnackBar("拉黑成功");

                    }
                });
    }

    private void updatefinished() {
        JsonObject param = new JsonObject();
        // Marks the order finished by its id. This path runs only when source is 1.
        param.addProperty("hireorderid", id);
        services.updatefinishedOld(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {

                    @Override
                    public void success(BaseResponse jsonObjectBaseResponse) {
                        showSnackBar("已确认");
                        // This Handler is created on the main thread, so finish runs there 1500 ms
                        // later, after the message has been shown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1500);

                    }
                });
    }

    private void gettotalmoneyforB1() {
        JsonObject param = new JsonObject();
        param.addProperty("hireorderid", id);
        // Also sends the id from hcinfo, which getinfobyid must have filled before the user
        // confirms.
        param.addProperty("contactid", GsonHelper.joAsString(hcinfo, "id"));
        services.gettotalmoneyforB1(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {

                    @Override
                    public void success(BaseResponse jsonObjectBaseResponse) {
                        showSnackBar("已确认");
                        // Closes the screen after the same 1500 ms delay as updatefinished.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1500);

                    }
                });
    }
}
