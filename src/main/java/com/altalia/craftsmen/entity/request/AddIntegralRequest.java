/*
 * Serializable holder for a request that adds score to a user. It carries the user ID, score type,
 * amount, source type and note, and an action type. Values pass through plain getters and setters
 * with no checks, and every int field reads as 0 until its setter is called.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

public class AddIntegralRequest implements Serializable {
    private int userid;
    private int scoretype;
    private int addscore;
    private int sourcetype;
    /**
     * Free-text note on the source of the score; it is the only reference field, so it stays null
     * until set.
     */
    private String sourcedemo;
    private int actiontype;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getScoretype() {
        return scoretype;
    }

    public void setScoretype(int scoretype) {
        this.scoretype = scoretype;
    }

    public int getAddscore() {
        return addscore;
    }

    public void setAddscore(int addscore) {
        this.addscore = addscore;
    }

    public int getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(int sourcetype) {
        this.sourcetype = sourcetype;
    }

    public String getSourcedemo() {
        return sourcedemo;
    }

    public void setSourcedemo(String sourcedemo) {
        this.sourcedemo = sourcedemo;
    }

    public int getActiontype() {
        return actiontype;
    }

    public void setActiontype(int actiontype) {
        this.actiontype = actiontype;
    }
}
