/*
 * One court announcement record with case, court, content, category, party and publishing fields,
 * all stored as strings. Defendants and prosecutors are lists of name entries. Every getter
 * returns its field unchanged, so unset values stay null.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model;

import java.util.List;

public class CourtAnnouncementModel{
    private String CASENAME;
    private String CASE_NO;
    private String COURT;
    private String CONTENT;
    private String CATEGORY;
    private String PARTY;
    private String PUBLISHDATE;
    private String PUBLISHPAGE;
    private String SUBMITDATE;
    /**
     * These lists use CountNoticesNameData, the same entry type as in CountNoticesModel, so each
     * name is read through getNAME.
     */
    private List<CountNoticesNameData> DEFENDANTLIST;
    private List<CountNoticesNameData> PROSECUTORLIST;

    public String getCASENAME() {
        return CASENAME;
    }

    public String getCASE_NO() {
        return CASE_NO;
    }

    public String getCOURT() {
        return COURT;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public List<CountNoticesNameData> getDEFENDANTLIST() {
        return DEFENDANTLIST;
    }

    public List<CountNoticesNameData> getPROSECUTORLIST() {
        return PROSECUTORLIST;
    }

    public String getCATEGORY() {
        return CATEGORY;
    }

    public String getPARTY() {
        return PARTY;
    }

    public String getPUBLISHDATE() {
        return PUBLISHDATE;
    }

    public String getPUBLISHPAGE() {
        return PUBLISHPAGE;
    }

    public String getSUBMITDATE() {
        return SUBMITDATE;
    }
}
