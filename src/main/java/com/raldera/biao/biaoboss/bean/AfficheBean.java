/*
 * Groups notice data into three parts: an integer error code, a DataBean that holds nine separate
 * lists of Affiche entries by category, and one AfficheModle record with id, project type, release
 * time, name and winning bidder. Every member is a plain field with a getter and setter, so the
 * class has no logic, ordering or validation of its own. A caller fills it through the setters and
 * reads it back through the getters. Unset object fields stay null and int fields stay 0.
 */
package com.raldera.biao.biaoboss.bean;

import com.raldera.biao.biaoboss.activity.affiche.modle.Affiche;

import java.util.List;

/**
 * 描述:   通知
 */

public class AfficheBean
{
    /**
     * Starts at 0 and is never checked here, so reading it gives no hint whether setErrorCode was
     * ever called.
     */
    private int errorCode;
    /**
     * Null until setData is called; getData hands back the same DataBean instance, so edits made
     * through it change this bean.
     */
    private DataBean data;
    /**
     * Holds one AfficheModle beside the grouped lists in data; the two are stored independently
     * and nothing links their contents.
     */
    private AfficheModle common;

    public int getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }


    public AfficheModle getCommon() {
        return common;
    }

    public void setCommon(AfficheModle common) {
        this.common = common;
    }

    /**
     * Single notice record; projectType is an int that defaults to 0, while the id, release time,
     * name and winning bidder are kept as raw strings and never parsed.
     */
    public static class AfficheModle {
        private String _id;
        private int projectType;
        private String releaseTime;
        private String name;
        private String winningBidder;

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

    /**
     * Each of the nine lists below is its own category and stays null until its setter runs, so a
     * reader must null-check every getter result before iterating; the getters return the stored
     * list itself, not a copy.
     */
    public static class DataBean
    {
        private List<Affiche> change;        //变更
        private List<Affiche> controlPrice;  //控制价
        private List<Affiche> submitEndTender;//递交截止
        private List<Affiche> meeting;       //开标会
        private List<Affiche> opened;        //已开标
        private List<Affiche> evaluation;    //评标
        private List<Affiche> picketage;     //公示
        private List<Affiche> winningBid;    //中标
        private List<Affiche> qualificationAuditAndPerformance;    //资格审查和表现

        public List<Affiche> getChange() {
            return change;
        }

        public void setChange(List<Affiche> change) {
            this.change = change;
        }

        public List<Affiche> getControlPrice() {
            return controlPrice;
        }

        public void setControlPrice(List<Affiche> controlPrice) {
            this.controlPrice = controlPrice;
        }

        public List<Affiche> getSubmitEndTender() {
            return submitEndTender;
        }

        public void setSubmitEndTender(List<Affiche> submitEndTender) {
            this.submitEndTender = submitEndTender;
        }

        public List<Affiche> getMeeting() {
            return meeting;
        }

        public void setMeeting(List<Affiche> meeting) {
            this.meeting = meeting;
        }

        public List<Affiche> getOpened() {
            return opened;
        }

        public void setOpened(List<Affiche> opened) {
            this.opened = opened;
        }

        public List<Affiche> getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(List<Affiche> evaluation) {
            this.evaluation = evaluation;
        }

        public List<Affiche> getPicketage() {
            return picketage;
        }

        public void setPicketage(List<Affiche> picketage) {
            this.picketage = picketage;
        }

        public List<Affiche> getWinningBid() {
            return winningBid;
        }

        public void setWinningBid(List<Affiche> winningBid) {
            this.winningBid = winningBid;
        }

        public List<Affiche> getQualificationAuditAndPerformance() {
            return qualificationAuditAndPerformance;
        }

        public void setQualificationAuditAndPerformance(List<Affiche> qualificationAuditAndPerformance) {
            this.qualificationAuditAndPerformance = qualificationAuditAndPerformance;
        }
    }

}
