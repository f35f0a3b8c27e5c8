/*
 * Holds a district name and its market list. Each ListBean repeats the district name alongside the
 * market's id and name, and CardBean reuses ListBean for its active market.
 */
package com.altalia.craftsmen.entity.card;

import java.io.Serializable;
import java.util.List;

/**
 * A district with its labour markets.
 */
public class DistrictBean implements Serializable {

    private String name;
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private int id;
        private String district;
        private String market_name;

        public int getId() {
            return id;
        }

        public String getDistrict() {
            return district;
        }

        public String getMarket_name() {
            return market_name;
        }
    }
}
