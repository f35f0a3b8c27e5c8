/*
 * Holds one team photo, an id and its image address, read through getters only.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

public class BanzuPhotoBean implements Serializable {

    private int id;
    private String photo_url;

    public int getId() {
        return id;
    }

    public String getPhoto_url() {
        return photo_url;
    }
}
