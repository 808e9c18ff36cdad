/*
 * One change record: the values before and after the change as lists of strings, plus the change
 * date and the changed item. Every getter returns its field unchanged.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model;

import java.util.List;

public class ChangeInformationModel {
    private List<String> afterChange;
    private List<String> beforeChange;
    private String changeDate;
    private String changeProject;

    public List<String> getAfterChange() {
        return afterChange;
    }

    public List<String> getBeforeChange() {
        return beforeChange;
    }

    public String getChangeDate() {
        return changeDate;
    }

    /**
     * The getter name is spelled getChangeProjet, unlike the field changeProject, and callers must
     * use this spelling.
     */
    public String getChangeProjet() {
        return changeProject;
    }
}
