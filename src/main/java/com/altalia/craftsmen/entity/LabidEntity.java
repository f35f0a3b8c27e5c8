/*
 * Wraps the single labid string of a server answer.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

public class LabidEntity implements Serializable {

    private String labid;

    public String getLabid() {
        return labid;
    }
}
