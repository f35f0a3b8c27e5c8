/*
 * Serializable bundle of a user's profile and identity details for an edit request. It holds the
 * identity number, name, gender, age, ethnicity, phone, company, avatar and both ID card image
 * URLs, plus the address, ID expiry and an optional nickname. Every field except uid is a String,
 * including age and expiry date, so nothing is parsed or format-checked here. toString prints all
 * fields in declaration order, with strings quoted.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

public class UserEditeRequest implements Serializable {
    /**
     * This is the only int field and it has no note. It stays 0 until set, and the class does not
     * tell that apart from a real ID of 0.
     */
    private int uid;
    private String sfzid; //	是	String	身份信息号码
    private String wname; //  是	String	姓名
    private String gender; //  是	String	性别
    /**
     * Age is kept as text, so a value such as "35" must be parsed by whichever code needs a
     * number.
     */
    private String wage; //  是	String	年龄
    private String nation; //  是	String	民族
    private String telno; //  是	String	电话号码
    private String enterprisename; //  是	String	公司名称
    private String photourl; //  是	String	头像地址
    private String frontsfzurl; //  是	String	身份证正面地址
    private String backsfzurl; //  是	String	身份证反面地址
    private String address; //  是	String	地址
    /**
     * The expiry date is free text, and no date format is enforced.
     */
    private String sfzenddate; // 是	String	身份过期时间
    /**
     * Nickname is the one field marked optional (否). It may be left null, and toString then prints
     * nickname='null'.
     */
    private String nickname; // 否	String 用户昵称
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getSfzid() {
        return sfzid;
    }

    public void setSfzid(String sfzid) {
        this.sfzid = sfzid;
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

    public String getWage() {
        return wage;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public String getEnterprisename() {
        return enterprisename;
    }

    public void setEnterprisename(String enterprisename) {
        this.enterprisename = enterprisename;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getFrontsfzurl() {
        return frontsfzurl;
    }

    public void setFrontsfzurl(String frontsfzurl) {
        this.frontsfzurl = frontsfzurl;
    }

    public String getBacksfzurl() {
        return backsfzurl;
    }

    public void setBacksfzurl(String backsfzurl) {
        this.backsfzurl = backsfzurl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSfzenddate() {
        return sfzenddate;
    }

    public void setSfzenddate(String sfzenddate) {
        this.sfzenddate = sfzenddate;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        return "UserEditeRequest{" +
                "uid=" + uid +
                ", sfzid='" + sfzid + '\'' +
                ", wname='" + wname + '\'' +
                ", gender='" + gender + '\'' +
                ", wage='" + wage + '\'' +
                ", nation='" + nation + '\'' +
                ", telno='" + telno + '\'' +
                ", enterprisename='" + enterprisename + '\'' +
                ", photourl='" + photourl + '\'' +
                ", frontsfzurl='" + frontsfzurl + '\'' +
                ", backsfzurl='" + backsfzurl + '\'' +
                ", address='" + address + '\'' +
                ", sfzenddate='" + sfzenddate + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
