package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * Serializable holder of ten text fields, each with a plain getter and setter that store and
 * return values as given, with no parsing or validation. Field names start with a capital letter,
 * unlike most Java fields, so they stay distinct from the lowercase setter parameters.
 */
public class Faceid  implements Serializable {

    /**
     * Name 姓名
     * Sex 性别
     * Nation 民族
     * Birth 生日
     * Address 地址
     * IdNum 身份证号
     * Authority 签发机关
     * ValidDate 身份证有效期
     * AdvancedInfo 图片内容信息
     * RequestId 本次请求的 RequestId
     */

    private String Name;
    private String Sex;
    private String Nation;
    private String Birth;
    private String Address;
    /**
     * Kept as text, so no numeric conversion is done and leading zeros or letters are preserved.
     */
    private String IdNum;
    private String Authority;
    private String ValidDate;
    /**
     * Held as one raw string, and any structure inside it is not parsed here.
     */
    private String AdvancedInfo;
    private String RequestId;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        // Assigning without this works because the field Name and the parameter name differ in
        // case. Giving the parameter the field's exact name would turn each setter into a
        // self-assignment.
        Name = name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String nation) {
        Nation = nation;
    }

    public String getBirth() {
        return Birth;
    }

    public void setBirth(String birth) {
        Birth = birth;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getIdNum() {
        return IdNum;
    }

    public void setIdNum(String idNum) {
        IdNum = idNum;
    }

    public String getAuthority() {
        return Authority;
    }

    public void setAuthority(String authority) {
        Authority = authority;
    }

    public String getValidDate() {
        return ValidDate;
    }

    public void setValidDate(String validDate) {
        ValidDate = validDate;
    }

    public String getAdvancedInfo() {
        return AdvancedInfo;
    }

    public void setAdvancedInfo(String advancedInfo) {
        AdvancedInfo = advancedInfo;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }
}
