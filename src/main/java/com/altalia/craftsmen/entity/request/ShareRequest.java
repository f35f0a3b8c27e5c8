package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

/**
 * Record of a completed share: who shared (userid), when (shareuid), what (sourceid, sourcetype
 * 1 = job offer).
 */
public class ShareRequest implements Serializable {

    private String userid;
    private String shareuid;
    private String sourceid;
    private String sourcetype;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setShareuid(String shareuid) {
        this.shareuid = shareuid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }
}
