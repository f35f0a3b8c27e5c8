// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK): no satellites or network here; after
// startLocation() the listener gets, on the main thread, the location a test or run sets in deviceLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /**
     * Where the device is; set by a test, or by a run with the system property
     * amap.location="lat,lng,city,district,street,address". Null: no fix (error 13).
     */
    public static AMapLocation deviceLocation = parse(System.getProperty("amap.location"));

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            listener.onLocationChanged(deviceLocation != null ? deviceLocation
                    : new AMapLocation(13, "定位失败", 0, 0, null, null, null, null));
        }
    };

    public AMapLocationClient(Context context) {
    }

    private static AMapLocation parse(String value) {
        if (value == null) {
            return null;
        }
        String[] p = value.split(",", 6);
        return new AMapLocation(Double.parseDouble(p[0]), Double.parseDouble(p[1]), p[2], p[3], p[4], p[5]);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
    }
}
