/*
 * Collects the inputs for a company audit: a logo file object borrowed from TransferBean, the
 * company name, a contact person, a mobile phone, and three strings for the two ID card sides and
 * the business license. Every field has a getter and a setter, so a caller can fill it step by
 * step. Nothing is validated here.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

import com.raldera.biao.biaoboss.activity.applyin.model.TransferBean;

public class CompanyAuditBean {

    /**
     * Unlike the other document fields, the logo reuses TransferBean.FilesBean rather than a
     * string, so setting it needs an object of that type. It is null until set.
     */
    private TransferBean.FilesBean companyLogo;
    private String companyName;
    private String contactMan;
    private String mobilePhone;
    private String IDCardFront;
    private String IDCardBack;
    private String businessLicense;

    public TransferBean.FilesBean getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(TransferBean.FilesBean companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactMan() {
        return contactMan;
    }

    public void setContactMan(String contactMan) {
        this.contactMan = contactMan;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getIDCardFront() {
        return IDCardFront;
    }

    public void setIDCardFront(String IDCardFront) {
        this.IDCardFront = IDCardFront;
    }

    public String getIDCardBack() {
        return IDCardBack;
    }

    public void setIDCardBack(String IDCardBack) {
        this.IDCardBack = IDCardBack;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

}
