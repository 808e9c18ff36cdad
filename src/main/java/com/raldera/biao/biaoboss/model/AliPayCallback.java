/*
 * Holds an int errorCode and a start flag through plain accessors. Until they are set, they read 0
 * and false.
 */
package com.raldera.biao.biaoboss.model;

public class AliPayCallback {

    private int errorCode;
    private boolean start;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isStart() {
        return  start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }
}
