/*
 * Holds a card as parsed from the server. Only is_can_contact has a setter, so the contact status
 * is the one field the client changes after loading.
 */
package com.altalia.craftsmen.entity.card;

import java.io.Serializable;

/**
 * A craftsman's card (名片). is_can_contact 1 means idle and reachable; minfo is the active market.
 */
public class CardBean implements Serializable {

    private int user_id;
    /**
     * workeruserid is an id separate from user_id, and this class does not link the two.
     */
    private int workeruserid;
    private String telno;
    private String user_image;
    private int view_count;
    private String last_visit_time;
    private int is_can_contact;
    /**
     * Reuses DistrictBean.ListBean, so the market comes with its id, district and market name.
     */
    private DistrictBean.ListBean minfo;

    public int getUser_id() {
        return user_id;
    }

    public int getWorkeruserid() {
        return workeruserid;
    }

    public String getTelno() {
        return telno;
    }

    public String getUser_image() {
        return user_image;
    }

    public int getView_count() {
        return view_count;
    }

    public String getLast_visit_time() {
        return last_visit_time;
    }

    public int getIs_can_contact() {
        return is_can_contact;
    }

    public void setIs_can_contact(int is_can_contact) {
        this.is_can_contact = is_can_contact;
    }

    public DistrictBean.ListBean getMinfo() {
        return minfo;
    }
}
