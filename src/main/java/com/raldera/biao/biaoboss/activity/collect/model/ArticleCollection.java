/*
 * Wraps one Article, held in a field named articleId, with a getter only.
 */
package com.raldera.biao.biaoboss.activity.collect.model;

import com.raldera.biao.biaoboss.fragment.news.model.Article;

public class ArticleCollection {
    private Article articleId;

    public Article getArticleId() {
        return articleId;
    }
}
