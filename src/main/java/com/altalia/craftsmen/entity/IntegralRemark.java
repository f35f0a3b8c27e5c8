/*
 * Serializable record whose twelve fields match GetIntegralItem one for one in name, type and
 * order. Seven are ints and five are strings. Every getter returns its field and every setter
 * overwrites it, with no checks.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

public class IntegralRemark  implements Serializable {

    /**
     * Int fields read 0 until set, so an unset id, userid or score cannot be told apart from a
     * real 0.
     */
    private int id;
    private int userid;
    private int scoretype;
    private int addscore;
    private int sourcetype;
    private String sourcedemo;
    private String createdate;
    /**
     * sourceorderid is text even though the other ids are ints, and it is never converted here.
     */
    private String sourceorderid;
    /**
     * enddate and unactivedate are unparsed strings, like createdate, so no date comparison or
     * ordering is done here.
     */
    private String enddate;
    private int activescore;
    private String unactivedate;
    /**
     * actiontype is a plain int with no range check, so its setter accepts any value.
     */
    private int actiontype;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getSourceorderid() {
        return sourceorderid;
    }

    public void setSourceorderid(String sourceorderid) {
        this.sourceorderid = sourceorderid;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public int getActivescore() {
        return activescore;
    }

    public void setActivescore(int activescore) {
        this.activescore = activescore;
    }

    public String getUnactivedate() {
        return unactivedate;
    }

    public void setUnactivedate(String unactivedate) {
        this.unactivedate = unactivedate;
    }

    public int getActiontype() {
        return actiontype;
    }

    public void setActiontype(int actiontype) {
        this.actiontype = actiontype;
    }
}
