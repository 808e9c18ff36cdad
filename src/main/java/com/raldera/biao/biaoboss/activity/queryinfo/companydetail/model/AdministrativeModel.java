/*
 * Holds one administrative penalty record whose values may come under different field names. Each
 * getter returns the first non-null among its alternatives, in a fixed order. Text getters fall
 * back to the placeholder "暂无", while the date getters fall back to an empty string.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model;

public class AdministrativeModel {
    private String CASENO;
    private String CATEGORY;
    private String CONTENT;
    private String DECIDE_DATE;
    private String DOCNO;
    private String DOCUMENT_NO;
    private String JUDGEDATE;
    private String OFFICENAME;
    private String OFFICE_NO;
    private String PENALTYDATE;
    private String PENALTYTYPE;
    private String PUBLICDATE;
    private String REASON;
    private String TYP1;
    private String UNIT;

    public String getCONTENT() {
        if (CONTENT != null) {
            return CONTENT;
        } else if (REASON != null) {
            return REASON;
        } else {
            return "暂无";
        }
    }

    public String getDOCNO() {
        if (DOCNO != null) {
            return DOCNO;
        } else if (DOCUMENT_NO != null) {
            return DOCUMENT_NO;
        } else if (CASENO != null) {
            return CASENO;
        } else {
            return "暂无";
        }
    }

    public String getPENALTYTYPE() {
        if (PENALTYTYPE != null) {
            return PENALTYTYPE;
        } else if (TYP1 != null) {
            return TYP1;
        } else if (CATEGORY != null) {
            return CATEGORY;
        } else {
            return "暂无";
        }
    }

    /**
     * When PUBLICDATE is null this falls through to getPENALTYDATE's chain. For example, with only
     * DECIDE_DATE set to "x" the result is "x", and with every date null it is "" rather than
     * "暂无".
     */
    public String getPUBLICDATE() {
        if (PUBLICDATE != null) {
            return PUBLICDATE;
        } else {
            return getPENALTYDATE();
        }
    }

    /**
     * OFFICE_NO is checked before OFFICENAME, so when both are set the value under OFFICE_NO wins.
     */
    public String getOFFICENAME() {
        if (OFFICE_NO != null) {
            return OFFICE_NO;
        } else if (OFFICENAME != null) {
            return OFFICENAME;
        } else if (UNIT != null) {
            return UNIT;
        } else {
            return "暂无";
        }
    }

    public String getPENALTYDATE() {
        if (PENALTYDATE != null) {
            return PENALTYDATE;
        } else if (DECIDE_DATE != null) {
            return DECIDE_DATE;
        } else if (JUDGEDATE != null) {
            return JUDGEDATE;
        } else {
            // Returns an empty string rather than the placeholder, so an unknown date shows as
            // blank.
            return "";
        }
    }
}
