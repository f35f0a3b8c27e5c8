/*
 * Holds one record as plain Serializable state: each private field is read and written only
 * through its own getter and setter, with no checks, and a nested ConinfoBean holds a second group
 * of fields reached through coninfo. The only getter that changes what it returns is getTown,
 * which turns a missing town into an empty string. Numeric fields start at 0 and the rest at null
 * or false until a setter runs, so an unset value and a real zero look the same. No call order is
 * needed, and instances share no state beyond their own fields.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * Because no serialVersionUID is declared, the runtime computes one from the class's shape, so
 * adding, removing or retyping a field here makes copies serialized before the change fail to
 * deserialize.
 */
public class ZhaoGongBean implements Serializable {

    private int id;
    private String code;
    private String city;
    private String disc;
    private String town;
    private String address;
    /**
     * gps_lng and gps_lat are primitive doubles, so a record whose coordinates were never set
     * reads as 0.0, 0.0 rather than as missing; callers that plot or compare positions cannot tell
     * that case from a real point at zero.
     */
    private double gps_lng;
    private double gps_lat;
    private String disstr;
    /**
     * worktypeid is an int here, while ZhaoHuoBean stores its worktypeid as a String, so values
     * cannot be copied between the two beans without converting.
     */
    private int worktypeid;
    private String worktype;
    private String workernum;
    private int daysalary;
    private String budget;
    private String startdate;
    private String createdate;
    private int isactive;
    private String iscontact;
    private String info;
    private int type;
    private String inactivedate;
    private int ispass;
    private int passtype;
    private String passtime;
    private String unactivetime;
    private int concount;
    /**
     * coninfo stays null until setConinfo is called; serializing this bean also writes the nested
     * object, which works only because ConinfoBean implements Serializable as well.
     */
    private ConinfoBean coninfo;
    private int is_can_contact;
    private int is_company;
    private String company;
    private int maxconcount;
    private String release_user;
    private int releaseid;
    private int createuid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCreateuid() {
        return createuid;
    }

    public void setCreateuid(int createuid) {
        this.createuid = createuid;
    }

    public int getIs_can_contact() {
        return is_can_contact;
    }

    public void setIs_can_contact(int is_can_contact) {
        this.is_can_contact = is_can_contact;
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

    /**
     * Unlike every other getter in this class, this one never returns null: an unset or null town
     * comes back as "", so callers can concatenate or measure it directly, while the field itself
     * may still hold null.
     */
    public String getTown() {
        if (town == null){
            return "";
        }
        return town;
    }

    public void setTown(String town) {
        this.town = town;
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

    public int getWorktypeid() {
        return worktypeid;
    }

    public void setWorktypeid(int worktypeid) {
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

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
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

    public int getReleaseid() {
        return releaseid;
    }

    public void setReleaseid(int releaseid) {
        this.releaseid = releaseid;
    }

    public int getIspass() {
        return ispass;
    }

    public void setIspass(int ispass) {
        this.ispass = ispass;
    }

    public String getPasstime() {
        return passtime;
    }

    public void setPasstime(String passtime) {
        this.passtime = passtime;
    }

    public int getPasstype() {
        return passtype;
    }

    public void setPasstype(int passtype) {
        this.passtype = passtype;
    }

    public int getIs_company() {
        return is_company;
    }

    public void setIs_company(int is_company) {
        this.is_company = is_company;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getMaxconcount() {
        return maxconcount;
    }

    public void setMaxconcount(int maxconcount) {
        this.maxconcount = maxconcount;
    }

    public ConinfoBean getConinfo() {
        return coninfo;
    }

    public void setConinfo(ConinfoBean coninfo) {
        this.coninfo = coninfo;
    }

    public String getRelease_user() {
        return release_user;
    }

    public void setRelease_user(String release_user) {
        this.release_user = release_user;
    }

    /**
     * Declared static, so an instance holds no hidden reference to an outer ZhaoGongBean and can
     * be built and serialized on its own; it is a different type from ZhaoHuoBean.ConinfoBean
     * despite the shared simple name, and its wage is a String where that one uses an int.
     */
    public static class ConinfoBean implements Serializable {

        private String telno;
        private String photourl;
        private String wage;
        private String wname;
        private String gender;
        private String enterprisename;
        /**
         * A primitive boolean, so it reads false until setIs_realauth(true) is called.
         */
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

        public String getWage() {
            return wage;
        }

        public void setWage(String wage) {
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

        public String getEnterprisename() {
            return enterprisename;
        }

        public void setEnterprisename(String enterprisename) {
            this.enterprisename = enterprisename;
        }

        /**
         * Bean introspection turns this getter name into a property called is_realauth, matching
         * the field; renaming it changes the property name seen by tools that rely on that
         * convention.
         */
        public boolean isIs_realauth() {
            return is_realauth;
        }

        public void setIs_realauth(boolean is_realauth) {
            this.is_realauth = is_realauth;
        }
    }
}
