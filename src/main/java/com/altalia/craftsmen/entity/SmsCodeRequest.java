/*
 * Request body carrying only the phone number a code is asked for.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

public class SmsCodeRequest implements Serializable {

    private String tel;//手机号

    public void setTel(String tel) {
        this.tel = tel;
    }
}
