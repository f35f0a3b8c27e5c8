/*
 * Search body for craftsmen cards, set field by field. Fields never set stay null or zero, and
 * only market_name and gps_longitude can be read back.
 */
package com.altalia.craftsmen.entity.card;

import java.io.Serializable;

/**
 * Search of craftsmen cards: by text, by market or around a point; paged.
 */
public class CardRequest implements Serializable {

    private String content;
    private String market_id;
    private String market_name;
    /**
     * Coordinates travel as strings, so callers format the numbers themselves before setting them.
     */
    private String gps_latitude;
    private String gps_longitude;
    /**
     * page and size are 0 unless their setters run.
     */
    private int page;
    private int size;

    public void setContent(String content) {
        this.content = content;
    }

    public void setMarket_id(String market_id) {
        this.market_id = market_id;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public void setGps_latitude(String gps_latitude) {
        this.gps_latitude = gps_latitude;
    }

    public String getGps_longitude() {
        return gps_longitude;
    }

    public void setGps_longitude(String gps_longitude) {
        this.gps_longitude = gps_longitude;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
