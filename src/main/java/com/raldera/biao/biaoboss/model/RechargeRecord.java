/*
 * Error code plus a list of entries, each with an order number, two amounts, two type codes and a
 * creation time string.
 */
package com.raldera.biao.biaoboss.model;

import java.util.List;

public class RechargeRecord {

    private int errorCode;
    private List<DataBean> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String orderNumber;
        /**
         * money is text while payMoney, rechargeType and typeId are ints, so money needs parsing
         * before arithmetic and the int fields read 0 when missing.
         */
        private String money;
        private int payMoney;
        private int rechargeType;
        private int typeId;
        private String createdAt;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getMoney() {
            return money;
        }

        public int getPayMoney() {
            return payMoney;
        }

        public int getRechargeType() {
            return rechargeType;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
