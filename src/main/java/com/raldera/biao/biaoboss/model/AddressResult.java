/*
 * Response of an int errorCode, a msg string and a list of Address items; data is null, not empty,
 * when absent.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.Address;

import java.util.List;

public class AddressResult {

    private int errorCode;
    private String msg;
    private List<Address> data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<Address> getData() {
        return data;
    }
}
