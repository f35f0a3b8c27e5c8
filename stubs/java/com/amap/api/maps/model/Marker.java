// Stand-in for com.amap.api.maps.model.Marker (AMap 3D map SDK): a marker placed on the map.
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
