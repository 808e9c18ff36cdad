/*
 * Pairs a subBank number with an integer price under a record id _id, using plain getters and
 * setters with no checks, so an unset price reads as 0.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.model;

public class SubjectionPrice {
    private String _id;
    private int subBank;
    private int price;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getSubBank() {
        return subBank;
    }

    public void setSubBank(int subBank) {
        this.subBank = subBank;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
