/*
 * Error code plus two int counters, orderCount and tenderCount; a missing counter reads 0, so zero
 * and absent look the same.
 */
package com.raldera.biao.biaoboss.model;

public class NewTenderTotal {

    private int errorCode;
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int orderCount;
        private int tenderCount;

        public int getOrderCount() {
            return orderCount;
        }

        public int getTenderCount() {
            return tenderCount;
        }
    }
}
