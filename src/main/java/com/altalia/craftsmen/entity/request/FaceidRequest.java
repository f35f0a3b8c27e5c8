package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

/**
 * ID-card recognition of an uploaded image; CardSide is FRONT or BACK.
 */
public class FaceidRequest implements Serializable {

    private String imgurl;
    private String CardSide;

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setCardSide(String cardSide) {
        this.CardSide = cardSide;
    }
}
