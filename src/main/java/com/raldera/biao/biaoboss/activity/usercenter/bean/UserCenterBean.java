/*
 * Wraps one row of a user-center list for BaseQuickAdapter's multi-type support. getItemType
 * returns the constant passed to the constructor. Each constructor sets exactly one of zan,
 * article or user, and the other two stay null. Nothing ties the type constant to the payload, so
 * the caller chooses both together, for example ARTICLE_ONEIMG with an Article.
 */
package com.raldera.biao.biaoboss.activity.usercenter.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raldera.biao.biaoboss.bean.FollowBean;
import com.raldera.biao.biaoboss.bean.ZanBean;
import com.raldera.biao.biaoboss.fragment.news.model.Article;

public class UserCenterBean implements MultiItemEntity {

    public static final int ZAN=0;

    public static final int POST=1;

    public static final int USER=2;

    public static final int FANS=3;

    public static final int ARTICLE_NOIMG=4;

    public static final int ARTICLE_ONEIMG=5;

    public static final int ARTICLE_THREEIMG=6;

    private int itemType;

    public ZanBean zan;

    public Article article;

    public FollowBean user;

    public UserCenterBean(int itemType, ZanBean zan) {
        this.itemType = itemType;
        this.zan = zan;
    }

    public UserCenterBean(int itemType, Article article) {
        this.itemType = itemType;
        this.article = article;
    }

    public UserCenterBean(int itemType, FollowBean user) {
        this.itemType = itemType;
        this.user = user;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
