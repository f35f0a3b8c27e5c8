/*
 * Holds one team card parsed from the server, with its work-type counts in wtlist and its photos
 * in gplist. Most fields are read-only. followstatus and project have setters, so the client can
 * change the follow state and add the project text after loading.
 */
package com.altalia.craftsmen.entity.card;

import java.io.Serializable;
import java.util.List;

/**
 * A team (班组) card: leader userid, team hmid, counts, work types and photos. project is filled on
 * the client from the leader's job-seeking entry of the day.
 */
public class StormTroopsBean implements Serializable {

    private int hmid;
    private int userid;
    private String groupname;
    private String groupintruduction;
    private String photourl;
    private String last_visit_time;
    /**
     * gucount, pv_num, hmfcount and ecount are ints with getters only, so the client never changes
     * them.
     */
    private int gucount;
    private int pv_num;
    private int hmfcount;
    private int ecount;
    private int followstatus;
    private String project;
    private List<WtlistBean> wtlist;
    private List<GplistBean> gplist;

    public int getHmid() {
        return hmid;
    }

    public int getUserid() {
        return userid;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getGroupintruduction() {
        return groupintruduction;
    }

    public String getPhotourl() {
        return photourl;
    }

    public String getLast_visit_time() {
        return last_visit_time;
    }

    public int getGucount() {
        return gucount;
    }

    public int getPv_num() {
        return pv_num;
    }

    public int getHmfcount() {
        return hmfcount;
    }

    public int getEcount() {
        return ecount;
    }

    public int getFollowstatus() {
        return followstatus;
    }

    /**
     * Changes only the local copy, and nothing in this class sends the new value to the server.
     */
    public void setFollowstatus(int followstatus) {
        this.followstatus = followstatus;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public List<WtlistBean> getWtlist() {
        return wtlist;
    }

    public List<GplistBean> getGplist() {
        return gplist;
    }

    /**
     * Pairs a work type name with its count wcount.
     */
    public static class WtlistBean implements Serializable {

        private String work_type;
        private int wcount;

        public String getWork_type() {
            return work_type;
        }

        public int getWcount() {
            return wcount;
        }
    }

    /**
     * Holds one team photo address. Unlike BanzuPhotoBean, it has no id.
     */
    public static class GplistBean implements Serializable {

        private String photo_url;

        public String getPhoto_url() {
            return photo_url;
        }
    }
}
