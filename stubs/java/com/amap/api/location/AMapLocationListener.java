// Stand-in for com.amap.api.location.AMapLocationListener (AMap location SDK): receives a fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
