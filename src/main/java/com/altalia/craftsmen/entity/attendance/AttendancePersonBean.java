/*
 * Holds one person record as a Serializable bean whose getters and setters store and return each
 * field unchanged, with no derived values or validation.
 */
package com.altalia.craftsmen.entity.attendance;

import java.io.Serializable;

public class AttendancePersonBean implements Serializable {

    private int pid;
    private int wid;
    private String startdate;
    private int checkstatus;
    /**
     * enddate and dayprice are typed Object, so their setters accept any value, including null;
     * readers must test the runtime type before casting or risk a ClassCastException.
     */
    private Object enddate;
    private String wname;
    private String workclass;
    private String telno;
    /**
     * wage, setscore and mcheck are primitive ints and read 0 until set.
     */
    private int wage;
    private Object dayprice;
    private int setscore;
    private int mcheck;
    /**
     * A boxed Boolean that starts as false, so getSelect returns false on a new bean; after
     * setSelect(null) it returns null, and unboxing that in an if or a ! throws
     * NullPointerException.
     */
    private Boolean select = false;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public int getCheckstatus() {
        return checkstatus;
    }

    public void setCheckstatus(int checkstatus) {
        this.checkstatus = checkstatus;
    }

    public Object getEnddate() {
        return enddate;
    }

    public void setEnddate(Object enddate) {
        this.enddate = enddate;
    }

    public String getWname() {
        return wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public String getWorkclass() {
        return workclass;
    }

    public void setWorkclass(String workclass) {
        this.workclass = workclass;
    }

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public int getWage() {
        return wage;
    }

    public void setWage(int wage) {
        this.wage = wage;
    }

    public Object getDayprice() {
        return dayprice;
    }

    public void setDayprice(Object dayprice) {
        this.dayprice = dayprice;
    }

    public int getSetscore() {
        return setscore;
    }

    public void setSetscore(int setscore) {
        this.setscore = setscore;
    }

    public int getMcheck() {
        return mcheck;
    }

    public void setMcheck(int mcheck) {
        this.mcheck = mcheck;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
