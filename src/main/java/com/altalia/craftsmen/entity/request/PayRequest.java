/*
 * Serializable payment request naming the record to pay by wid, with one int amount each for gold
 * coins, score points and silver coins. No amount is validated. toString prints all four values.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

public class PayRequest implements Serializable {
    private int wid;// 是int(数据唯一标识)
    /**
     * An amount that is never set is 0, the same as an explicit zero, because these are primitive
     * ints.
     */
    private int total_fee; //		是	int	金币支付
    private int score; //		是	int	积分支付
    private int siliverscore; //		是	int	银币支付

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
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

    @Override
    public String toString() {
        return "PayRequest{" +
                "wid=" + wid +
                ", total_fee=" + total_fee +
                ", score=" + score +
                ", siliverscore=" + siliverscore +
                '}';
    }
}
