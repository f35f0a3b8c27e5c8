/*
 * Sign-up body for a training offer, naming who signs up and which offer.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

public class XueZhengBaomingRequest implements Serializable {

    private int userid;//用户id
    private int tid;//学征id

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
