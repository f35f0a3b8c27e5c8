/*
 * Shows the user's total and frozen amounts and the first page of order entries, three entries at
 * most. A row's phone action saves the number and asks for CALL_PHONE, and a grant opens a call
 * pop-up. onResume reloads the stored user and, when one exists, runs getinfobyuid and
 * gethellistforjs side by side. Each of these updates its own views: the two text views through
 * DefaultSubscriber, and the list through ProgressSubscriber. The wallet button opens
 * MyWalletActivity for a known user and LoginActivity otherwise.
 */
package com.altalia.craftsmen.activity.project;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.LoginActivity;
import com.altalia.craftsmen.adapter.ProjectOrderAdapter;
import com.altalia.craftsmen.dialog.CustomerServicePopWindow;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.project.ProjectOrderBean;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyProjectOrderActivity extends BaseActivity implements PermissionInterface {
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.frozen)
    TextView frozen;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    private List<ProjectOrderBean> list = new ArrayList<>();
    private ProjectOrderAdapter adapter;
    private ProjectServices services;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_project_order;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
        mPermissionHelper = new PermissionHelper(this, this);
        initView();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProjectOrderAdapter(this, list);
        adapter.setOnItemClickListener(new ProjectOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, ProjectOrderBean bean) {

            }

            @Override
            public void onCallPhone(String phone) {
                // Saved in a field because requestPermissionsSuccess, which runs after the user
                // answers, reads it.
                MyProjectOrderActivity.this.phone = phone;
                mPermissionHelper.requestPermissions();
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ConstDefine.userInfo = SpUtils.getUserInfo(this);
        if (ConstDefine.userInfo == null) {
            // Without stored user info, MainActivity is started and neither request runs, since
            // both read the user's id.
            startActivity(new Intent(this, MainActivity.class));
        } else {
            // The two requests have no ordering between them; each one writes only its own views.
            getinfobyuid();
            gethellistforjs();
        }
    }

    @OnClick({R.id.my_wallet, R.id.top})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.my_wallet:
                // Uses the user info loaded by the last onResume; without it, the tap leads to
                // login instead.
                if (ConstDefine.userInfo != null) {
                    intent.setClass(this, MyWalletActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // The top view is bound to onClick, but its case does nothing.
            case R.id.top:
                break;
        }
    }

    private void gethellistforjs() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", ConstDefine.userInfo.getId());
        // Requests only page "1" with a size of "3", so at most three entries are shown, and no
        // later page is fetched here.
        jsonObject.addProperty("page", "1");
        jsonObject.addProperty("size", "3");
        services.gethellistforjs(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        if (response.getData() != null) {
                            // Rows are replaced only when the array has at least one element. If
                            // an earlier load showed three rows and this one returns an empty
                            // array, the three rows stay on screen.
                            if (response.getData().getAsJsonArray("list").size() > 0) {
                                list.clear();
                                for (JsonElement element : response.getData().getAsJsonArray("list")) {
                                    // Each array element is mapped to a ProjectOrderBean by Gson
                                    // field names.
                                    ProjectOrderBean bean = new Gson().fromJson(element, ProjectOrderBean.class);
                                    list.add(bean);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void getinfobyuid() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", ConstDefine.userInfo.getId());
        services.getinfobyuid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        if (response.getData() != null) {
                            // Fills the two text views from the total_money and frozen_money
                            // fields; a null payload leaves both texts unchanged.
                            total.setText(GsonHelper.joAsString(response.getData(), "total_money"));
                            frozen.setText(GsonHelper.joAsString(response.getData(), "frozen_money"));
                        }
                    }
                });
    }

    private PermissionHelper mPermissionHelper;
    private String phone;

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.CALL_PHONE};
    }

    @Override
    public int getPermissionsRequestCode() {
        // Request code handed to the helper for the CALL_PHONE request.
        return 999;
    }

    @Override
    public void requestPermissionsSuccess() {
        //同意了请求权限
        CustomerServicePopWindow customerServicePopWindow = new CustomerServicePopWindow(mContext);
        customerServicePopWindow.setPhone(phone);
        // Opens the call pop-up at the bottom of the window with the number from the tapped row.
        customerServicePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void requestPermissionsFail() {
        showSnackBar("权限被拒绝");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results the helper does not claim fall through to the superclass.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
