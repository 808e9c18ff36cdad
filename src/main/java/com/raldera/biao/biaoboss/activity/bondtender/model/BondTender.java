/*
 * Collects a bond application: company name and credit code, project name and address, a municipal
 * flag, the applied amount as a float, a deadline kept as text, and a contact person, number and
 * email. It has setters only, so the class itself offers no way to read the values back.
 */
package com.raldera.biao.biaoboss.activity.bondtender.model;

public class BondTender {
    private String companyName;
    private String creditCode;
    private String projectName;
    private String projectAddress;
    private boolean municipal;
    private float applyMoney;
    private String applyDeadline;
    private String contactPerson;
    private String contactNumber;
    private String email;

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public void setMunicipal(boolean municipal) {
        this.municipal = municipal;
    }

    /**
     * Stored as a float, so large amounts keep only about seven significant digits; for example,
     * 12345678.9 is held as 12345679.
     */
    public void setApplyMoney(float applyMoney) {
        this.applyMoney = applyMoney;
    }

    public void setApplyDeadline(String applyDeadline) {
        this.applyDeadline = applyDeadline;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
