/*
 * Has only getters, so every value comes from parsing the server answer into its private fields.
 * daysalary is a whole number, and createdate stays the server's text rather than a parsed date.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * One of the user's own job offers, as listed on "我的招工".
 */
public class MyZhaoGongBean implements Serializable {

    private int id;
    private String disstr;
    private String worktype;
    private int daysalary;
    private String info;
    private String createdate;
    private int isactive;

    public int getId() {
        return id;
    }

    public String getDisstr() {
        return disstr;
    }

    public String getWorktype() {
        return worktype;
    }

    public int getDaysalary() {
        return daysalary;
    }

    public String getInfo() {
        return info;
    }

    public String getCreatedate() {
        return createdate;
    }

    public int getIsactive() {
        return isactive;
    }
}
