/*
 * Callbacks for NewsItemFragmentPresenter: article and HomeDate lists on success, and
 * loadDateEmpty for an empty tender page. There are two failure paths: loadDateFiled for tender
 * loads and loadFailure for article-style loads.
 */
package com.raldera.biao.biaoboss.fragment.news.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.fragment.model.HomeDate;
import com.raldera.biao.biaoboss.fragment.news.model.Article;

import java.util.List;

public interface NewsItemView extends IView {


    void getArticleList(List<Article> data);
    void loadDateFiled();

    void loadDateEmpty();

    void loadHomeDateFinished(List<HomeDate> datas);

    void loadFailure();

    void getHomeList(List<HomeDate> data);
}
