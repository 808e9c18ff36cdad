/*
 * Read-only record of one company certificate: type, level, code, short and full names, issuing
 * organization, validity start and end, and a qualification id. QualificationModel nests one as
 * CompanyCertListUnfold.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

public class CompanyCertListModel {

    private String qualificationId;
    private String CertType;
    private String CertLevel;
    private String CertCode;
    private String CertName;
    private String CertNameAll;
    private String CertOrg;
    /**
     * Start and end are kept as strings, so comparing validity needs parsing first.
     */
    private String CertStart;
    private String CertEnd;

    public String getCertCode() {
        return CertCode;
    }


    public String getCertEnd() {
        return CertEnd;
    }


    public String getCertLevel() {
        return CertLevel;
    }


    public String getCertName() {
        return CertName;
    }

    public String getCertNameAll() {
        return CertNameAll;
    }

    public String getCertOrg() {
        return CertOrg;
    }

    public String getCertStart() {
        return CertStart;
    }


    public String getCertType() {
        return CertType;
    }

    public String getQualificationId() {
        return qualificationId;
    }
}
