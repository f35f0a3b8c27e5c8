/*
 * Pairs the project record with its company account record. Both are nested classes with getters
 * only.
 */
package com.altalia.craftsmen.entity.project;

import java.io.Serializable;

/**
 * The user's project (pninfo) and the company account it belongs to (utainfo).
 */
public class ProjectInfoBean implements Serializable {

    private PninfoBean pninfo;
    private UtainfoBean utainfo;

    public PninfoBean getPninfo() {
        return pninfo;
    }

    public UtainfoBean getUtainfo() {
        return utainfo;
    }

    public static class PninfoBean implements Serializable {

        private int id;
        private String project_location;
        /**
         * The project's coordinates arrive as strings, so they must be parsed before they are used
         * as numbers.
         */
        private String gps_lat;
        private String gps_long;

        public int getId() {
            return id;
        }

        public String getProject_location() {
            return project_location;
        }

        public String getGps_lat() {
            return gps_lat;
        }

        public String getGps_long() {
            return gps_long;
        }
    }

    public static class UtainfoBean implements Serializable {

        /**
         * Only the account id is kept, and other keys of that JSON object are not read into this
         * class.
         */
        private int id;

        public int getId() {
            return id;
        }
    }
}
