/*
 * Pairs one ArticleCollection with an item type so a multi-type adapter can choose a row layout;
 * the type is fixed at construction.
 */
package com.raldera.biao.biaoboss.activity.collect.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ArticleCollectionBean implements MultiItemEntity{
    private int itemType;
    public ArticleCollection article;

    @Override
    public int getItemType() {
        return itemType;
    }

    public ArticleCollectionBean(int itemType, ArticleCollection article) {
        this.itemType = itemType;
        this.article = article;
    }

    /**
     * The three type values are 0, 1 and 2.
     */
    public static final int ARTICLE_NOIMG = 0;
    public static final int ARTICLE_ONEIMG = 1;
    public static final int ARTICLE_THREEIMG = 2;
}
