/*
 * Wraps an errorCode and two lists of BasichouseholdPrice, data and branchPrice; the lists have
 * getters but no setters, so outside this class they can only be filled by reflection.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.model;

import java.util.List;

public class BasePriceModel {
    private int errorCode;
    private List<BasichouseholdPrice> branchPrice;
    private List<BasichouseholdPrice> data;


    public int getErrorCode() {
        return errorCode;
    }

    public List<BasichouseholdPrice> getBranchPrice() {
        return branchPrice;
    }

    public List<BasichouseholdPrice> getData() {
        return data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
