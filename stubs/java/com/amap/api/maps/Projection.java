// Stand-in for com.amap.api.maps.Projection (AMap 3D map SDK): screen point to coordinates in Web Mercator, the
// map view's centre being the camera target.
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final View mapView;
    private final CameraPosition camera;

    Projection(View mapView, CameraPosition camera) {
        this.mapView = mapView;
        this.camera = camera;
    }

    public LatLng fromScreenLocation(Point point) {
        double worldSize = 256 * Math.pow(2, camera.zoom);
        double sinLat = Math.sin(Math.toRadians(camera.target.latitude));
        double x = (camera.target.longitude + 180) / 360 * worldSize + point.x - mapView.getWidth() / 2.0;
        double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize
                + point.y - mapView.getHeight() / 2.0;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize)))),
                x / worldSize * 360 - 180);
    }
}
