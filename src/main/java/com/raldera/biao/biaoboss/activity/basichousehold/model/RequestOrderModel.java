/*
 * Holds the five string fields of an order request: project name, contact person, contact phone,
 * guarantee money and project address. Each has a plain setter and getter with no validation, so
 * null or empty values pass through as given, and guaranteeMoney is text, so any numeric check has
 * to happen before it is set.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.model;

public class RequestOrderModel {

    private String projectName;
    private String contactPerson;
    private String contactPhone;
    private String guaranteeMoney;
    private String projectAddress;

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setGuaranteeMoney(String guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public String getProjectAddress() {
        return projectAddress;
    }
}
