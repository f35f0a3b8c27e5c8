/*
 * Serializable request to deduct score from a user. It carries the user ID, the amount used, a
 * usage type code and a free-text note, through plain accessors.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

public class ReduceuserIntegralRequest implements Serializable {
    private int userid;//	是	int	用户ID
    /**
     * Nothing here rejects a zero or negative amount, so any such check has to happen where the
     * request is built or handled.
     */
    private int usescore;//	是	int	使用积分
    private int usetype;//	是	int	使用类型
    private String usedemo;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getUsescore() {
        return usescore;
    }

    public void setUsescore(int usescore) {
        this.usescore = usescore;
    }

    public int getUsetype() {
        return usetype;
    }

    public void setUsetype(int usetype) {
        this.usetype = usetype;
    }

    public String getUsedemo() {
        return usedemo;
    }

    public void setUsedemo(String usedemo) {
        this.usedemo = usedemo;
    }
}
