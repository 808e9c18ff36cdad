/*
 * Wraps one Article given at construction; there is no setter to replace it.
 */
package com.raldera.biao.biaoboss.fragment.news.model;

public class NewsBean {

    private Article article;

    public Article getArticle() {
        return article;
    }

    public NewsBean(Article article) {
        this.article = article;
    }
}
