/*
 * Gets a one-shot, high-accuracy location fix from the AMap client, shows its address and submits
 * the coordinates as the current project's location. bindViewAndEvent either starts location at
 * once or asks for ACCESS_FINE_LOCATION with request code 200, and onRequestPermissionsResult
 * starts it once that is granted. The listener writes the fix into static ConstDefine fields,
 * which the submit click and subnewprjlocationforapp read back. Because those fields are static, a
 * fix stored earlier also passes the checks here. After a response with non-null data, the screen
 * closes 1.5 seconds later.
 */
package com.altalia.craftsmen.activity.attendance;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.retrofit.AttendanceServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AttendanceAddressActivity extends BaseActivity {
    /**
     * Retrofit API for the attendance host, created in bindViewAndEvent before any request can be
     * made.
     */
    private AttendanceServices services;
    @BindView(R.id.address)
    TextView address;
    /**
     * Non-null only while a location request is alive; the listener nulls it after a successful
     * fix, and onDestroy nulls it otherwise.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Explanation dialog shown next to the system permission prompt; stays null when the
     * permission was already granted.
     */
    private PermissionsDialog permissionsDialog;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        services = RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);
        // Location starts here only when the permission is already held; otherwise startLocaion
        // waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsDialog = new PermissionsDialog(this);
            permissionsDialog.setContent(getResources().getString(R.string.ACCESS_FINE_LOCATION_Description));
            permissionsDialog.show();
            // The 200 must match the request-code case in onRequestPermissionsResult, or a grant
            // will never start location.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }else {
            startLocaion();
        }

    }

    @OnClick({R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // A longitude of zero or below counts as "no fix yet", e.g. the 0.0 still present
                // before the listener has run; the user gets a message asking them to grant
                // location permission in system settings.
                if(ConstDefine.gps_lng<=0){
                    showSnackBar("请进入系统设置授权水猫工匠定位权限");
                    return;
                }
                subnewprjlocationforapp();
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_attendance_work_address;
    }

    private void subnewprjlocationforapp() {
        // Second guard on latitude; unlike the click check, it returns without any message.
        if(ConstDefine.gps_lat<=0){
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("prjid",ConstDefine.workerDataBean.getPid());
        object.addProperty("gps_lng",ConstDefine.gps_lng);
        object.addProperty("gps_lat",ConstDefine.gps_lat);
        object.addProperty("my_lng",ConstDefine.gps_lng);
        object.addProperty("prjmangerid",ConstDefine.workerDataBean.getWid());
        // The call runs on the IO scheduler and delivers on the main thread; AutoDispose drops the
        // subscription at ON_DESTROY so the callback never touches a destroyed activity.
        services.subnewprjlocationforapp(object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        // A response counts as success only when its data field is non-null;
                        // otherwise nothing is shown and the screen stays open.
                        if(baseResponse.getData()!=null){
                            showSnackBar(baseResponse.getMsg());
                            // The 1500 ms delay keeps the server message visible before finish;
                            // the Handler binds to the main looper because this callback runs on
                            // the main thread.
                            new Handler().postDelayed(new Runnable(){
                                public void run() {
                                    finish();
                                }
                            }, 1500);
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The explanation dialog is dismissed whatever the outcome.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        // An empty result array comes from an interrupted request, so there is nothing to act on.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read, because exactly one permission was requested.
        int status = grantResults[0];
        switch (status) {
            case PackageManager.PERMISSION_GRANTED:
                switch (requestCode) {
                    case 200:
                        startLocaion();
                        break;
                }
                break;
            case PackageManager.PERMISSION_DENIED:
                showSnackBar("请进入系统设置授权水猫工匠定位权限");
                break;
        }
    }

    /**
     * On error code 0, copies city, district, street (stored as town), address, longitude and
     * latitude into ConstDefine, shows the address and tears the client down. Failures are only
     * logged, and with once-location set no further fix arrives, so submit keeps rejecting.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                //errCode等于0代表定位成功，其他的为定位失败
                if (aMapLocation.getErrorCode() == 0) {
                    ConstDefine.city = aMapLocation.getCity();//城市信息
                    ConstDefine.district = aMapLocation.getDistrict();
                    ConstDefine.town = aMapLocation.getStreet();
                    ConstDefine.address = aMapLocation.getAddress();
                    ConstDefine.gps_lng = aMapLocation.getLongitude();
                    ConstDefine.gps_lat = aMapLocation.getLatitude();
                    address.setText(aMapLocation.getAddress());
                    LogUtils.e("TAGG","ConstDefine.gps_lng"+ConstDefine.gps_lng+"ConstDefine.gps_lat"+ConstDefine.gps_lat);
                    // Nulling the client after teardown lets onDestroy skip a second stop/destroy.
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    mLocationClient = null;
                }else {
                    LogUtils.e("TAG", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * 开始定位
     */
    public void startLocaion() {
        // The AMap SDK needs these privacy calls before a client is built; the constructor can
        // throw, which is why construction sits in the try block.
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);
        try {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(mLocationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取地址时为true
            option.setNeedAddress(true);
            //只定位一次
            option.setOnceLocation(true);
            //关闭伪测
            option.setMockEnable(false);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        }catch (Exception e){
            LogUtils.e("TAG",e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        // Guard needed because the listener may already have destroyed and nulled the client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
