/*
 * Filter values of an int city, an int companyType and a time string; city and companyType can be
 * set but have no getter, while time has both.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

public class TenderRankSceen {

    private int city;
    private int companyType;
    private String time;

    public void setCity(int city) {
        this.city = city;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
