package com.altalia.craftsmen.entity;

import java.io.Serializable;

/**
 * An extra fee of an order, sent as JSON inside the order's otherfee field (read back as
 * hafinfo feename/fee).
 */
public class AddOrderOtherfeeBean implements Serializable {

    private String feename;
    private String fee;

    public AddOrderOtherfeeBean(String feename, String fee) {
        this.feename = feename;
        this.fee = fee;
    }
}
