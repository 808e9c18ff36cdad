/*
 * Holds the company details collected for an application request. Name, licence, region, logo,
 * introduction, advantage, contact person and phone, detail address and size are strings. Cases,
 * services and service regions are string lists. Every field has a setter, but only service,
 * advantage, company name and licence have getters. Nothing is validated or defaulted, so unset
 * fields stay null.
 */
package com.raldera.biao.biaoboss.activity.applyin.model;

import java.util.List;

public class ApplyInRequest {

    private String companyName;
    private String companyLicense;
    private String companyRegion;
    private String companyLogo;
    private String introduce;
    private List<String> companyCase;
    private List<String> service;
    private List<String> serviceRegion;
    private String advantage;
    private String companyContactPerson;
    private String companyContactPhone;
    private String companyDetailAddress;
    /**
     * Stored as a String here, while CompanyList returns companySize as an int, so moving a size
     * between the two types needs a conversion.
     */
    private String companySize;

    public void setCompanySize(String companySize) {
        this.companySize = companySize;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list still show
     * here; setService and setServiceRegion behave the same way.
     */
    public void setCompanyCase(List<String> companyCase) {
        this.companyCase = companyCase;
    }

    /**
     * Returns the stored list itself, so edits made through it change this request.
     */
    public List<String> getService() {
        return service;
    }

    public void setService(List<String> service) {
        this.service = service;
    }

    public void setServiceRegion(List<String> serviceRegion) {
        this.serviceRegion = serviceRegion;
    }

    public String getAdvantage() {
        return advantage;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyContactPhone(String companyContactPhone) {
        this.companyContactPhone = companyContactPhone;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyRegion(String companyRegion) {
        this.companyRegion = companyRegion;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public void setCompanyContactPerson(String companyContactPerson) {
        this.companyContactPerson = companyContactPerson;
    }

    public void setCompanyDetailAddress(String companyDetailAddress) {
        this.companyDetailAddress = companyDetailAddress;
    }

    public void setCompanyLicense(String companyLicense) {
        this.companyLicense = companyLicense;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCompanyLicense() {
        return companyLicense;
    }
}
