/*
 * Groups administrative penalty records into three AdministrativeModel lists, one for each source
 * category. Each getter returns its list as set, and a list that was never set comes back as null.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model;

import java.util.List;

public class AdministrativeData {
    private List<AdministrativeModel> creditableChina;
    private List<AdministrativeModel> industrialCommercialPunish;
    private List<AdministrativeModel> otherPunish;

    public List<AdministrativeModel> getCreditableChina() {
        return creditableChina;
    }

    public List<AdministrativeModel> getIndustrialCommercialPunish() {
        return industrialCommercialPunish;
    }

    public List<AdministrativeModel> getOtherPunish() {
        return otherPunish;
    }
}
