/*
 * Bank search result with an id, a name and an integer subjection value, exposed through getters
 * only.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.model;

public class BankSearchModel {
    private String bankId;
    private String bankName;
    private int subjection;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public int getSubjection() {
        return subjection;
    }
}
