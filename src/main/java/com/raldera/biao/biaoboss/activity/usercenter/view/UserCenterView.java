/*
 * Callbacks for the user-center screen: three methods deliver one kind of loaded list each, and
 * the rest report the result of a follow or like action for the row at a position.
 */
package com.raldera.biao.biaoboss.activity.usercenter.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.bean.FollowBean;
import com.raldera.biao.biaoboss.bean.ZanBean;
import com.raldera.biao.biaoboss.fragment.news.model.Article;

import java.util.List;

public interface UserCenterView extends IView {


    void getArticle(List<Article> articleList);

    void getFans(List<FollowBean> dataList);

    void getFollow(List<FollowBean> dataList);

    void getZan(List<ZanBean> dataList);

    void attentionSuccess(int position,int followStatus);

    void onLike(int position);

    void onUnLike(int position);

}
