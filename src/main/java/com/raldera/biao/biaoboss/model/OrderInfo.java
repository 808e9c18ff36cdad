/*
 * Wraps one Order with an error code, a message and a fileHost string kept beside the data, so any
 * joining of host and file paths happens in callers.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.Order;

public class OrderInfo {

    private int errorCode;
    private String msg;
    private String fileHost;
    private Order data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getFileHost() {
        return fileHost;
    }

    public Order getData() {
        return data;
    }
}
