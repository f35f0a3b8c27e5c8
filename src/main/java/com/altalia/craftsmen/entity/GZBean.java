package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * A work type (工种). type is the business type (1 to 4) it belongs to; workarea_id is the id sent
 * as worktypeid with a job-seeking entry. select marks the one chosen on screen.
 */
public class GZBean implements Serializable {

    private int id;
    private int type;
    private int workarea_id;
    private String worktype;
    private String shareimageurl;
    private boolean select;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getWorkarea_id() {
        return workarea_id;
    }

    public String getWorktype() {
        return worktype;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }

    public String getShareimageurl() {
        return shareimageurl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
