/*
 * Serializable input for posting a recruitment entry. It records who posts it (user type, creator
 * number, group ID) and where the work is (city, district, address, optional coordinates, location
 * text). It also records the job itself (work type ID and name, day rate, details). Setters and
 * getters pass values through unchecked, and toString renders every field on one line for logging.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

public class NewZHRequest implements Serializable {
    private int userstyle;//是int用户类型
    /**
     * This creator number is a String, unlike the int createuid in the group creation request, so
     * a numeric ID must be converted to text before it is set.
     */
    private String createuid;//是string用户编号
    private int groupid;//是int所属班组编号


    private String city;//是string城市
    private String disc;//是string地区
    private String address;//	是	String	详细地址
    /**
     * The field notes mark both coordinates as optional (否), but they are primitive doubles. An
     * unset position therefore reads as 0.0, not null, and cannot be told apart from a real zero.
     */
    private double gps_lng;//	否	经度
    private double gps_lat;//	否	纬度
    private String disstr;//	是	String	详细位置描述

    private int worktypeid;//	是int	工种ID
    private String worktype;//	是string名称
    /**
     * The day rate is a double and is neither rounded nor range-checked here.
     */
    private double daysalary;//	是 日薪
    private String info;//	是string	招聘详情


    public String getCreateuid() {
        return createuid;
    }

    public void setCreateuid(String createuid) {
        this.createuid = createuid;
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

    public double getDaysalary() {
        return daysalary;
    }

    public void setDaysalary(double daysalary) {
        this.daysalary = daysalary;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getUserstyle() {
        return userstyle;
    }

    public void setUserstyle(int userstyle) {
        this.userstyle = userstyle;
    }

    public int getGroupid() {
        return groupid;
    }

    public void setGroupid(int groupid) {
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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are printed bare. A null string
        // prints as the text null, so an unset city shows as city='null'.
        return "NewZHRequest{" +
                "userstyle=" + userstyle +
                ", createuid='" + createuid + '\'' +
                ", groupid=" + groupid +
                ", city='" + city + '\'' +
                ", disc='" + disc + '\'' +
                ", address='" + address + '\'' +
                ", gps_lng=" + gps_lng +
                ", gps_lat=" + gps_lat +
                ", disstr='" + disstr + '\'' +
                ", worktypeid=" + worktypeid +
                ", worktype='" + worktype + '\'' +
                ", daysalary=" + daysalary +
                ", info='" + info + '\'' +
                '}';
    }
}
