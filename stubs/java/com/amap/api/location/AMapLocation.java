// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK): a fix with its address, or an error.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String district;
    private final String street;
    private final String address;

    /**
     * The real AMapLocation extends android.location.Location and is built from a provider name;
     * this stub takes the coordinates and address directly and sets error code 0.
     */
    public AMapLocation(double latitude, double longitude, String city, String district, String street, String address) {
        this(0, "success", latitude, longitude, city, district, street, address);
    }

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String city, String district,
                 String street, String address) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.district = district;
        this.street = street;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
