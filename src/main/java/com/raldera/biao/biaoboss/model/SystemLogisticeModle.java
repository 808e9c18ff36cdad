/*
 * Error code plus a list of SystemLogisticsBean entries; an absent list stays null.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.SystemLogisticsBean;

import java.util.List;

public class SystemLogisticeModle {

    private int errorCode;
    private List<SystemLogisticsBean> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<SystemLogisticsBean> getData() {
        return data;
    }
}
