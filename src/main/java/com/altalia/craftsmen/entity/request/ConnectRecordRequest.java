/*
 * Serializable record of one contact action. It holds the acting user's ID, where the contact
 * started (a source type and source ID), the contacted user's ID, and both users' names. Fields
 * are stored and returned unchanged. Names such as source_type keep their underscore, and their
 * accessors do too, so the names seen by any field- or property-based serializer match exactly.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

public class ConnectRecordRequest implements Serializable {
    private int uid; //	是	int	操作用户ID
    private int source_type;// 是	int	来源类型
    private int sourceid; //	是	int	来源ID
    private int reciveruserid; //	是	int	联系人ID
    /**
     * The two names are plain strings stored beside the numeric IDs, and nothing in this class
     * ties a name to uid or reciveruserid.
     */
    private String sendusername;
    private String reciverusername;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public int getSourceid() {
        return sourceid;
    }

    public void setSourceid(int sourceid) {
        this.sourceid = sourceid;
    }

    public int getReciveruserid() {
        return reciveruserid;
    }

    public void setReciveruserid(int reciveruserid) {
        this.reciveruserid = reciveruserid;
    }

    public String getSendusername() {
        return sendusername;
    }

    public void setSendusername(String sendusername) {
        this.sendusername = sendusername;
    }

    public String getReciverusername() {
        return reciverusername;
    }

    public void setReciverusername(String reciverusername) {
        this.reciverusername = reciverusername;
    }
}
