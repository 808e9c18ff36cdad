/*
 * Error code plus a data object holding one boolean; a missing data object reads as null, not
 * false.
 */
package com.raldera.biao.biaoboss.model;

public class CollectStatus {

    private int errorCode;
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean status;

        public boolean isStatus() {
            return status;
        }
    }
}
