/*
 * Wraps one coupon held by a user: the status and isValid flags the list adapter tests, the _id
 * the selection adapter matches, and the nested CouponsData.
 */
package com.raldera.biao.biaoboss.activity.coupons.model;

public  class CouponsModel {
    private int status;
    private CouponsData coupons;
    private String _id;
    private int ChangeStatus;
    private int isValid;

    public int getStatus() {
        return status;
    }

    public CouponsData getCoupons() {
        return coupons;
    }

    public String get_id() {
        return _id;
    }

    public int getChangeStatus() {
        return ChangeStatus;
    }

    public int getIsValid() {
        return isValid;
    }
}
