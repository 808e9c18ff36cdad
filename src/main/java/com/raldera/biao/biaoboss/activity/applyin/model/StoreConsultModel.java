/*
 * Holds a count and a phone number, both as strings, with getters only.
 */
package com.raldera.biao.biaoboss.activity.applyin.model;

public class StoreConsultModel {

    private String count;
    private String phone;

    public String getCount() {
        return count;
    }

    public String getPhone() {
        return phone;
    }
}
