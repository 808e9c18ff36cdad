/*
 * One reply under a comment: who wrote it (user id, name, avatar), whom it answers (toWhom and
 * toWhomName), its text and creation time. Only _id has a setter; the rest are read through
 * getters.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.model;

/**
 * 评论的回复
 */
public class ContentCommentModel {
    public String getToWhomName() {
        return toWhomName;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public String getUserName() {
        return userName;
    }

    private String userName;//:评论人姓名
    private String userHeadPortrait;//:评论人头像
    private String toWhomName;//: 被评论人姓名

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    private String _id;

    public String getUser() {
        return user;
    }

    public String getCreateAt() {
        return createAt;
    }

    private String user;
    private String createAt;
    private String content;

    public String getContent() {
        return content;
    }

    public String getToWhom() {
        return toWhom;
    }

    private String toWhom;//被谁回复


}
