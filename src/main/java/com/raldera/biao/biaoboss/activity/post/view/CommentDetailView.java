/*
 * Callbacks through which CommentDetailPresenter reports loaded or failed comment lists, a posted
 * comment, post like changes, and like changes on a comment at a given position.
 */
package com.raldera.biao.biaoboss.activity.post.view;

import com.raldera.biao.biaoboss.activity.post.model.CommentModel;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface CommentDetailView extends IView {
    void getCommentList(List<CommentModel> data);
    void onComment();
    void onLike();

    void onUnLike();

    void getCommentListError();

    void likeComment(int position);

    void unLikeComment(int position);
}
