/*
 * Carries a name, a company name and a phone number; values go in only through setters, since the
 * class declares no getters.
 */
package com.raldera.biao.biaoboss.activity.performance.model;

public class PerformanceModel {
    private String name;
    private String company_name;
    private String phone;

    public void setName(String name) {
        this.name = name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
