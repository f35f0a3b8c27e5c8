// Stand-in for com.amap.api.maps.MapsInitializer (AMap 3D map SDK): the privacy consent calls; nothing to gate here.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
