/*
 * Holds only an integer error code, read through a getter.
 */
package com.raldera.biao.biaoboss.activity.recruitment.model;

public class CheckoutRecruitResult {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
