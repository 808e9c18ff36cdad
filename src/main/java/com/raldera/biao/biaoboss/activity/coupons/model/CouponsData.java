/*
 * Holds the coupon definition nested inside each CouponsModel: name, price text, validity start
 * and end strings, discount type, limit and order types. It is exposed only through getters.
 */
package com.raldera.biao.biaoboss.activity.coupons.model;

import java.util.List;

public class CouponsData {
    private String startTime;
    private String endTime;
    private String name;
    private String price;
    /**
     * Both adapters draw type 2 with a fixed label and the mindan view instead of the price.
     */
    private int discountsType;
    private int freeLimit;//免单限制
    private List<Integer> orderType;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getDiscountsType() {
        return discountsType;
    }

    public int getFreeLimit() {
        return freeLimit;
    }

    public List<Integer> getOrderType() {
        return orderType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }
}
