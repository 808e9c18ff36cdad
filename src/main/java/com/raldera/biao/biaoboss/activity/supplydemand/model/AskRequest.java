/*
 * Carries the fields for publishing a supply-or-demand post. The caller fills it through setters,
 * and only content, companyName and contentImg can be read back. The region and image lists are
 * stored as the same list references passed in, not copied.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.model;

import java.util.List;

/**
 * 发布供求信息
 */
public class AskRequest {
    private String companyName;//	所求人或公司名称
    private String content;//	求购或出租内容
    private String phone;//	联系电话

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    private int types;//	供求类型

    public void setName(String name) {
        this.name = name;
    }

    private String name;
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentImg(List<String> contentImg) {
        this.contentImg = contentImg;
    }

    public void setRegionList(List<String> regionList) {
        this.regionList = regionList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private List<String> contentImg;//	内容图片
    private List<String> regionList;//	所属地区
    private int status;//	状态

    public void setTrade(int trade) {
        this.trade = trade;
    }

    /**
     * trade, like types and status, is a plain int code with no range check in this class, so any
     * value set is kept exactly as given.
     */
    private int trade;

    /**
     * _id is the only identifier field here and stays null unless set_id is called.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    private String _id;

    public String getContent() {
        return content;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<String> getContentImg() {
        return contentImg;
    }
}
