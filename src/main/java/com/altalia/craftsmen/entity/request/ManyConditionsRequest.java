package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

/**
 * Job-offer list by several conditions, unset ones left out: business type, area a ("city||||"),
 * work type wt, within r metres of lat/lng, newest first or by daily salary; paged.
 */
public class ManyConditionsRequest implements Serializable {

    private int type;
    private String a;
    private String wt;
    private Double lat;
    private Double lng;
    private Double r;
    private boolean orderdaysalary;
    private int page;
    private int size;

    public void setType(int type) {
        this.type = type;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setWt(String wt) {
        this.wt = wt;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setR(double r) {
        this.r = r;
    }

    public void setOrderdaysalary(boolean orderdaysalary) {
        this.orderdaysalary = orderdaysalary;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
