/*
 * Holds the logged-in account's identity fields, filled when the login answer is parsed. Only
 * wname, labid and cardBean have setters, so these are the only fields the client can change
 * afterwards.
 */
package com.altalia.craftsmen.entity;

import com.altalia.craftsmen.entity.card.CardBean;

import java.io.Serializable;

/**
 * The logged-in user as the server returns it at login; kept as Gson text by SpUtils, together with
 * the cached cardBean.
 */
public class UserInfo implements Serializable {

    private int id;
    private String telno;
    private String wname;
    /**
     * wid is a string, unlike the int id, and the two are kept separately.
     */
    private String wid;
    private int isactive;
    private boolean sfzid;
    /**
     * sfzid is held as a true/false flag, not as an id string.
     */
    private String openid;
    private String labid;
    /**
     * Stays null until setCardBean runs, because it has no counterpart among the plain login
     * fields.
     */
    private CardBean cardBean;

    public int getId() {
        return id;
    }

    public String getTelno() {
        return telno;
    }

    public String getWname() {
        return wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public String getWid() {
        return wid;
    }

    public int getIsactive() {
        return isactive;
    }

    public boolean isSfzid() {
        return sfzid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getLabid() {
        return labid;
    }

    public void setLabid(String labid) {
        this.labid = labid;
    }

    public CardBean getCardBean() {
        return cardBean;
    }

    public void setCardBean(CardBean cardBean) {
        this.cardBean = cardBean;
    }
}
