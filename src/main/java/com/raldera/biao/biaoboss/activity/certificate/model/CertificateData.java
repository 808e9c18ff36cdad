/*
 * Serializable, read-only record of a certificate: holder name, company, certificate number and
 * type, registration number, type and job, province, validity dates, check year, end time and
 * migration. There are no setters or constructor, so from outside the fields can only be filled by
 * reflection or Java deserialization.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

import java.io.Serializable;

public class CertificateData implements Serializable
{
    /**
     * Every field is a String, including the dates and the check year, so callers must parse them
     * before comparing or doing arithmetic.
     */
    private String companyName;

    private String certEnd;

    private String certStart;

    private String province;

    private String regJob;

    private String regNum;

    private String regType;

    private String checkYear;

    private String endTime;

    private String migration;

    private String certNum;

    private String certType;

    private String name;

    public String getCompanyName() {
        return this.companyName;
    }

    public String getCertEnd() {
        return this.certEnd;
    }

    public String getCertStart() {
        return this.certStart;
    }

    public String getProvince() {
        return this.province;
    }

    public String getRegJob() {
        return this.regJob;
    }

    public String getRegNum() {
        return this.regNum;
    }

    public String getRegType() {
        return this.regType;
    }

    public String getCheckYear() {
        return this.checkYear;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getMigration() {
        return this.migration;
    }

    public String getCertNum() {
        return this.certNum;
    }

    public String getCertType() {
        return this.certType;
    }

    public String getName() {
        return this.name;
    }
}
