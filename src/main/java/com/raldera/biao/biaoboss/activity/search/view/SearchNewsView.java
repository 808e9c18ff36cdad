/*
 * Callbacks a search screen implements to receive results: article and user lists, a combined
 * SearchModel, the outcome of a follow action, and like or unlike results for an item id.
 */
package com.raldera.biao.biaoboss.activity.search.view;

import com.raldera.biao.biaoboss.activity.search.bean.NewsUserBean;
import com.raldera.biao.biaoboss.activity.search.bean.SearchModel;
import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.fragment.news.model.Article;

import java.util.List;

public interface SearchNewsView extends IView {

    void getSearchResultArticle(List<Article> items);

    void getSearchResultUser(List<NewsUserBean> users);

    void attentionSuccess(int type,int isFollowing);

    void getSearchResult(SearchModel model);

    void onUnLike(int id);

    void onLike(int id);
}
