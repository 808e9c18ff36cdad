/*
 * Error code plus a list of entries, each holding one int money value; the list keeps the order it
 * was read in.
 */
package com.raldera.biao.biaoboss.model;

import java.util.List;

public class RechargeRule {

    private int errorCode;
    private List<DataBean> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int money;

        public int getMoney() {
            return money;
        }
    }
}
