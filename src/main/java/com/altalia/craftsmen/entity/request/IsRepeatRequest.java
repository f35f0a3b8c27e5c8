/*
 * Serializable wrapper around a single identity number string, the same sfzid value the user edit
 * request carries.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

public class IsRepeatRequest implements Serializable {
    private String sfzid;

    public String getSfzid() {
        return sfzid;
    }

    public void setSfzid(String sfzid) {
        this.sfzid = sfzid;
    }
}
