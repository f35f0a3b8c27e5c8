/*
 * Lets the user pick a place on a map and submit it, with the contact id from the intent, as the
 * gathering place. On creation it sets up the AMap view and centres the camera at zoom 18. It uses
 * the fix stored in ConstDefine, or a fixed default point when the stored latitude is not
 * positive. It then asks for fine-location permission before starting a single high-accuracy
 * location fix. Each time the camera stops moving, the screen centre becomes the coordinate in
 * latLng, gets a marker, and is reverse-geocoded into the city, district, street and address text
 * views. The confirm button posts that address text with latLng, and the activity forwards its
 * lifecycle callbacks to the MapView.
 */
package com.altalia.craftsmen.activity.project;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements OnGeocodeSearchListener so that geocoderSearch can deliver its asynchronous
 * reverse-geocode results to onRegeocodeSearched on this activity.
 */
public class SelectProjectAddressActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.map)
    MapView                  mapView;             //地图界面
    @BindView(R.id.city)
    TextView                 city;
    @BindView(R.id.area)
    TextView                 area;
    @BindView(R.id.street)
    TextView                 street;
    @BindView(R.id.address)
    TextView                 address;
    private GeocodeSearch    geocoderSearch;      //地址解析
    private AMap             aMap;                //地图对象
    /**
     * One MarkerOptions instance is reused for every centre marker; getMapCenterPoint overwrites
     * its position and icon on each camera stop before adding it again.
     */
    MarkerOptions            marker          = new MarkerOptions();
    /**
     * Centre coordinate from the latest getMapCenterPoint call. It is distinct from the local
     * latLng in bindViewAndEvent, which only sets the starting camera.
     */
    private LatLng           latLng;
    private PermissionsDialog permissionsDialog;
    private AMapLocationClient    mLocationClient;    //定位客户端
    /**
     * Handles the one-shot fix. On success it writes city, district, street, address and
     * coordinates into the shared ConstDefine fields, so the next opening of this screen starts
     * from them. It then shows the address and moves the camera there at zoom 18.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is ignored and a nonzero error code is only logged. In both cases
            // the client stays alive until onDestroy releases it.
            if (null != location) {
                //解析定位结果
                if (location.getErrorCode() == 0) {
                    ConstDefine.city = location.getCity();
                    ConstDefine.district = location.getDistrict();
                    ConstDefine.town = location.getStreet();
                    ConstDefine.address = location.getAddress();
                    ConstDefine.gps_lng = location.getLongitude();
                    ConstDefine.gps_lat = location.getLatitude();
                    address.setText(location.getAddress());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(ConstDefine.gps_lat, ConstDefine.gps_lng), 18));
                    // Location is stopped before the client is destroyed. Nulling the field lets
                    // onDestroy skip a second destroy on the same client.
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    mLocationClient = null;
                } else {
                    LogUtils.e("TAG", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }

        }
    };
    private ProjectServices   services;
    /**
     * Read from the "contactid" intent extra and sent unchanged with the submission; it is null
     * when the extra is absent.
     */
    private String            contactid;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_select_project_address;
    }

    /**
     * Only reverse geocoding is requested here, so forward-geocode results are ignored.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("招工位置");
        // The privacy-consent calls are made before the map, the geocode search and the location
        // client are created.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
        contactid = getIntent().getStringExtra("contactid");
        // The MapView must receive onCreate with the saved state before getMap is used; the later
        // lifecycle overrides forward the remaining callbacks.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setScrollGesturesEnabled(true);   //允许手势移动地图
        aMap.getUiSettings().setRotateGesturesEnabled(false);   //不允许旋转
        aMap.getUiSettings().setTiltGesturesEnabled(false);     //不允许倾斜
        //移动地图监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            // Only the end of a camera move reads the centre, so dragging triggers one
            // reverse-geocode request per stop instead of one per frame.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                getMapCenterPoint();
            }
        });
        LatLng latLng;
        // A stored latitude of zero or less counts as "no fix yet". For example, gps_lat 0 falls
        // back to the fixed default point, while any positive stored latitude reuses the stored
        // fix.
        if (ConstDefine.gps_lat <= 0) {
            latLng = new LatLng(38.9197, 117.6930);
        } else {
            latLng = new LatLng(ConstDefine.gps_lat, ConstDefine.gps_lng);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
        }
        //判断权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The explanatory dialog stays visible while the system prompt is shown. Request code
            // 200 links this request to its handling in onRequestPermissionsResult.
            permissionsDialog = new PermissionsDialog(this);
            permissionsDialog.setContent(getResources().getString(R.string.ACCESS_FINE_LOCATION_Description));
            permissionsDialog.show();
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            startLocaion();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The explanation dialog is closed on every result, whether granted, denied or empty.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        // an interrupted request delivers no results
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is examined, since one permission is requested. A denial just
        // shows a message pointing to system settings and does not ask again.
        switch (grantResults[0]) {
            case PackageManager.PERMISSION_GRANTED:
                if (requestCode == 200) { //授权成功
                    startLocaion();
                }
                break;
            case PackageManager.PERMISSION_DENIED:
                if (requestCode == 200) {
                    showSnackBar("请进入系统设置授权水猫工匠定位权限");
                }
                break;
        }
    }

    /**
     * Runs either directly from bindViewAndEvent when permission is already held, or after it is
     * granted. Setting the consent flags precedes the constructor. A constructor or option failure
     * is only logged, leaving no fix and the camera at its starting point.
     */
    public void startLocaion() {
        /*****定位*/
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            mLocationClient = new AMapLocationClient(this);                                //初始化
            mLocationClient.setLocationListener(mLocationListener);                        //设置定位回到监听
            AMapLocationClientOption clientOption = new AMapLocationClientOption();        //初始化AMapLocationClientOption对象

            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Address information is requested so that the listener's getCity, getDistrict,
            // getStreet and getAddress return values.
            clientOption.setNeedAddress(true);//设置是否返回地址信息
            // With once-location set, the listener receives a single fix.
            clientOption.setOnceLocation(true);//设置是否只定位一次
            clientOption.setMockEnable(false);//设置是否允许模拟位置
            mLocationClient.setLocationOption(clientOption);//给定位客户端对象设置定位参数
            mLocationClient.startLocation();//启动定位
        } catch (Exception e) {
            LogUtils.e("TAG", e.toString());
        }

    }

    @OnClick(R.id.sure)
    public void onClick(View v) {
        // Only the confirm button is bound to this handler; the id check routes it to the
        // submission.
        if (v.getId() == R.id.sure) {
            subcontactgatherplace();
        }
    }

    /**
     * latLng is set only in getMapCenterPoint, so submitting does nothing until the map has
     * finished at least one camera change. The address text sent here is whatever the last reverse
     * geocode or location fix wrote.
     */
    private void subcontactgatherplace() {
        if (latLng == null) {
            return;
        }
        // The gathering-place text is whatever the address view currently shows, taken from either
        // the location fix or the latest reverse geocode.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("gatherplace", address.getText().toString());
        jsonObject.addProperty("gpgps_lng", ConstDefine.conversion8(latLng.longitude));
        jsonObject.addProperty("gpgps_lat", ConstDefine.conversion8(latLng.latitude));
        jsonObject.addProperty("contactid", contactid);
        // The request runs on the io scheduler and delivers on the main thread. It is disposed at
        // ON_DESTROY, so success never touches a destroyed activity.
        services.subcontactgatherplace(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        showSnackBar("提交成功");
                        // The 1500 ms delay leaves the success message visible before the activity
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

    /*
     *******屏幕中心图标获取经纬度
     */
    public void getMapCenterPoint() {
        // Takes the view bounds to find its width and height. For example, getX 0, width 1080 and
        // height 1600 give the centre point (540, 800).
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        /**获取地图中心在屏幕中的坐标*/
        int x = (int) (mapView.getX() + (right - left) / 2);
        int y = (int) (mapView.getY() + (bottom - top) / 2);
        /**将屏幕坐标转换为经纬度坐标*/
        latLng = aMap.getProjection().fromScreenLocation(new Point(x, y));
        /**标注地图中心点显示*/
        mapView.getMap().clear();
        marker.position(latLng);
        marker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_positioning)));
        mapView.getMap().addMarker(marker);
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        /***获取地址信息（逆地理编码）*/
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Any result code other than 1000, a null result or a missing address leaves all four text
        // views unchanged.
        if (rCode != 1000 || result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        city.setText(result.getRegeocodeAddress().getCity());
        area.setText(result.getRegeocodeAddress().getDistrict());
        street.setText(result.getRegeocodeAddress().getTownship());
        // Overwrites the address written by the location fix; this formatted address is what
        // subcontactgatherplace submits.
        address.setText(result.getRegeocodeAddress().getFormatAddress());
    }

    @Override
    protected void onDestroy() {
        // Destroys the map. It also releases the location client if the fix never succeeded,
        // because the success path has already nulled the field otherwise.
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }
}
