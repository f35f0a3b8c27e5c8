/*
 * Serializable input for creating a team group, holding its name, introduction, creator UID, phone
 * number and an int authentication flag. Each value passes through its getter and setter
 * untouched.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

public class CreateBanZuRequest implements Serializable {
    private String groupname; // 是 string 班组名称
    private String groupintruduction; // 是 string 班组介绍
    private int createuid; // 是 int 创建人UID
    private String grouptel; // 是 String 班组电话
    /**
     * The flag is an int, not a boolean, and the class accepts any int value here.
     */
    private int isauth; // 是 int 班组是否认证

    public int getCreateuid() {
        return createuid;
    }

    public void setCreateuid(int createuid) {
        this.createuid = createuid;
    }

    public String getGrouptel() {
        return grouptel;
    }

    public void setGrouptel(String grouptel) {
        this.grouptel = grouptel;
    }

    public String getGroupintruduction() {
        return groupintruduction;
    }

    public void setGroupintruduction(String groupintruduction) {
        this.groupintruduction = groupintruduction;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public int getIsauth() {
        return isauth;
    }

    public void setIsauth(int isauth) {
        this.isauth = isauth;
    }
}
