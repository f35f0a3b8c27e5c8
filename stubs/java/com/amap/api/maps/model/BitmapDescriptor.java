// Stand-in for com.amap.api.maps.model.BitmapDescriptor (AMap 3D map SDK): a marker icon, never drawn here.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
