/*
 * Shows the attendance home screen. On start it builds the attendance service client and asks the
 * server, using the user's phone number and the coordinates last stored in ConstDefine, whether
 * the user is a registered worker. It caches the answer in ConstDefine.workerDataBean and switches
 * module04, module05 and ll on or off to match. Taps on the module views open other attendance
 * screens, most of them only once that bean is cached. Tapping module10 without location
 * permission shows an explanation dialog and requests it; a grant then starts a one-shot AMap fix,
 * whose listener writes city, address and coordinates into ConstDefine statics that other screens
 * read.
 */
package com.altalia.craftsmen.activity.attendance;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.altalia.craftsmen.activity.AuthenticationActivity;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.attendance.WorkerDataBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.AttendanceServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//企业端考勤（打卡）
public class EnterpriseAttendanceActivity extends BaseActivity {

    /**
     * Made visible when the looked-up gid is above zero and hidden when it is not. It stays as
     * laid out if the lookup returns no workerData.
     */
    @BindView(R.id.module04)
    LinearLayout module04;
    /**
     * Does the opposite of module04: hidden when gid is above zero, shown otherwise.
     */
    @BindView(R.id.module05)
    LinearLayout module05;
    /**
     * Toggled together with module04 by the gid lookup.
     */
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Attendance API client, set once in bindViewAndEvent and used by the gid lookup.
     */
    private AttendanceServices services;
    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        // Must be assigned before the lookup below, which uses services straight away.
        services = RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);
        // Runs each time the screen is created, so the cached worker bean and the module
        // visibility are refreshed on every visit.
        getgidforappV2();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_enterprise_attendance;
    }

    /**
     * All nine listed views route here, and the view id picks the destination.
     */
    @OnClick({R.id.module01, R.id.module02, R.id.module03, R.id.module04, R.id.module05, R.id.module06, R.id.module07, R.id.module08, R.id.module10})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.module01:
                // Until getgidforappV2 has stored a worker bean, taps on this and the other
                // bean-guarded modules do nothing and show no message.
                if (ConstDefine.workerDataBean != null){
                    intent.setClass(this, MyAttendanceActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.module02://未实名认证则先进入认证页面
                // userInfo must already be set. When isSfzid is false the user is sent to identity
                // verification; otherwise a notice appears only if a worker bean is cached.
                if (!ConstDefine.userInfo.isSfzid()) {
                    intent.setClass(this, AuthenticationActivity.class);
                    startActivity(intent);
                } else {
                    if (ConstDefine.workerDataBean != null)
                        showSnackBar("你已注册");
                }
                break;
            case R.id.module03:
                // The work-record screen opens whatever the lookup returned.
                intent.setClass(this, AttendanceWorkRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.module04:
                if (ConstDefine.workerDataBean != null){
                    intent.setClass(this, InviteWorkerActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.module05:
                if (ConstDefine.workerDataBean != null){
                    intent.setClass(this, MyInviteRecordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.module06:
                if (ConstDefine.workerDataBean != null){
                    intent.setClass(this, AttendanceAnnouncementActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.module07:
                if (ConstDefine.workerDataBean != null){
                    intent.setClass(this, AttendanceAddressActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.module08:
                if (ConstDefine.workerDataBean != null){
                    intent.setClass(this, AttendanceProjectPersonActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.module10:
                //先请求定位权限
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The dialog is kept in a field so onRequestPermissionsResult can close it
                    // once the system prompt returns.
                    permissionsDialog = new PermissionsDialog(this);
                    permissionsDialog.setContent(getResources().getString(R.string.ACCESS_FINE_LOCATION_Description));
                    permissionsDialog.show();
                    // Request code 200 is the value onRequestPermissionsResult matches to start
                    // location. Both fine and coarse are asked for, but only the first result is
                    // read there.
                    this.requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, 200);
                } else {
                    // When permission is already held, no fix is started here and only a notice is
                    // shown.
                    showSnackBar("你已提交，不需重复提交");
                }
                break;
        }
    }
    /**
     * Created on demand in the module10 branch and null until then.
     */
    private PermissionsDialog permissionsDialog;
    //v2版本接口 查询注册工人的项目id及项目名称，如果查询有值，则是注册工人。
    private void getgidforappV2() {
        // The body carries tel plus gps_lng and gps_lat as ConstDefine currently holds them. These
        // may come from an earlier fix, or be whatever they held before any fix.
        JsonObject paramJson = new JsonObject();
        paramJson.addProperty("tel", ConstDefine.userInfo.getTelno());
        paramJson.addProperty("gps_lng", ConstDefine.gps_lng);
        paramJson.addProperty("gps_lat", ConstDefine.gps_lat);
        // Network work runs on the IO scheduler and the result arrives on the main thread so views
        // can be touched. AutoDispose drops the subscription at ON_DESTROY, so a late reply does
        // not reach a destroyed activity.
        services.getgidforappV2(paramJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // A null data object, or a reply without workerData, leaves the cached
                        // bean and the visibility untouched.
                        if (response.getData() != null && response.getData().has("workerData")){
                            // workerData is turned back into a string and parsed into
                            // WorkerDataBean, replacing any bean cached on an earlier visit; other
                            // screens read this static.
                            ConstDefine.workerDataBean = GsonHelper.fromJson(response.getData().get("workerData").getAsJsonObject().toString(), WorkerDataBean.class);
                            // NumUtil.getInt turns gid into a number for the test. For example, a
                            // gid that converts to 15 takes the first branch, and one that
                            // converts to 0 takes the second.
                            if(NumUtil.getInt(ConstDefine.workerDataBean.getGid()) > 0){//查询有值，则是注册工人
                                module04.setVisibility(View.VISIBLE);
                                module05.setVisibility(View.GONE);
                                ll.setVisibility(View.VISIBLE);
                            } else {//则是非注册工人
                                module04.setVisibility(View.GONE);
                                module05.setVisibility(View.VISIBLE);
                                ll.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    //-------------------------------------------------启动定位-----------------------------------------------


    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null result is ignored, and a nonzero error code is only logged, leaving
            // ConstDefine unchanged.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    // These statics are shared app-wide. The next gid lookup and
                    // InviteWorkerActivity read gps_lng and gps_lat from here, and town receives
                    // the street value.
                    ConstDefine.city = aMapLocation.getCity();
                    ConstDefine.district = aMapLocation.getDistrict();
                    ConstDefine.town = aMapLocation.getStreet();
                    ConstDefine.address = aMapLocation.getAddress();
                    ConstDefine.gps_lng = aMapLocation.getLongitude();
                    ConstDefine.gps_lat = aMapLocation.getLatitude();
                    showSnackBar("提交成功");
                    //定位结束释放资源
                    mLocationClient.stopLocation();
                    // The client is destroyed after the first good fix, so startLocaion builds a
                    // fresh one each time. On error it stays alive until the next start or destroy.
                    mLocationClient.onDestroy();
                    // Nulling the field lets onDestroy and startLocaion skip the client that was
                    // just destroyed.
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
     * 必须要参数
     */
    private AMapLocationClient mLocationClient;// 声明AMapLocationClient类对象

    /**
     * Closes the explanation dialog first, whatever the outcome, then decides only on
     * grantResults[0], the fine-location entry of the request made in onClick.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        //权限请求被中断时结果为空
        if (grantResults.length == 0) {
            return;
        }
        switch (grantResults[0]) {
            case PackageManager.PERMISSION_GRANTED:
                switch (requestCode) {
                    case 200:
                        // Only request code 200, the one sent from module10, starts a fix.
                        startLocaion();
                        break;
                    default:
                        break;
                }
                break;
            case PackageManager.PERMISSION_DENIED:
                // A denial only shows a hint to grant location in system settings; nothing is
                // retried.
                showSnackBar("请进入系统设置授权水猫工匠定位权限");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases a client still alive after an error or before its fix arrived. A client already
        // destroyed by the listener is null and is skipped.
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
        // The client constructor can throw, so setup sits in a try; any failure is only logged and
        // no fix starts.
        try {
            // A client left from an earlier attempt, such as one that reported an error, is
            // released before it is replaced.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
                mLocationClient = null;
            }
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(mLocationListener);
            // 创建定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

            // Uses high-accuracy mode. With setNeedAddress true, the result carries the city,
            // district, street and address text that the listener copies.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果：
            //该方法默认为false。
            mLocationOption.setNeedAddress(true);
            // Requests a single fix, which is why the listener stops and destroys the client after
            // the first success.
            mLocationOption.setOnceLocation(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            // 给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Failures are logged, not shown, so the user gets no feedback if the client cannot be
            // built.
            LogUtils.e("TAG", e.toString());
        }
    }
}
