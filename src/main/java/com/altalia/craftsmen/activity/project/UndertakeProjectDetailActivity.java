/*
 * Shows the details of one hire project fetched by the "id" intent extra and lets the current user
 * take it on. bindViewAndEvent reads the id, creates the service, sets up the list and starts the
 * fetch. The response's "hinfo" object is kept in project and fills the text views, while each
 * "hdinfo" element becomes a list row. The undertake button checks the project's assigned-phone
 * restriction, then opens a remark pop window whose choice is sent by contractorder. After a
 * successful submission the screen closes 1.5 s later.
 */
package com.altalia.craftsmen.activity.project;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.dialog.UndertakeProjectRemarkPopWindow;
import com.altalia.craftsmen.entity.BaseResponse;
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

public class UndertakeProjectDetailActivity extends BaseActivity {

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.traffic_free)
    TextView trafficFree;
    @BindView(R.id.income_type)
    TextView incomeType;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.used_free)
    TextView usedFree;
    @BindView(R.id.ll_recruit_kind)
    LinearLayout llRecruitKind;
    @BindView(R.id.rv)
    RecyclerView                    rv;
    /**
     * Holds one map per "hdinfo" element, converted by GsonHelper.toMap and shown with the
     * item_project_item layout.
     */
    private RvBindAdapter<Map<String, Object>> adapter;
    private ProjectServices                    services;
    private String                             id;
    /**
     * The "hinfo" object of the last successful fetch; onClick reads its recruit_kind and
     * assign_phones.
     */
    private JsonObject                         project;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_undertake_project_detail;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
        initView();
        getinfobyid();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<>(mContext, R.layout.item_project_item, 2, 1);
        rv.setAdapter(adapter);
    }

    @OnClick(R.id.undertake)
    public void onClick(View v) {
        if (v.getId() == R.id.undertake) {

            // For recruit_kind 2, the user's phone number must appear as a substring of the
            // assign_phones string; otherwise a message is shown and nothing is submitted.
            if (GsonHelper.joAsInt(project, "recruit_kind") == 2 && !GsonHelper.joAsString(project, "assign_phones").contains(ConstDefine.userInfo.getTelno())) {
                showSnackBar("您不是指定用户，不能承接");
                return;
            }
            UndertakeProjectRemarkPopWindow remarkPopWindow = new UndertakeProjectRemarkPopWindow(this);
            remarkPopWindow.setOnSureListener(new UndertakeProjectRemarkPopWindow.OnSureListener() {
                @Override
                public void onItemClick(Boolean aBoolean) {
                    // The pop window's Boolean becomes the recruit_kind sent to the server: "1"
                    // for true and "2" for false.
                    contractorder(aBoolean);
                }
            });
            remarkPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        }
    }

    private void getinfobyid() {
        services.getinfobyid(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> jsonObjectBaseResponse) {
                        // A response with null data leaves every view and the project field as
                        // they were.
                        if (jsonObjectBaseResponse.getData() != null) {
                            project = jsonObjectBaseResponse.getData().getAsJsonObject("hinfo");
                            address.setText(GsonHelper.joAsString(project, "prjaddress"));
                            // The recruit-kind row is visible only when recruit_kind is 2, the
                            // same value that limits undertaking to the assigned phones.
                            if (GsonHelper.joAsInt(project, "recruit_kind") == 2) {
                                llRecruitKind.setVisibility(View.VISIBLE);
                            } else {
                                llRecruitKind.setVisibility(View.GONE);
                            }
                            // Only the first "hafinfo" element's fee is shown; an empty array
                            // leaves the traffic fee text unchanged.
                            if (jsonObjectBaseResponse.getData().getAsJsonArray("hafinfo").size() > 0) {
                                trafficFree.setText(GsonHelper.joAsString(jsonObjectBaseResponse.getData().getAsJsonArray("hafinfo").get(0), "fee"));
                            }
                            income.setText(GsonHelper.joAsString(project, "taxes"));
                            // A bear_tax of 1 means the tax is borne by the company; any other
                            // value means it is borne by the individual.
                            if (GsonHelper.joAsInt(project, "bear_tax") == 1) {
                                incomeType.setText("企业承担");
                            } else {
                                incomeType.setText("个人承担");
                            }
                            // Shows total pay minus taxes as a double. For example, hiretotalpay
                            // 1000 and taxes 100 display "900.0".
                            usedFree.setText(String.valueOf(GsonHelper.joAsDouble(project, "hiretotalpay") - GsonHelper.joAsDouble(project, "taxes")));
                            // Clearing before refilling makes a repeated load replace the rows
                            // instead of appending to them.
                            adapter.getItemList().clear();
                            for (JsonElement item : jsonObjectBaseResponse.getData().getAsJsonArray("hdinfo")) {
                                adapter.getItemList().add(GsonHelper.toMap(item.getAsJsonObject()));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void contractorder(Boolean aBoolean) {
        JsonObject jsonObject = new JsonObject();
        // The stored user id is parsed as an integer, so a non-numeric id throws
        // NumberFormatException before any request is sent.
        jsonObject.addProperty("contactuserid", Integer.valueOf(ConstDefine.userInfo.getId()));
        jsonObject.addProperty("hireorderid", id);
        jsonObject.addProperty("contactusername", ConstDefine.userInfo.getWname());
        jsonObject.addProperty("contactusertelno", ConstDefine.userInfo.getTelno());
        jsonObject.addProperty("recruit_kind", aBoolean ? "1" : "2");
        // Runs on the io scheduler and delivers on the main thread. It is disposed at ON_DESTROY,
        // and only success is handled here.
        services.contractorder(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        showSnackBar("承接成功");
                        // Waits 1500 ms so the success message can be read before the activity
                        // finishes.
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
