// Stand-in for com.amap.api.maps.UiSettings (AMap 3D map SDK): the stand-in map takes no gestures, so these
// switches change nothing.
package com.amap.api.maps;

public class UiSettings {
    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }
}
