/*
 * Bare result shape: an int error code and a message, with getters only.
 */
package com.raldera.biao.biaoboss.model;

public class CommonModel {

    private int errorCode;
    private String msg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
