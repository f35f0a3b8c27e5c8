/*
 * Models one line of a shopping cart: the good, its chosen spec, unit money, points, the quantity,
 * the stock left and a selected flag. It is Serializable, and each value is stored exactly as set.
 */
package com.altalia.craftsmen.entity.mall;

import java.io.Serializable;

public class ShoppingCartBean implements Serializable {

    /**
     * id : 18
     * title : 反反复复
     * user_scores : 80
     * money : 444.0
     * spect_id : 48
     * spect_name : 1+
     * num : 1
     * inventory_num : 999
     */

    private int id;
    private String title;
    private String good_img;
    private int user_scores;
    /**
     * Money is a double per unit, and no total for num items is kept here. Callers multiply, for
     * example 444.0 × 1 = 444.0 for the sample above.
     */
    private double money;
    private int spect_id;
    private String spect_name;
    /**
     * Nothing here keeps num at or below inventory_num, so any such limit must be checked by
     * callers.
     */
    private int num;
    private int inventory_num;
    /**
     * Starts as false, so getSelect returns false rather than null until it is set. Unboxing
     * throws NullPointerException only after setSelect(null).
     */
    private Boolean isSelect=false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGood_img() {
        return good_img;
    }

    public void setGood_img(String good_img) {
        this.good_img = good_img;
    }

    public int getUser_scores() {
        return user_scores;
    }

    public void setUser_scores(int user_scores) {
        this.user_scores = user_scores;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getSpect_id() {
        return spect_id;
    }

    public void setSpect_id(int spect_id) {
        this.spect_id = spect_id;
    }

    public String getSpect_name() {
        return spect_name;
    }

    public void setSpect_name(String spect_name) {
        this.spect_name = spect_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getInventory_num() {
        return inventory_num;
    }

    public void setInventory_num(int inventory_num) {
        this.inventory_num = inventory_num;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
