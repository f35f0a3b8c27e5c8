package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * A bound bank card; an empty one (no card_no) stands for the WeChat row of the picker.
 */
public class BrankBean implements Serializable {

    private int id;
    private String card_no;

    public int getId() {
        return id;
    }

    public String getCard_no() {
        return card_no;
    }
}
