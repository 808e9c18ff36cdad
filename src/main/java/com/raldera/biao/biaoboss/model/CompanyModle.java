/*
 * Error code plus a list of Companys entries; a list absent from the input stays null.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.Companys;

import java.util.List;

public class CompanyModle {

    private int errorCode;
    private List<Companys> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Companys> getData() {
        return data;
    }
}
