/*
 * Wraps a list of ChangeInformationModel entries and returns it as set, which is null if it was
 * never filled.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model;

import java.util.List;

public class ChangeInformation {
    private List<ChangeInformationModel> changeList;

    public List<ChangeInformationModel> getChangeList() {
        return changeList;
    }
}
