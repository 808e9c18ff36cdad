/*
 * Mutable record of a guarantee order: identifiers and state, project details, guarantee type,
 * amount and term, bank, deposit and fee, the companies involved, a qualification name and grade,
 * and a contact. orderNumber and state have getters but no setters, so code using the class can
 * read them but not assign them. Several other fields, such as projectAddress and contactNumber,
 * have a setter but no getter. Unset numeric fields read 0, booleans false and strings null.
 */
package com.raldera.biao.biaoboss.bean;

public class PerformanceOrder {

    private String orderNumber;
    /**
     * An int code with no setter here; it reads 0 until assigned.
     */
    private int state;
    private int projectType;
    private String projectName;
    private String projectAddress;
    private boolean isMunicipal;
    private int guaranteeType;
    /**
     * guaranteeMoney is an int while deposit and formalitiesFee are doubles, so only the doubles
     * can hold fractions; arithmetic that mixes them promotes to double.
     */
    private int guaranteeMoney;
    private int guaranteeTerm;
    private String bank;
    private double deposit;
    private double formalitiesFee;
    private String buildCompanies;
    private String constructionCompanies;
    private String qualificationsName;
    private int qualificationsGrade;
    private String contactPerson;
    private String contactNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getState() {
        return state;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    /**
     * The setter is named setIsMunicipal for the field isMunicipal, and no getter exists.
     */
    public void setIsMunicipal(boolean isMunicipal) {
        this.isMunicipal = isMunicipal;
    }

    public void setGuaranteeType(int guaranteeType) {
        this.guaranteeType = guaranteeType;
    }

    public int getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public void setGuaranteeMoney(int guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    public int getGuaranteeTerm() {
        return guaranteeTerm;
    }

    public void setGuaranteeTerm(int guaranteeTerm) {
        this.guaranteeTerm = guaranteeTerm;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getFormalitiesFee() {
        return formalitiesFee;
    }

    public void setFormalitiesFee(double formalitiesFee) {
        this.formalitiesFee = formalitiesFee;
    }

    public void setBuildCompanies(String buildCompanies) {
        this.buildCompanies = buildCompanies;
    }

    public void setConstructionCompanies(String constructionCompanies) {
        this.constructionCompanies = constructionCompanies;
    }

    public void setQualificationsName(String qualificationsName) {
        this.qualificationsName = qualificationsName;
    }

    public void setQualificationsGrade(int qualificationsGrade) {
        this.qualificationsGrade = qualificationsGrade;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }
}
