package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * A city of a province in the bundled city list; select marks the one chosen on screen.
 */
public class CityBean implements Serializable {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
