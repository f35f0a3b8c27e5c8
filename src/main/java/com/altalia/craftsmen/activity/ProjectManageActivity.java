/*
 * Manages one order: it shows the order's detail, address and hiredate fields and lists the people
 * who signed up, each of whom can be called or declined. The order id and contact id come from the
 * intent and go with every request. bindViewAndEvent starts the order-info request and the
 * sign-up-list request together. Item clicks from the adapter either place a call, going through
 * the runtime CALL_PHONE permission when needed, or decline a person and then reload the list.
 */
package com.altalia.craftsmen.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @Desc 已承接订单管理：订单信息与报名人员，可联系或谢绝报名人员
 */
public class ProjectManageActivity extends BaseActivity implements OnRvItemClickListener {
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CraftsmenServices services;
    private RvBindAdapter<Map<String, Object>> adapter;
    /**
     * Read once from the intent and sent with every order-info, sign-up-list and decline request.
     */
    private String id, contactid;
    private PermissionsDialog permissionsDialog;
    /**
     * Holds the number chosen for a call, so it survives the permission request and can be dialled
     * in onRequestPermissionsResult.
     */
    private String phone;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_project_manage;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("订单管理");
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        id = getIntent().getStringExtra("id");
        contactid = getIntent().getStringExtra("contactid");

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvBindAdapter<>(this, R.layout.item_baoming_progress, 2, 1);
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);

        // Both requests start at once and fill separate views, so the order in which they finish
        // does not matter.
        getinfobyid();
        prosonlistforproject();
    }

    @Override
    public void onItemClick(View v, Object o, int position) {
        // Fast repeated taps are ignored, so a single tap cannot start two calls or two decline
        // requests.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> item = (Map<String, Object>) o;
        // The position argument is matched as an action: 3 places a call, 4 declines, and any
        // other value does nothing.
        switch (position) {
            case 3://打电话
                phone = String.valueOf(item.get("enlistusertelno"));
                // Without the permission, an explanation dialog is shown and the system request is
                // made with code 202. If it is granted, the call then happens in
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsDialog = new PermissionsDialog(this);
                    permissionsDialog.setContent(getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 202);
                } else {
                    ConstDefine.startCallPhone(this, phone);
                }
                break;
            case 4://谢绝
                // Only people with statusInt 0 can be declined. A hired person, marked 2 in
                // prosonlistforproject, is skipped.
                if (NumUtil.getInt(item.get("statusInt")) == 0) {
                    unuseenlistuser(item);
                }
                break;
        }
    }

    //订单信息
    private void getinfobyid() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("contactid", contactid);
        services.getinfobyid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        if (response.getData() != null) {
                            // Values are read from the hinfo object inside the reply. A null data
                            // field leaves the three text views unchanged.
                            JsonObject hinfo = response.getData().getAsJsonObject("hinfo");
                            describe.setText(GsonHelper.joAsString(hinfo, "order_detail"));
                            address.setText(GsonHelper.joAsString(hinfo, "prjaddress"));
                            time.setText(GsonHelper.joAsString(hinfo, "hiredate"));
                        }
                    }
                });
    }

    //报名人员：isuse 1 已录用，其余可谢绝
    private void prosonlistforproject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hireorderid", id);
        jsonObject.addProperty("contactid", contactid);
        // A single page of up to 1000 entries is requested, so the whole list loads in one call.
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
                            // Existing rows are cleared only when data arrives, so a reply with
                            // null data keeps the old list.
                            adapter.getItemList().clear();
                            for (JsonElement e : response.getData()) {
                                Map<String, Object> map = GsonHelper.toMap(e.getAsJsonObject());
                                // Blank names are shown as --.
                                if (TextUtils.isEmpty(GsonHelper.joAsString(e, "enlistusername"))) {
                                    map.put("enlistusername", "--");
                                }
                                // isuse 1 becomes statusInt 2 with the hired label. Every other
                                // isuse value becomes statusInt 0 with the decline label, which
                                // onItemClick requires before it declines anyone.
                                if (GsonHelper.joAsInt(e, "isuse") == 1) {
                                    map.put("statusInt", 2);
                                    map.put("status", "已录用");
                                } else {
                                    map.put("statusInt", 0);
                                    map.put("status", "谢绝");
                                }
                                adapter.getItemList().add(map);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    //谢绝报名人员
    private void unuseenlistuser(Map<String, Object> item) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hireorderid", id);
        jsonObject.addProperty("contactid", contactid);
        jsonObject.addProperty("enlistuserid", String.valueOf(item.get("enlistuserid")));
        services.unuseenlistuser(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        showSnackBar("已谢绝");
                        // The list is fetched again after a decline, so the rows reflect the
                        // server's state instead of being edited locally.
                        prosonlistforproject();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation dialog is closed first, whatever the result.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        // An empty result array, which Android delivers when the request is interrupted, ends here
        // without a message.
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only request 202 places the call. A denial shows the call-permission remark whatever
            // the request code.
            if (requestCode == 202) {
                ConstDefine.startCallPhone(this, phone);
            }
        } else {
            showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
        }
    }
}
