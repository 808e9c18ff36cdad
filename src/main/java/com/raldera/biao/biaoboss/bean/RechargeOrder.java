/*
 * Holds a recharge amount and a recharge type as ints. The type is exposed through getPayWay and
 * setPayWay rather than under its field name.
 */
package com.raldera.biao.biaoboss.bean;

public class RechargeOrder {
    private int money;
    private int rechargeType ;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getPayWay() {
        return rechargeType;
    }

    public void setPayWay(int payWay) {
        this.rechargeType = payWay;
    }
}
