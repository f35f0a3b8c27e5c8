/*
 * Holds the province list. Each province (ListBean) carries its cities, and both levels keep a
 * select flag that screens set to mark the current choice.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The bundled province/city list (assets), read by CityUtils.
 */
public class CityList implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String name;
        private List<CityBean> cityList;
        /**
         * This flag is separate from the cities' own flags, so setting one does not change the
         * other.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public List<CityBean> getCityList() {
            return cityList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
