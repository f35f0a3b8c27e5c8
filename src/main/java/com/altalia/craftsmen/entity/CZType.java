/*
 * Serializable record with five int fields (id, total_fee, score, siliverscore, isactive) and a
 * local selection flag that starts false.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

public class CZType implements Serializable {

    private int id;
    private int total_fee;
    private int score;
    private int siliverscore;
    private int isactive;
    /**
     * Boxed Boolean. setSelect(null) makes getSelect return null, which would throw if a caller
     * unboxes it into a boolean.
     */
    private Boolean isSelect = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSiliverscore() {
        return siliverscore;
    }

    public void setSiliverscore(int siliverscore) {
        this.siliverscore = siliverscore;
    }

    public int getIsactive() {
        return isactive;
    }

    public void setIsactive(int isactive) {
        this.isactive = isactive;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
