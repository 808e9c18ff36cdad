/*
 * Mutable pair of a pay flag and an int order type, which read false and 0 until they are set.
 */
package com.raldera.biao.biaoboss.event;

public class OrderPayResult {

    private boolean pay;
    private int orderType;

    public boolean getPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
