/*
 * Serializable record of seven fields: five ints (id, userid, sourcerecordid, usescore, usetype)
 * and two strings (usetime, usedemo), each with a plain getter and setter and no validation.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

public class UseIntegralItem implements Serializable {

    private int id;
    private int userid;
    private int sourcerecordid;
    /**
     * usescore accepts any int, including negatives, because no range is enforced.
     */
    private int usescore;
    private int usetype;
    /**
     * The time is kept as an unparsed string.
     */
    private String usetime;
    private String usedemo;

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

    public int getSourcerecordid() {
        return sourcerecordid;
    }

    public void setSourcerecordid(int sourcerecordid) {
        this.sourcerecordid = sourcerecordid;
    }

    public int getUsescore() {
        return usescore;
    }

    public void setUsescore(int usescore) {
        this.usescore = usescore;
    }

    public int getUsetype() {
        return usetype;
    }

    public void setUsetype(int usetype) {
        this.usetype = usetype;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    public String getUsedemo() {
        return usedemo;
    }

    public void setUsedemo(String usedemo) {
        this.usedemo = usedemo;
    }
}
