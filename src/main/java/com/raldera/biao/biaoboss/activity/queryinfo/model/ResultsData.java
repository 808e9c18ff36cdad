/*
 * Read-only holder for price, conpamyName, date and tenderName. Without setters or a constructor,
 * these stay null unless filled from outside.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

public class ResultsData {

    private String price;
    private String conpamyName;
    private String date;
    private String tenderName;

    public String getPrice() {
        return price;
    }

    public String getConpamyName() {
        return conpamyName;
    }

    public String getDate() {
        return date;
    }

    public String getTenderName() {
        return tenderName;
    }

}
