/*
 * One tax record with name, level and year as strings. These are the rows that TaxInforFragment
 * fills and lists.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model;

public class TaxeInfoModel {
    private String Name;
    private String Level;
    private String Year;

    public String getName() {
        return Name;
    }

    public String getLevel() {
        return Level;
    }

    public String getYear() {
        return Year;
    }
}
