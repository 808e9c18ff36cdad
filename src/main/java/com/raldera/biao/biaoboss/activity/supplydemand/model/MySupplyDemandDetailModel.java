/*
 * One comment on a supply-or-demand post, with its author, text, timestamps, the post id in
 * supplyDemand, and its replies in contentComment. All access goes through getters.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.model;

import java.util.List;

/**
 * 供求的评论，contentComment 为评论的回复
 */
public class MySupplyDemandDetailModel {
    /**
     * getName and getHeadPortrait read userName and userHeadPortrait, so the getter names differ
     * from the fields they return.
     */
    public String getName() {
        return userName;
    }

    public String getHeadPortrait() {
        return userHeadPortrait;
    }

    private String userName;//:评论人姓名
    private String userHeadPortrait;//:评论人头像


    public List<ContentCommentModel> getContentComment() {
        return contentComment;
    }

    private List<ContentCommentModel> contentComment;

    public String getContent() {
        return content;
    }

    private String content;

    public String getUser() {
        return user;
    }

    private String user;

    public String getUpdateAt() {
        return updateAt;
    }

    private String updateAt;

    public String getCreateAt() {
        return createAt;
    }

    private String createAt;

    public String get_id() {
        return _id;
    }

    private String _id;

    public String getSupplyDemand() {
        return supplyDemand;
    }

    private String supplyDemand;
}
