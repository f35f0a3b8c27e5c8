/*
 * Serializable entry with a date, a total money amount as text, a raw Gson JsonArray list and an
 * expand flag that starts false.
 */
package com.altalia.craftsmen.entity;

import com.google.gson.JsonArray;

import java.io.Serializable;

public class PurseBean implements Serializable {

    private String date;
    private String totalmoney;
    /**
     * Left as a JsonArray, and its elements are not converted to typed objects here.
     */
    private JsonArray list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public JsonArray getList() {
        return list;
    }

    public void setList(JsonArray list) {
        this.list = list;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Declared after its accessors, and it stays false until setExpand is called.
     */
    private boolean isExpand = false;
}
