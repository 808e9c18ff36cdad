/*
 * Holds a response with an integer error code, a data payload of type T and four integer counters.
 * errorCode and data have getters only, while each counter also has a setter.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.model;

public class BaseAskModel<T> {
    private int errorCode;
    private T data;
    private int myCollect;
    private int myPartIn;
    private int mySubmit;
    private int myUnSubmit;

    public int getErrorCode() {
        return errorCode;
    }

    public T getData() {
        return data;
    }

    public int getMyCollect() {
        return myCollect;
    }

    public void setMyCollect(int myCollect) {
        this.myCollect = myCollect;
    }

    public int getMyPartIn() {
        return myPartIn;
    }

    public void setMyPartIn(int myPartIn) {
        this.myPartIn = myPartIn;
    }

    public int getMySubmit() {
        return mySubmit;
    }

    public void setMySubmit(int mySubmit) {
        this.mySubmit = mySubmit;
    }

    public int getMyUnSubmit() {
        return myUnSubmit;
    }

    public void setMyUnSubmit(int myUnSubmit) {
        this.myUnSubmit = myUnSubmit;
    }
}
