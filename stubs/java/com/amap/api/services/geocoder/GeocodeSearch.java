// Stand-in for com.amap.api.services.geocoder.GeocodeSearch (AMap search SDK): no address service here; the one
// place it knows is the device location (AMapLocationClient.deviceLocation). A point within the query radius of
// it gets that address, any other point an address with empty fields; an address that is part of its address
// is found there, any other is not found. Answers come on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        AMapLocation place = AMapLocationClient.deviceLocation;
        float[] distance = new float[1];
        if (place != null) {
            Location.distanceBetween(query.getPoint().getLatitude(), query.getPoint().getLongitude(),
                    place.getLatitude(), place.getLongitude(), distance);
        }
        final RegeocodeAddress address = place != null && distance[0] <= query.getRadius()
                ? new RegeocodeAddress(place.getCity(), place.getDistrict(), place.getStreet(), place.getAddress())
                : new RegeocodeAddress("", "", "", "");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRegeocodeSearched(new RegeocodeResult(address), 1000);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        AMapLocation place = AMapLocationClient.deviceLocation;
        final List<GeocodeAddress> found = new ArrayList<>();
        if (place != null && place.getAddress() != null && place.getAddress().contains(query.getLocationName())) {
            found.add(new GeocodeAddress(new LatLonPoint(place.getLatitude(), place.getLongitude())));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGeocodeSearched(new GeocodeResult(found), 1000);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
