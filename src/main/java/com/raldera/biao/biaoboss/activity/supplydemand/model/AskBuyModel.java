/*
 * Holds one supply-or-demand post as read back for display: the poster's name, avatar and phone,
 * the post text, images, regions and dates, a comment count, and the list of comments, each of
 * which carries its own replies. Only isCollect and types can be changed through this class; every
 * other field is exposed through a getter alone.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.model;

import java.util.List;

/**
 * 我的供求详情
 */
public class AskBuyModel {

    private List<String> regionList;
    private String _id;
    private String name;
    private String headPortrait;
    private int isCollect;
    private String message;
    private String messageDate;
    /**
     * Stored apart from supplyDemandComment; nothing in this class ties this number to that list's
     * size.
     */
    private int count;//评论条数
    private String phone;
    private int types;//供求类型

    public String getHeadPortrait() {
        return headPortrait;
    }
    /**
     * Each element is one comment on this post, and its getContentComment list holds the replies
     * to that comment.
     */
    public List<MySupplyDemandDetailModel> getSupplyDemandComment() {
        return supplyDemandComment;
    }

    private List<MySupplyDemandDetailModel> supplyDemandComment;

    public String getMessage() {
        return message;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public int getCount() {
        return count;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }

    public List<String> getRegionList() {
        return regionList;
    }


    private String companyName;
    private String createAt;
    private String updateAt;
    private String content;
    private int trade;

    public int getTrade() {
        return trade;
    }

    public int getTypes() {
        return types;
    }

    public List<String> getContentImg() {
        return contentImg;
    }

    private List<String> contentImg;
    private String user;

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getUser() {
        return user;
    }
}
