/*
 * Wraps one entry of search results for a list that mixes row types. Each instance holds a type
 * code from the constants below and one payload: a title, an Article or a NewsUserBean, depending
 * on which constructor was used. The other two payloads stay null. getItemType returns the code so
 * the list can choose the matching row layout.
 */
package com.raldera.biao.biaoboss.activity.search.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raldera.biao.biaoboss.fragment.news.model.Article;

public class SearchBean implements MultiItemEntity {

    public static final int TITLE = 0;
    public static final int POST = 1;
    public static final int USER = 2;
    public static final int ARTICLE_NOIMG = 3;
    public static final int ARTICLE_ONEIMG = 4;
    public static final int ARTICLE_THREEIMG = 5;

    private int itemType;
    public String title;
    public Article article;
    public NewsUserBean user;

    public SearchBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public SearchBean(int itemType, Article article) {
        this.itemType = itemType;
        this.article = article;
    }

    public SearchBean(int itemType, NewsUserBean user) {
        this.itemType = itemType;
        this.user = user;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
