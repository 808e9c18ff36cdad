/*
 * Error code plus a list of PerformanceOrder entries; a list absent from the input stays null.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.PerformanceOrder;

import java.util.List;

public class PerformanceModle {

    private int errorCode;
    private List<PerformanceOrder> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<PerformanceOrder> getData() {
        return data;
    }
}
