/*
 * One judgment record holding content, case name, court and judgment date as strings. Each getter
 * returns its field, or null when it was never set.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model;

public class JudgmentModel {
    private String CONTENT;
    private String CASENAME;
    private String COURT;
    private String JUDGEDATE;

    public String getCONTENT() {
        return CONTENT;
    }

    public String getCASENAME() {
        return CASENAME;
    }

    public String getCOURT() {
        return COURT;
    }

    public String getJUDGEDATE() {
        return JUDGEDATE;
    }
}
