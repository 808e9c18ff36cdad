/*
 * One comment on a post, shaped like MySupplyDemandDetailModel but without the author's name and
 * avatar. It keeps the author's id, the text, the post id, timestamps and nested replies, all
 * exposed through getters alone.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.model;

import java.util.List;

/**
 * 供求的评论，contentComment 为评论的回复
 */
public class SupplyDemandCommentModel {

    private String createAt;
    private String updateAt;
    private String supplyDemand;//供求id

    public List<ContentCommentModel> getContentComment() {
        return contentComment;
    }

    public String getContent() {
        return content;
    }

    public String getUser() {
        return user;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String get_id() {
        return _id;
    }

    public String getSupplyDemand() {
        return supplyDemand;
    }

    private List<ContentCommentModel> contentComment;
    private String content;//评论内容
    private String user;//评论人
    private String _id;

}
