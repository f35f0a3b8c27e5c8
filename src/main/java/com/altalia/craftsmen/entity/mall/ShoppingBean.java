/*
 * Holds a mall item as parsed from the server. The item fields are read-only. Each GslistBean
 * specification also carries two client-side fields, select and select_num, which have setters.
 */
package com.altalia.craftsmen.entity.mall;

import java.io.Serializable;
import java.util.List;

/**
 * A mall item with its specifications (gslist); content is HTML. select and select_num are set on
 * the client when a specification is chosen.
 */
public class ShoppingBean implements Serializable {

    private int id;
    private String title;
    private String good_img;
    private String content;
    /**
     * user_scores is an int but money is a double, so a price can have a fraction while the score
     * cost cannot.
     */
    private int user_scores;
    private double money;
    private List<GslistBean> gslist;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGood_img() {
        return good_img;
    }

    public String getContent() {
        return content;
    }

    public int getUser_scores() {
        return user_scores;
    }

    public double getMoney() {
        return money;
    }

    public List<GslistBean> getGslist() {
        return gslist;
    }

    public static class GslistBean implements Serializable {

        private int id;
        private String spect_name;
        /**
         * inventory_num comes from the server and has no setter. select_num is separate, and this
         * class does nothing to keep select_num within inventory_num.
         */
        private int inventory_num;
        private int select_num;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getSpect_name() {
            return spect_name;
        }

        public int getInventory_num() {
            return inventory_num;
        }

        public int getSelect_num() {
            return select_num;
        }

        public void setSelect_num(int select_num) {
            this.select_num = select_num;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
