/*
 * Holds a training offer's id and title. The id matches the tid field of XueZhengBaomingRequest.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * One apprenticeship training offer.
 */
public class XueZheng implements Serializable {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
