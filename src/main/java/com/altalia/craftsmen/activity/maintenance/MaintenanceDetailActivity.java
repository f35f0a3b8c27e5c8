/*
 * Shows one maintenance work order and lets the user dial its contact number. The order is fetched
 * by the integer "id" extra. bindViewAndEvent shows or hides the phone row from
 * ConstDefine.isshow, then getworkinfobyid requests the order on an IO thread and fills the bound
 * views on the main thread; the request is disposed at ON_DESTROY. Tapping the phone row dials at
 * once when CALL_PHONE is granted. Otherwise it shows an explanation dialog and requests the
 * permission with code 202, and onRequestPermissionsResult closes that dialog and dials once the
 * permission is granted. The number dialed is whatever text the phone view holds when the user
 * taps.
 */
package com.altalia.craftsmen.activity.maintenance;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.ImageUtils;
import com.altalia.craftsmen.public_store.TimeUtil;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Desc 维修保养详情；联系电话只对可展示电话的用户（ConstDefine.isshow）显示
 */
public class MaintenanceDetailActivity extends BaseActivity {
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.wage)
    TextView wage;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.phone)
    TextView phone;
    /**
     * Kept so onRequestPermissionsResult can close the dialog opened in onClick; it stays null
     * until the first tap made without the permission.
     */
    private PermissionsDialog permissionsDialog;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_maintenance_detail;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("维修保养详情");
        llPhone.setVisibility(ConstDefine.isshow ? View.VISIBLE : View.GONE);
        // A missing "id" extra becomes 0, and that id is still sent to the server.
        getworkinfobyid(getIntent().getIntExtra("id", 0));
    }

    private void getworkinfobyid(int id) {
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).getworkinfobyid(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // With no data a failure snackbar is shown and every view keeps its layout
                        // text.
                        if (response.getData() == null) {
                            showSnackBar("加载失败");
                            return;
                        }
                        // 与列表接口一致：工单信息在 minfo，发布人在 createuserinfo
                        JsonObject minfo = response.getData().getAsJsonObject("minfo");
                        describe.setText(GsonHelper.joAsString(minfo, "describe"));
                        // joAsDouble decides and joAsString displays: wages of 150 show "150元",
                        // while 0 or any negative value shows "面议".
                        wage.setText(GsonHelper.joAsDouble(minfo, "wages") <= 0 ? "面议" : GsonHelper.joAsString(minfo, "wages") + "元");
                        // The parts are joined with no separator, in the order city, district,
                        // town, street address.
                        address.setText(GsonHelper.joAsString(minfo, "city") + GsonHelper.joAsString(minfo, "district")
                                + GsonHelper.joAsString(minfo, "town") + GsonHelper.joAsString(minfo, "address"));
                        // Parses createtime with the first pattern and formats it with the second,
                        // so only the date part is shown.
                        time.setText(TimeUtil.formatDate(GsonHelper.joAsString(minfo, "createtime"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                        // The photos string goes whole to ImageUtils.imgUrl; when it is empty the
                        // image view is hidden instead.
                        if (TextUtils.isEmpty(GsonHelper.joAsString(minfo, "photos"))) {
                            image.setVisibility(View.GONE);
                        } else {
                            ImageUtils.imgUrl(image, GsonHelper.joAsString(minfo, "photos"));
                        }
                        // The publisher's name comes from the separate createuserinfo object, not
                        // from minfo.
                        name.setText(GsonHelper.joAsString(response.getData().getAsJsonObject("createuserinfo"), "wname"));
                        // Set even when the phone row is hidden; onClick and
                        // onRequestPermissionsResult read the number back from this view.
                        phone.setText(GsonHelper.joAsString(minfo, "telno"));
                    }
                });
    }

    @OnClick(R.id.ll_phone)
    public void onClick(View v) {
        // Without the permission nothing is dialed on this tap; the call happens later in
        // onRequestPermissionsResult, if the permission is granted there.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            permissionsDialog = new PermissionsDialog(this);
            permissionsDialog.setContent(getResources().getString(R.string.CALL_PHONE_Description));
            permissionsDialog.show();
            // 202 must match the request code checked in onRequestPermissionsResult, or a granted
            // permission will never dial.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 202);
        } else {
            ConstDefine.startCallPhone(this, phone.getText().toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dialog is closed first, whatever the result or request code.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        // Android can deliver an empty result array when the request is interrupted, so index 0 is
        // guarded.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first entry is checked because only one permission is requested.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 202) {
                ConstDefine.startCallPhone(this, phone.getText().toString());
            }
        } else {
            // A denial shows the remark for any request code, while a grant dials only for 202.
            showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
        }
    }
}
