/*
 * View contract for the article collection screen; the presenter calls exactly one of these three
 * methods per page load.
 */
package com.raldera.biao.biaoboss.activity.collect.view;

import com.raldera.biao.biaoboss.activity.collect.model.ArticleCollection;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface ArticleCollectionView extends IView {
    void getData(List<ArticleCollection> articleCollectionList);

    void loadDateEmpty();
    void loadFailure();
}
