/*
 * Enterprise verification body holding the user id plus the company name, credit code, contact
 * name and phone. It is write-only, and unset strings stay null.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

/**
 * 企业认证请求
 */
public class EnterpriseAuthenticationRequest implements Serializable {

    /**
     * userid is a primitive int, so it is 0 rather than absent when never set.
     */
    private int userid;
    private String companyname;
    private String creditcode;
    private String contactname;
    private String telno;

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setCreditcode(String creditcode) {
        this.creditcode = creditcode;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }
}
