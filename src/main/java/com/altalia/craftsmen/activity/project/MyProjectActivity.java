/*
 * Shows the signed-in user's projects in a list and lets them open an order that has been taken,
 * withdraw an order, confirm a completion payment or freeze an order. The withdraw, payment and
 * freeze actions each pass through a confirmation dialog before their network call.
 * bindViewAndEvent builds the Retrofit service and permission helper, wires the adapter callbacks
 * and fetches project info once. onResume reloads the list through projectlistforB2, and each
 * successful order action calls it again so rows match the server. Every request runs on the IO
 * scheduler, delivers on the main thread and is disposed at ON_DESTROY. The freeze dialog's second
 * button stores the team leader's phone and asks for CALL_PHONE, and a grant opens a call pop-up.
 */
package com.altalia.craftsmen.activity.project;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.ProjectAdapter;
import com.altalia.craftsmen.dialog.CustomerServicePopWindow;
import com.altalia.craftsmen.dialog.PaymentCompletionDialog;
import com.altalia.craftsmen.dialog.PulicPromptDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.project.ProjectBean;
import com.altalia.craftsmen.entity.project.ProjectInfoBean;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.system.MyApplication;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyProjectActivity extends BaseActivity implements PermissionInterface {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Backing list shared with the adapter built in initView; it is only cleared and refilled in
     * place, never reassigned, so the adapter always sees the current rows.
     */
    private List<ProjectBean> list = new ArrayList<>();
    private ProjectAdapter adapter;
    private ProjectServices services;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_project;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        // Created before the first request below; every network method in this class sends through
        // this service.
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
        // Must exist before any freeze dialog can call requestPermissions, and before
        // onRequestPermissionsResult can forward results to it.
        mPermissionHelper = new PermissionHelper(this, this);
        initView();
        // Runs once per creation, unlike the list load in onResume; its result only fills
        // projectInfoBean.
        getprojectinfobyuserid();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProjectAdapter(this, list);
        adapter.setOnItemClickListener(new ProjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectBean entity) {
                // A row without hcinfo has no contact record yet, and the detail screen needs that
                // record's id, so the tap stops here with a snackbar.
                if (entity.getHcinfo() == null) {
                    showSnackBar("该订单还未被承接");
                    return;
                }
                Intent intent = new Intent(MyProjectActivity.this, ProjectDetailActivity.class);

                // Ids travel as strings, so an hinfo id of 42 arrives as the extra "42".
                intent.putExtra("id", String.valueOf(entity.getHinfo().getId()));

                intent.putExtra("contactid", String.valueOf(entity.getHcinfo().getId()));
                // The flag passed on is true only when the project has both a change and a
                // confirmation.
                intent.putExtra("haschange", (entity.getHaschange() && entity.getHasconfirm()));
                startActivity(intent);
            }


            @Override
            public void onCancl(final ProjectBean entity) {
                //撤回订单
                PulicPromptDialog pulicPromptDialog = new PulicPromptDialog(MyProjectActivity.this, "您将撤回订单，订单撤回将无法被承接!");
                pulicPromptDialog.setTitleText("撤回订单");
                pulicPromptDialog.setSureText("确认撤回");
                pulicPromptDialog.setmOnItemClickListener(new PulicPromptDialog.OnItemClickListener() {
                    @Override
                    public void onSure() {
                        // Withdrawal identifies the order by the hinfo id, sent as hireorderid.
                        oprhireorderunacitve(String.valueOf(entity.getHinfo().getId()));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                pulicPromptDialog.show();
            }

            @Override
            public void confirmation(final ProjectBean bean) {
                //确认支付
                PaymentCompletionDialog paymentCompletionDialog = new PaymentCompletionDialog(MyProjectActivity.this, "确定要完工支付吗？");
                paymentCompletionDialog.setCloseView(true);
                paymentCompletionDialog.setTitleText("完工确认支付");
                paymentCompletionDialog.setCanceText("我再看看");
                paymentCompletionDialog.setSureText("确认");
                paymentCompletionDialog.setmOnItemClickListener(new PaymentCompletionDialog.OnItemClickListener() {
                    @Override
                    public void onSure() {
                        // Payment uses the hireorderid held on hcinfo, not the hinfo id used by
                        // withdraw and freeze.
                        updatefinishedNew(bean.getHcinfo().getHireorderid());
                    }

                    @Override
                    public void onCancel() {
                        paymentCompletionDialog.dismiss();
                    }
                });
                paymentCompletionDialog.show();
            }

            @Override
            public void onFrozen(final ProjectBean bean) {
                //冻结
                PulicPromptDialog pulicPromptDialog = new PulicPromptDialog(MyProjectActivity.this, "您将冻结订单，请联系班组长说明冻结原因，双方协商后订单取消，金额退回");
                pulicPromptDialog.setCloseView(true);
                pulicPromptDialog.setTitleText("冻结订单");
                pulicPromptDialog.setCanceText("联系班组长");
                pulicPromptDialog.setSureText("确认冻结");
                pulicPromptDialog.setmOnItemClickListener(new PulicPromptDialog.OnItemClickListener() {
                    @Override
                    public void onSure() {
                        // Freezing sends the hinfo id together with the project creator's user id
                        // as mangeruserid.
                        subhireorderunfree(String.valueOf(bean.getHinfo().getId()), String.valueOf(bean.getHinfo().getCreateuserid()));
                    }

                    @Override
                    public void onCancel() {
                        // Stored in a field because the permission result arrives later, in
                        // requestPermissionsSuccess, which reads it to fill the pop-up.
                        phone = bean.getHcinfo().getContactusertelno();
                        mPermissionHelper.requestPermissions();
                    }
                });
                pulicPromptDialog.show();
            }
        });
        rv.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // User info is reloaded on every resume; when none is stored, MainActivity is started and
        // the list is not requested, because projectlistforB2 reads the user's id.
        ConstDefine.userInfo = SpUtils.getUserInfo(this);
        if (ConstDefine.userInfo == null) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            projectlistforB2();
        }
    }

    @OnClick({R.id.add})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.add:
                intent.setClass(this, AddProjectActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void projectlistforB2() {
        JsonObject jsonObject = new JsonObject();
        // Filters to the current user's projects, with the active flag sent as the string "1".
        jsonObject.addProperty("createuserid", ConstDefine.userInfo.getId());
        jsonObject.addProperty("isactive", "1");
        services.projectlistforB2(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<ProjectBean>>>(mContext) {
                    @Override
                    public void success(BaseResponse<List<ProjectBean>> response) {
                        // A null payload leaves the rows already shown; otherwise the whole list
                        // is replaced and the adapter redrawn.
                        if (response.getData() != null) {
                            list.clear();
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Withdraws an order and, once the server answers, reloads the list.
     */
    private void oprhireorderunacitve(String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hireorderid", id);
        services.oprhireorderunacitve(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse response) {
                        projectlistforB2();
                    }
                });
    }

    /**
     * Freezes an order and, once the server answers, reloads the list.
     */
    private void subhireorderunfree(String id, String usid) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hireorderid", id);
        jsonObject.addProperty("mangeruserid", usid);
        services.subhireorderunfree(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse response) {
                        projectlistforB2();
                    }
                });
    }

    /**
     * Confirms completion payment for the order on behalf of the current user, then reloads the
     * list.
     */
    private void updatefinishedNew(Integer hireOrderId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hireorderid", hireOrderId);
        jsonObject.addProperty("userid", ConstDefine.userInfo.getId());
        services.updatefinishedNew(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse response) {
                        projectlistforB2();
                    }
                });
    }

    private void getprojectinfobyuserid() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", ConstDefine.userInfo.getId());
        services.getprojectinfobyuserid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<ProjectInfoBean>>(mContext) {
                    @Override
                    public void success(BaseResponse<ProjectInfoBean> response) {
                        // Keeps the payload as returned, null included.
                        projectInfoBean = response.getData();
                    }
                });
    }

    private PermissionHelper mPermissionHelper;
    private String phone;
    private ProjectInfoBean projectInfoBean;

    @Override
    public String[] getPermissions() {
        // CALL_PHONE is the only permission the helper asks for here.
        return new String[]{
                Manifest.permission.CALL_PHONE
        };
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
        // Shows the pop-up at the bottom of the window with the phone saved by the freeze dialog.
        customerServicePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void requestPermissionsFail() {
        showSnackBar("权限被拒绝");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper returns true for a result it handled; any other result goes to the
        // superclass.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Scans the application's activity list for a MainActivity instance.
        Boolean mainActIsAlive = false;
        for (Activity activity : MyApplication.getInstance().getmActivityList()) {
            if (activity instanceof MainActivity) {
                mainActIsAlive = true;
            }
        }
        // When no MainActivity is in the list, one is started as this activity is destroyed.
        if (!mainActIsAlive)
            startActivity(new Intent(this, MainActivity.class));
    }
}
