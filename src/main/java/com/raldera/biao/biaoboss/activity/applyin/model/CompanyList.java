/*
 * Describes one company as an entry of a company list: identity, licence, region, size, contact
 * details, texts, status, counts, and the lists of cases, services and service regions. It has
 * only getters. ConsultancyPresenter passes lists of it, taken from the data of a BaseModel
 * response, to its view.
 */
package com.raldera.biao.biaoboss.activity.applyin.model;

import java.util.List;

public class CompanyList {

    private String _id;
    private String companyName;
    private String companyLicense;
    private String companyRegion;
    /**
     * An int here, unlike the String companySize of ApplyInRequest.
     */
    private int companySize;
    private String companyContactPerson;
    private String companyContactPhone;
    private String companyDetailAddress;
    /**
     * Kept as text, like status and contactCount, so callers must parse these before any
     * arithmetic or numeric comparison.
     */
    private String acceptPercent;
    private String introduce;
    private String advantage;
    private String status;
    private List<String> service;
    private List<String> serviceRegion;
    private List<String> companyCase;
    private String companyLogo;
    private String contactCount;

    public String getAcceptPercent() {
        return acceptPercent;
    }

    public String getContactCount() {
        return contactCount;
    }

    public String get_id() {
        return _id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getStatus() {
        return status;
    }

    public String getCompanyContactPhone() {
        return companyContactPhone;
    }

    public List<String> getCompanyCase() {
        return companyCase;
    }

    public List<String> getService() {
        return service;
    }

    public List<String> getServiceRegion() {
        return serviceRegion;
    }

    public String getAdvantage() {
        return advantage;
    }

    public String getCompanyContactPerson() {
        return companyContactPerson;
    }

    public String getCompanyDetailAddress() {
        return companyDetailAddress;
    }

    public String getCompanyLicense() {
        return companyLicense;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyRegion() {
        return companyRegion;
    }

    public int getCompanySize() {
        return companySize;
    }

    public String getIntroduce() {
        return introduce;
    }
}
