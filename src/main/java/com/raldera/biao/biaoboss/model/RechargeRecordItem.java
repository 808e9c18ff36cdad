/*
 * Holds a money amount, which can be read but has no setter, and an updateAt string with both
 * accessors.
 */
package com.raldera.biao.biaoboss.model;

public class RechargeRecordItem {

    private int money;
    private String updateAt;

    public int getMoney() {
        return money;
    }


    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }
}
