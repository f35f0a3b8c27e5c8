/*
 * Lets the user pick a location by panning an AMap map. Whenever the camera stops, the point under
 * the centre of the map view is reverse-geocoded, and its city, district and township are shown.
 * The fields latLng, city, disc and town hold the latest pick and go back to the caller as result
 * extras on confirm. The activity forwards its own lifecycle callbacks to the MapView, and calls
 * mapView.onCreate in bindViewAndEvent before the map is used.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.system.BaseActivity;

/**
 * 招工地址选择：拖动地图，以地图中心点为招工位置，确定后把坐标和省市区返回给发布招工页面。
 */
public class SelectZGAddressActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.address)
    TextView address;
    private AMap aMap;
    private GeocodeSearch geocoderSearch;
    private LatLng latLng;
    /**
     * showAddress sets all three together. onClick treats an empty city as nothing picked yet.
     */
    private String city, disc, town;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_select_zg_address;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("招工位置");
        // Privacy consent is recorded with the map SDK before the map view is created.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                getMapCenterPoint();
            }
        });
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
        }
        // 未定位时使用默认位置
        if (ConstDefine.gps_lat <= 0) {
            // Only a gps_lat above zero counts as a known position. At zero or below, the camera
            // starts at fixed coordinates and no address is shown, so city stays null until a
            // geocode result arrives.
            latLng = new LatLng(38.9197, 117.6930);
        } else {
            latLng = new LatLng(ConstDefine.gps_lat, ConstDefine.gps_lng);
            showAddress(ConstDefine.city, ConstDefine.district, ConstDefine.town);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @OnClick(R.id.sure)
    public void onClick(View v) {
        // city is set only by showAddress, so an empty value means neither the stored GPS address
        // nor any geocode result has been applied.
        if (TextUtils.isEmpty(city)) {
            showSnackBar("请选择招工位置");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("gps_lat", latLng.latitude);
        intent.putExtra("gps_lng", latLng.longitude);
        intent.putExtra("city", city);
        intent.putExtra("disc", disc);
        intent.putExtra("town", town);
        // The returned address is the displayed join of city, district and township, not a
        // separately geocoded string.
        intent.putExtra("address", address.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 取地图中心点坐标并逆地理编码
     */
    private void getMapCenterPoint() {
        // Finds the centre of the map view in its parent's coordinates. For example, getX 0 and
        // width 1081 give x = 540, because the width is halved by integer division.
        int x = (int) (mapView.getX() + (mapView.getRight() - mapView.getLeft()) / 2);
        int y = (int) (mapView.getY() + (mapView.getBottom() - mapView.getTop()) / 2);
        latLng = aMap.getProjection().fromScreenLocation(new Point(x, y));
        // Uses a search radius of 200 and the autonavi coordinate type. The result arrives
        // asynchronously in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
    }

    private void showAddress(String city, String disc, String town) {
        this.city = city;
        this.disc = disc;
        this.town = town;
        // The text is the three parts joined with no separator.
        address.setText(city + disc + town);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only result code 1000 with a non-null address is applied. Any other outcome is ignored,
        // and the shown address stays unchanged.
        if (rCode != 1000 || result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        showAddress(result.getRegeocodeAddress().getCity(), result.getRegeocodeAddress().getDistrict(),
                result.getRegeocodeAddress().getTownship());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
