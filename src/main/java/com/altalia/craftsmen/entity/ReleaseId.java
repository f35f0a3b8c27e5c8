package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * Id of a newly published job-seeking entry.
 */
public class ReleaseId implements Serializable {

    private int id;

    public int getId() {
        return id;
    }
}
