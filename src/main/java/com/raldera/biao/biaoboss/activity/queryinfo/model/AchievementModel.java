/*
 * Holds one tender achievement record as read-only strings plus a list of regions.
 * CheckResultsInfoModel carries one of these through getAchievement.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

import java.util.List;

public class AchievementModel {
    /**
     * There are no setters and no constructor arguments, so every field, the list included, is
     * null unless something writes the fields directly. Callers should expect null from any
     * getter.
     */
    private List<String> regionList;
    private String projectType;
    private String agent;
    private String beneficiary;
    private String conpamyName;
    private String date;
    private String endShow;
    private String price;
    private String startShow;
    private String tenderMethod;
    private String tenderName;

    public List<String> getRegionList() {
        return regionList;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getAgent() {
        return agent;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public String getConpamyName() {
        return conpamyName;
    }

    public String getDate() {
        return date;
    }

    public String getEndShow() {
        return endShow;
    }

    public String getPrice() {
        return price;
    }

    public String getStartShow() {
        return startShow;
    }

    public String getTenderMethod() {
        return tenderMethod;
    }

    public String getTenderName() {
        return tenderName;
    }
}
