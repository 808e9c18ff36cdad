/*
 * Carries one announcement record to the list screens: id, project type, release time and name,
 * plus winning bidder and winning bid price.
 */
package com.raldera.biao.biaoboss.activity.affiche.modle;

/**
 * 开标信息映射类
 */

public class Affiche {

    private String _id;
    /**
     * QueryAfficheAdapter reads this as an index into the projectType string array and overwrites
     * values outside 0 to 8 with 0.
     */
    private int projectType;
    /**
     * Kept as a string and passed to UiUtils.getTenderInforTimeDay for display.
     */
    private String releaseTime;
    private String name;
    private String winningBidder;   //中标单位
    private String winningBidPrice; //中标金额

    public String getWinningBidPrice() {
        return winningBidPrice;
    }

    public String getWinningBidder() {
        return winningBidder;
    }

    public void setWinningBidder(String winningBidder) {
        this.winningBidder = winningBidder;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
