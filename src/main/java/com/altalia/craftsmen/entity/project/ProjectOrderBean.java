/*
 * Groups one date's orders for display, with a pay sum as text, the raw JSON list of entries and
 * an expanded flag.
 */
package com.altalia.craftsmen.entity.project;

import com.google.gson.JsonArray;

import java.io.Serializable;

/**
 * @description 项目单号，显示页面bean
 */
public class ProjectOrderBean implements Serializable{
    private String date;
    private String sumworkpay;
    /**
     * A Gson JsonArray, so entries stay as raw JSON trees that callers read field by field.
     */
    private JsonArray list;
    /**
     * Starts collapsed. The flag is only stored, and no view logic lives here.
     */
    private boolean isExpand=false;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSumworkpay() {
        return sumworkpay;
    }

    public void setSumworkpay(String sumworkpay) {
        this.sumworkpay = sumworkpay;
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
}
