/*
 * Mirrors MyZhaoGongBean field for field, plus userstyle. It has only getters, so values come from
 * parsing the server answer into its private fields.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * One of the user's own job-seeking entries; userstyle 1 is a person, 2 a team.
 */
public class MyZhaoHuoBean implements Serializable {

    private int id;
    /**
     * Kept as an int, so a value other than 1 or 2 passes through unchanged.
     */
    private int userstyle;
    private String disstr;
    private String worktype;
    private int daysalary;
    private String info;
    private String createdate;
    private int isactive;

    public int getId() {
        return id;
    }

    public int getUserstyle() {
        return userstyle;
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
