package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * A place picked on the map: its name and coordinates (lan is the longitude).
 */
public class SelectAddress implements Serializable {

    private String name;
    private double lan;
    private double lat;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLan() {
        return lan;
    }

    public void setLan(double lan) {
        this.lan = lan;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
