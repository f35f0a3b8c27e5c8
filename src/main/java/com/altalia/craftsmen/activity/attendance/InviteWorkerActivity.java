/*
 * Lets the current user look up a worker by phone number and invite that worker to the project. On
 * creation it either requests fine-location permission or starts a one-shot AMap fix right away.
 * The fix writes coordinates into ConstDefine, and search is refused until gps_lng is above zero.
 * A successful search stores the server's worker JSON and the searched number and fills the worker
 * card. Invite then sends those, together with the project id and name from
 * ConstDefine.workerDataBean and the current coordinates, and closes the screen shortly after a
 * success.
 */
package com.altalia.craftsmen.activity.attendance;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.retrofit.AttendanceServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//邀请工人（工头带工人）
public class InviteWorkerActivity extends BaseActivity {

    /**
     * Card holding the search result; it is visible only while the last search returned data.
     */
    @BindView(R.id.worker)
    LinearLayout worker;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.age)
    TextView age;
    /**
     * Last search result. It is null before any search and after one that returned no data, and
     * subnewinventworker refuses to run while it is null.
     */
    private JsonObject workerJson;
    /**
     * The number that produced workerJson. It is kept apart from the text field so later edits do
     * not change what is submitted.
     */
    private String workerTelno;

    private AttendanceServices services;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        // Must exist before any click, since both click handlers call it.
        services = RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);
        //查询定位权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Kept in a field so onRequestPermissionsResult can close it.
            permissionsDialog = new PermissionsDialog(this);
            permissionsDialog.setContent(getResources().getString(R.string.ACCESS_FINE_LOCATION_Description));
            permissionsDialog.show();
            // Only fine location is requested here, with code 200, which the result callback
            // checks. No fix starts until the grant arrives.
            this.requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            // With permission already held, the fix starts immediately; its coordinates are needed
            // before search is allowed.
            startLocaion();
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_invite_worker;
    }

    @OnClick({R.id.invite, R.id.search})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.invite:
                subnewinventworker();
                break;
            case R.id.search:
                // gps_lng is a shared static. A value at or below zero, as before any fix is
                // stored, blocks the search with a hint to grant location. A value left by an
                // earlier screen's fix lets the search through.
                if (ConstDefine.gps_lng <= 0) {
                    showSnackBar("请进入系统设置授权水猫工匠定位权限");
                } else {
                    queryworkerinfobytelforapp();
                }
                break;
        }
    }

    private void queryworkerinfobytelforapp() {
        // An empty field only shows a prompt, and no request is made.
        if (!TextUtils.isEmpty(phone.getText().toString())) {
            // Captured before the async call so the result is paired with the number actually
            // searched, even if the field changes meanwhile.
            final String telno = phone.getText().toString();
            services.queryworkerinfobytelforapp(telno)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    //防止内存泄露
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                        @Override
                        public void success(BaseResponse<JsonObject> response) {
                            // Null data clears workerJson and hides the card.
                            if (response.getData() != null) {
                                workerJson = response.getData();
                                workerTelno = telno;
                                // Values are read by key from the returned object, and sex is
                                // always blanked rather than filled.
                                name.setText(GsonHelper.joAsString(workerJson,"wname"));
                                sex.setText("");
                                age.setText(GsonHelper.joAsString(workerJson,"wage"));
                                worker.setVisibility(View.VISIBLE);

                            } else {
                                workerJson = null;
                                workerTelno = null;
                                worker.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            showSnackBar("请输入号码");
        }
    }

    private void subnewinventworker() {
        if (workerJson == null) {
            showSnackBar("请先查询工人");
            return;
        }
        JsonObject paramJson = new JsonObject();
        // ConstDefine.workerDataBean comes from EnterpriseAttendanceActivity's gid lookup, and
        // that screen opens this one only once the bean is set.
        paramJson.addProperty("pid", ConstDefine.workerDataBean.getPid());
        paramJson.addProperty("pname", ConstDefine.workerDataBean.getPname());
        // The project coordinates sent are the user's current fix held in ConstDefine, not values
        // from the bean.
        paramJson.addProperty("prj_lng", ConstDefine.gps_lng);
        paramJson.addProperty("prj_lat", ConstDefine.gps_lat);
        // userInfo supplies the inviter's name and number.
        paramJson.addProperty("prjmangername", ConstDefine.userInfo.getWname());
        paramJson.addProperty("prjtelno", ConstDefine.userInfo.getTelno());
        // workerid, workername and workertelno all come from the last successful search.
        paramJson.addProperty("workerid",GsonHelper.joAsString(workerJson,"wid"));
        paramJson.addProperty("workername", GsonHelper.joAsString(workerJson,"wname"));
        paramJson.addProperty("workertelno", workerTelno);
        services.subnewinventworker(paramJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //防止内存泄露
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse response) {
                        // A reply with null data shows nothing and keeps the screen open, so the
                        // user can try again.
                        if (response.getData() != null) {
                            showSnackBar(response.getMsg());
                            // The 1500 ms delay keeps the server message on screen before finish
                            // closes the activity. The Handler is created on the main thread,
                            // where the result is observed.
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

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null result is ignored, and a nonzero error code is only logged, leaving the
            // client alive for onDestroy to release.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    ConstDefine.city = aMapLocation.getCity();
                    ConstDefine.district = aMapLocation.getDistrict();
                    ConstDefine.town = aMapLocation.getStreet();
                    ConstDefine.address = aMapLocation.getAddress();
                    // The search check and the invite body both read these coordinates.
                    ConstDefine.gps_lng = aMapLocation.getLongitude();
                    ConstDefine.gps_lat = aMapLocation.getLatitude();
                    LogUtils.e("TAGG", "ConstDefine.gps_lng" + ConstDefine.gps_lng + "ConstDefine.gps_lat" + ConstDefine.gps_lat);
                    //定位结束释放资源
                    mLocationClient.stopLocation();
                    // After one good fix the client is destroyed and nulled, so onDestroy skips
                    // it.
                    mLocationClient.onDestroy();
                    mLocationClient = null;
                } else {
                    LogUtils.e("TAG",
                            "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Created only when permission is missing at start.
     */
    private PermissionsDialog permissionsDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The explanation dialog is closed whatever the result.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        //权限请求被中断时结果为空
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result, fine location, decides; a grant under code 200 starts the fix.
        switch (grantResults[0]) {
            case PackageManager.PERMISSION_GRANTED:
                switch (requestCode) {
                    case 200:
                        startLocaion();
                        break;
                    default:
                        break;
                }
                break;
            case PackageManager.PERMISSION_DENIED:

                // After a denial, search stays blocked unless gps_lng was already set by another
                // screen.
                showSnackBar("请进入系统设置授权水猫工匠定位权限");

                break;
            default:
                break;
        }
    }

    private AMapLocationClient mLocationClient;// 声明AMapLocationClient类对象

    @Override
    protected void onDestroy() {
        // Releases a client that reported errors or has not yet delivered a fix.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    //---------------------------------启动定位--------------------------------------
    public void startLocaion() {
        // 设置隐私政策已展示
        AMapLocationClient.updatePrivacyShow(this, true, true);
        // 设置是否同意用户协议，即设置定位隐私规范弹框是否弹出，true保证弹框不出现
        AMapLocationClient.updatePrivacyAgree(this, true);
        // The constructor can throw. A failure is only logged and leaves gps_lng unchanged, so
        // search may stay blocked.
        try {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(mLocationListener);
            // 创建定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果：
            //该方法默认为false。
            mLocationOption.setNeedAddress(true);
            // Requests one fix only, which matches the listener's teardown after the first
            // success.
            mLocationOption.setOnceLocation(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            // 给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            LogUtils.e("TAG", e.toString());
        }
    }
}
