/*
 * Error code plus a list of SystemOrderBean entries; an absent list stays null.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.SystemOrderBean;

import java.util.List;

public class SystemOrderModle {

    private int errorCode;
    private List<SystemOrderBean> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<SystemOrderBean> getData() {
        return data;
    }
}
