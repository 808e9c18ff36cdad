/*
 * Response of an int errorCode and a list of BillingInfo items; the list is null, not empty, when
 * never assigned.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.BillingInfo;

import java.util.List;

public class BillingList {

    private int errorCode;
    private List<BillingInfo> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<BillingInfo> getData() {
        return data;
    }
}
