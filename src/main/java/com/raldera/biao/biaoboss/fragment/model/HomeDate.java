/*
 * Holds one entry of a home list. It serves either as a tender or project record (names, type,
 * region, valuation, guarantee amount, winning bid, tenderMore) or as a general article with a
 * title, cover images and author user. Many fields have getters but no setter, so this class never
 * changes them after construction. toString reports only the tender-side fields.
 */
package com.raldera.biao.biaoboss.fragment.model;

import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.fragment.news.model.Article;

import java.util.List;

public class HomeDate {

    private int top=0;
    private String _id;
    private String createAt;
    private String region;
    private int projectType;
    private String releaseTime;
    private String projectName;
    private String tenderName;
    private String tenderProjectName;
    private String tenderValuation;
    private String guaranteeAmount;
    private Article.UserBean user;
    private TenderHomeMoreBean tenderMore;

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    /**
     * Reads a field declared just below. Java allows a member to be used anywhere in the class
     * body regardless of declaration order.
     */
    public String getTitle() {
        return title;
    }

    private String title;//一般文章的标题

    public String getCreateAt() {
        return createAt;
    }

    public String get_id() {
        return _id;
    }

    public List<String> getCover() {
        return cover;
    }

    private List<String> cover;//一般文章的图集

    public Article.UserBean getUser() {
        return user;
    }

    /**
     * Covers id, project name, type, release time, region, tender names and winning bid. Title,
     * cover, user, valuation, guarantee amount, top and tenderMore are left out, so an article
     * entry prints mostly nulls here.
     */
    @Override
    public String toString() {
        return "HomeDate{" +
                "_id='" + _id + '\'' +
                ", projectName='" + projectName + '\'' +
                ", projectType=" + projectType +
                ", releaseTime='" + releaseTime + '\'' +
                ", region='" + region + '\'' +
                ", tenderName='" + tenderName + '\'' +
                ", tenderProjectName='" + tenderProjectName + '\'' +
                ", winningBid=" + winningBid +
                '}';
    }

    /**
     * Extra tender detail that carries only submitEndTender, which has a getter and no setter.
     */
    public static class TenderHomeMoreBean {
        private String submitEndTender;

        public String getSubmitEndTender() {
            return submitEndTender;
        }
    }

    public TenderHomeMoreBean getTenderMore() {
        return tenderMore;
    }

    public String getTenderValuation() {
        return tenderValuation;
    }

    public String getGuaranteeAmount() {
        return guaranteeAmount;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Returns the boxed Boolean. It starts as false, but after setMiniProject(null) it returns
     * null, and unboxing that into a boolean throws NullPointerException.
     */
    public Boolean getMiniProject() {
        return isMiniProject;
    }

    public void setMiniProject(Boolean miniProject) {
        isMiniProject = miniProject;
    }

    /**
     * Declared after its accessors and initialised to false, so it is non-null unless a null is
     * explicitly set.
     */
    private Boolean isMiniProject = false;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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

    public String getTenderName() {
        return tenderName;
    }

    public void setTenderName(String tenderName) {
        this.tenderName = tenderName;
    }

    public String getTenderProjectName() {
        return tenderProjectName;
    }

    public void setTenderProjectName(String tenderProjectName) {
        this.tenderProjectName = tenderProjectName;
    }



    private NewTenderBean.WinningBidBean winningBid;

    public NewTenderBean.WinningBidBean getWinningBid() {
        return winningBid;
    }

    public void setWinningBid(NewTenderBean.WinningBidBean winningBid) {
        this.winningBid = winningBid;
    }
}
