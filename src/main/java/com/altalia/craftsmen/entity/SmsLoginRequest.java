/*
 * Login request body pairing a phone number with its SMS code. Each field stays null until its
 * setter runs.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

public class SmsLoginRequest implements Serializable {

    private String tel;//手机号
    private String smscode;//短信验证码

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }
}
