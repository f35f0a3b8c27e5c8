package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

/**
 * A paged list request for one user (teams, score records).
 */
public class BanZuRequest implements Serializable {

    private int userid;
    private int page;
    private int size;

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
