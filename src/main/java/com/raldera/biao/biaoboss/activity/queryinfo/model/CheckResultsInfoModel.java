/*
 * Describes one check-results entry: a company id and name, the tender count, first and price
 * figures as text, a nested AchievementModel, and an int type that callers may overwrite.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

public class CheckResultsInfoModel {
    private AchievementModel achievement;
    private String tenderCount;
    private String tenderFirst;
    private String tenderPrice;
    /**
     * type is the only field with a setter. Being an int, it reads 0 rather than null when it was
     * never assigned.
     */
    private int type;
    private String _id;
    private String companyId;
    private String Name;

    public String getTenderCount() {
        return tenderCount;
    }

    public String getTenderFirst() {
        return tenderFirst;
    }

    public String getTenderPrice() {
        return tenderPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getName() {
        return Name;
    }

    public AchievementModel getAchievement() {
        return achievement;
    }

    public String get_id() {
        return _id;
    }
}
