/*
 * Feedback body with the user id, the message text and a phone number. It has setters only, so it
 * is built field by field.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

/**
 * 反馈信息请求
 */
public class FeedbackRequest implements Serializable {

    private int userid;
    private String content;
    private String telno;

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }
}
