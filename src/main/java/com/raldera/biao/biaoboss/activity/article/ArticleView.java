package com.raldera.biao.biaoboss.activity.article;

import com.raldera.biao.biaoboss.base.IView;

/**
 * Callbacks driven by ArticlePresenter. onReceivedAuthor receives the whole ArticleBean from the
 * detail request. ArticlePresenter never calls attention(boolean).
 */
public interface ArticleView extends IView {
    /**
     * 获取文章详情
     *
     * @param data
     */
    void onReceivedAuthor(ArticleBean data);

    /**
     * 点赞
     */
    void onLike();

    /**
     * 取消点赞
     */
    void onUnLike();

    /**
     * 结果错误
     */
    void onError();

    /**
     * 接收关注状态
     *
     * @param status
     */
    void onReceivedAttentionState(int status);

    /**
     * 关注
     *
     * @param isFollow
     */
    void attention(boolean isFollow);

    /**
     * 关注成功
     *
     * @param action
     */
    void attentionSuccess(int action);
}
