/*
 * Paged training list body. userid is an Integer, so it stays null until setUserid runs.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

public class XueZhengRequest implements Serializable {

    private Integer userid;//用户id，未登录时不传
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
