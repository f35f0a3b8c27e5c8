/*
 * Represents one team a project can pick. It holds the leader's uid and contact details, a guid, a
 * work type with its count and a selected flag. It is Serializable and stores values as given.
 */
package com.altalia.craftsmen.entity.project;

import java.io.Serializable;

/**
 * @description 项目可选班组bean
 */
public class ProjectBanzuBean implements Serializable{
    private int uid;//班组队长uid
    private String telno;
    /**
     * guid is kept apart from uid, and no relation between them is enforced here.
     */
    private int guid;
    private String photourl;
    private String wname;
    /**
     * work_type and wcount form a pair, with wcount being the count for that type.
     */
    private String work_type;
    private int wcount;
    private String gender;
    /**
     * Defaults to false, so getSelect is non-null until setSelect(null) is called. Unboxing a null
     * would throw NullPointerException.
     */
    private Boolean isSelect=false;


    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getWname() {
        return wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public int getWcount() {
        return wcount;
    }

    public void setWcount(int wcount) {
        this.wcount = wcount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
