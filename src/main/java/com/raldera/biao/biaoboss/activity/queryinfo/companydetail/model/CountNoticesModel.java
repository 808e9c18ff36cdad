/*
 * One court-session notice record with case, court, schedule and undertaking fields. Defendants
 * and prosecutors are stored as lists of name entries. Every getter returns its field unchanged,
 * so any value that was never set comes back as null.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model;

import java.util.List;

public class CountNoticesModel {
    private String CASE_NO;
    private String CASE_REASON;
    private String CONTENT;
    private String EXECUTE_GOV;
    private String EXECUTE_UNITE;
    private String OPEN_TIME;
    private String SCHEDULE_TIME;
    private String SCHIEF_JUDGE;
    private String PROVINCE;
    private String UNDERTAKE_DEPARTMENT;
    private List<CountNoticesNameData> DEFENDANT;
    private List<CountNoticesNameData> PROSECUTOR;
    private String CHIEF_JUDGE;

    public String getCASE_REASON() {
        return CASE_REASON;
    }

    public String getCHIEF_JUDGE() {
        return CHIEF_JUDGE;
    }

    public List<CountNoticesNameData> getDEFENDANT() {
        return DEFENDANT;
    }

    public List<CountNoticesNameData> getPROSECUTOR() {
        return PROSECUTOR;
    }

    public String getCASE_NO() {
        return CASE_NO;
    }

    /**
     * Returns the same CASE_REASON field as getCASE_REASON, so both methods always give the same
     * value.
     */
    public String getCASE_REASO() {
        return CASE_REASON;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public String getEXECUTE_GOV() {
        return EXECUTE_GOV;
    }

    public String getEXECUTE_UNITE() {
        return EXECUTE_UNITE;
    }

    public String getOPEN_TIME() {
        return OPEN_TIME;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public String getSCHEDULE_TIME() {
        return SCHEDULE_TIME;
    }

    /**
     * Reads SCHIEF_JUDGE, which is a separate field from CHIEF_JUDGE, so this getter and
     * getCHIEF_JUDGE can return different values.
     */
    public String getSCHIEF_JUDGE() {
        return SCHIEF_JUDGE;
    }

    public String getUNDERTAKE_DEPARTMENT() {
        return UNDERTAKE_DEPARTMENT;
    }
}
