/*
 * Read-only int triple of min, max and money; nothing here assigns them, so unset values read 0.
 */
package com.raldera.biao.biaoboss.bean;

public class OrderPricing {

    private int min;
    private int max;
    private int money;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getMoney() {
        return money;
    }
}
