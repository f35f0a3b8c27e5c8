package com.altalia.craftsmen.entity.attendance;

import java.io.Serializable;

/**
 * The attendance record of the logged-in worker: wid worker id, gid team id (0 when not
 * registered in a team), pid and pname the project.
 */
public class WorkerDataBean implements Serializable {

    private String wid;
    private String gid;
    private String pid;
    private String pname;

    public String getWid() {
        return wid;
    }

    public String getGid() {
        return gid;
    }

    public String getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }
}
