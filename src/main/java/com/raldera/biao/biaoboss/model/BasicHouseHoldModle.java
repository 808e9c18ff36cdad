/*
 * Response of an int errorCode and a list of BasicHouseHold items; the list is null, not empty,
 * when never assigned.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.BasicHouseHold;

import java.util.List;

public class BasicHouseHoldModle {

    private int errorCode;
    private List<BasicHouseHold> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<BasicHouseHold> getData() {
        return data;
    }
}
