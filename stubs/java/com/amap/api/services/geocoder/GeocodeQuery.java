// Stand-in for com.amap.api.services.geocoder.GeocodeQuery (AMap search SDK): an address to look up.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
