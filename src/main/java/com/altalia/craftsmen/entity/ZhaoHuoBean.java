/*
 * Holds one record of the same general shape as ZhaoGongBean but with a smaller field set: private
 * fields exposed through unchecked getters and setters, plus a nested ConinfoBean reached through
 * coninfo. Every getter returns its field as stored, so a never-set String reads null and a
 * never-set int or double reads 0. Nothing is derived or validated here, and instances share no
 * state, so setters may be called in any order.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * Like ZhaoGongBean, it declares no serialVersionUID, so the runtime derives one from the class's
 * fields and any field change breaks reading older serialized copies.
 */
public class ZhaoHuoBean implements Serializable {

    private int id;
    private int createuid;
    private String city;
    private String disc;
    private String address;
    /**
     * Primitive coordinates default to 0.0, so an unset location cannot be told apart from one
     * that is actually at zero.
     */
    private double gps_lng;
    private double gps_lat;
    private String disstr;
    /**
     * Stored as a String, unlike the int worktypeid in ZhaoGongBean; code moving a value between
     * the two beans has to parse or format it, and a non-numeric string would make
     * Integer.parseInt throw NumberFormatException.
     */
    private String worktypeid;
    private String worktype;
    private String workernum;
    private int daysalary;
    private String startdate;
    private String createdate;
    private int isactive;
    private String iscontact;
    private String info;
    private int type;
    private String inactivedate;
    private String unactivetime;
    private int concount;
    /**
     * groupid is a String while userstyle below is an int; both are only stored and returned, with
     * no range or format check.
     */
    private String groupid;
    private int userstyle;
    /**
     * Null until setConinfo is called; because serialization writes this reference, its nested
     * type must stay Serializable, or writing a bean with a non-null coninfo throws
     * NotSerializableException.
     */
    private ConinfoBean coninfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCreateuid() {
        return createuid;
    }

    public void setCreateuid(int createuid) {
        this.createuid = createuid;
    }

    public int getUserstyle() {
        return userstyle;
    }

    public void setUserstyle(int userstyle) {
        this.userstyle = userstyle;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDisc() {
        return disc;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getGps_lng() {
        return gps_lng;
    }

    public void setGps_lng(double gps_lng) {
        this.gps_lng = gps_lng;
    }

    public double getGps_lat() {
        return gps_lat;
    }

    public void setGps_lat(double gps_lat) {
        this.gps_lat = gps_lat;
    }

    public String getDisstr() {
        return disstr;
    }

    public void setDisstr(String disstr) {
        this.disstr = disstr;
    }

    public String getWorktypeid() {
        return worktypeid;
    }

    public void setWorktypeid(String worktypeid) {
        this.worktypeid = worktypeid;
    }

    public String getWorktype() {
        return worktype;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }

    public String getWorkernum() {
        return workernum;
    }

    public void setWorkernum(String workernum) {
        this.workernum = workernum;
    }

    public int getDaysalary() {
        return daysalary;
    }

    public void setDaysalary(int daysalary) {
        this.daysalary = daysalary;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public int getIsactive() {
        return isactive;
    }

    public void setIsactive(int isactive) {
        this.isactive = isactive;
    }

    public String getIscontact() {
        return iscontact;
    }

    public void setIscontact(String iscontact) {
        this.iscontact = iscontact;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInactivedate() {
        return inactivedate;
    }

    public void setInactivedate(String inactivedate) {
        this.inactivedate = inactivedate;
    }

    public String getUnactivetime() {
        return unactivetime;
    }

    public void setUnactivetime(String unactivetime) {
        this.unactivetime = unactivetime;
    }

    public int getConcount() {
        return concount;
    }

    public void setConcount(int concount) {
        this.concount = concount;
    }

    public ConinfoBean getConinfo() {
        return coninfo;
    }

    public void setConinfo(ConinfoBean coninfo) {
        this.coninfo = coninfo;
    }

    /**
     * Static nested and separate from ZhaoGongBean.ConinfoBean: it has no enterprisename field and
     * stores wage as an int, so instances of the two cannot be assigned to each other.
     */
    public static class ConinfoBean implements Serializable {

        private String telno;
        private String photourl;
        /**
         * An int wage reads 0 when unset, whereas the String wage in ZhaoGongBean.ConinfoBean
         * reads null.
         */
        private int wage;
        private String wname;
        private String gender;
        private boolean is_realauth;

        public String getTelno() {
            return telno;
        }

        public void setTelno(String telno) {
            this.telno = telno;
        }

        public String getPhotourl() {
            return photourl;
        }

        public void setPhotourl(String photourl) {
            this.photourl = photourl;
        }

        public int getWage() {
            return wage;
        }

        public void setWage(int wage) {
            this.wage = wage;
        }

        public String getWname() {
            return wname;
        }

        public void setWname(String wname) {
            this.wname = wname;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public boolean isIs_realauth() {
            return is_realauth;
        }

        public void setIs_realauth(boolean is_realauth) {
            this.is_realauth = is_realauth;
        }
    }
}
