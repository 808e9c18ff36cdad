/*
 * Holds one party name, used as the entry type for the defendant and prosecutor lists in the court
 * notice and announcement models.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model;

public class CountNoticesNameData {
    private String NAME;

    public String getNAME() {
        return NAME;
    }
}
