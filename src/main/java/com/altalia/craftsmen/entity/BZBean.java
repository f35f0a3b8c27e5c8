/*
 * Serializable record for a group entry. It has a numeric id, creator id, isauth value and
 * count_user, plus the name, telephone, introduction, creation date and join date as text. Each
 * field has a plain getter and setter that stores the value as given, with no validation or
 * conversion.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

public class BZBean implements Serializable {

    /**
     * The int fields read 0 until set, so an absent value and a real 0 look the same.
     */
    private int id;
    private String groupname;
    private String grouptel;
    private int createuid;
    private String groupintruduction;
    /**
     * Dates are kept as raw strings, and no format is parsed or checked here.
     */
    private String createdate;
    private int isauth;
    private String partindate;
    private int count_user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getGrouptel() {
        return grouptel;
    }

    public void setGrouptel(String grouptel) {
        this.grouptel = grouptel;
    }

    public int getCreateuid() {
        return createuid;
    }

    public void setCreateuid(int createuid) {
        this.createuid = createuid;
    }

    public String getGroupintruduction() {
        return groupintruduction;
    }

    public void setGroupintruduction(String groupintruduction) {
        this.groupintruduction = groupintruduction;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public int getIsauth() {
        return isauth;
    }

    public void setIsauth(int isauth) {
        this.isauth = isauth;
    }

    public String getPartindate() {
        return partindate;
    }

    public void setPartindate(String partindate) {
        this.partindate = partindate;
    }

    public int getCount_user() {
        return count_user;
    }

    public void setCount_user(int count_user) {
        this.count_user = count_user;
    }
}
