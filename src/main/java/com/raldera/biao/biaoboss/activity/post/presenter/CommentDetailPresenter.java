/*
 * Sends comment-screen requests through the NetAPI singleton and turns each asynchronous reply
 * into a call on the view that IPresenter keeps as mView. Every reply handler treats an error code
 * of 0 as success and passes the outcome to the view. The list and comment handlers show the
 * server's message as a toast for any other code. Each method returns at once, so the view learns
 * the result only through its callbacks. For likes, the callback is chosen by the final like flag
 * that the anonymous callback captures.
 */
package com.raldera.biao.biaoboss.activity.post.presenter;

import com.raldera.biao.biaoboss.activity.post.model.CommentModel;
import com.raldera.biao.biaoboss.activity.post.view.CommentDetailView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommentDetailPresenter extends IPresenter<CommentDetailView> {
    public CommentDetailPresenter(CommentDetailView iView) {
        super(iView);
    }

    /**
     * Both a nonzero error code and a transport error end in getCommentListError, so the view
     * hears back in every failure case. Only success delivers the list, through getCommentList.
     */
    public void getCommentList(int position, String userId, String topId) {
        NetAPI.getInstance().getComments(position, userId, topId, new MyCallBack<BaseModel<List<CommentModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<CommentModel>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode()==0){
                    mView.getCommentList(listBaseModel.getData());
                }else {
                    ToastUtils.myToast(listBaseModel.getMsg());
                    mView.getCommentListError();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误，请稍后重试");
                mView.getCommentListError();
            }
        });

    }

    /**
     * On success, onComment is called with no data from the reply. Failures, from the server or
     * the network, only show a toast and never notify the view.
     */
    public void comment(String token, String postId, String content, String topId) {
        NetAPI.getInstance().comment(token, postId, content, topId, new MyCallBack<CommonModel>() {

            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode()==0) {
                    mView.onComment();
                } else {
                    ToastUtils.myToast(commonModel.getMsg());
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }

    /**
     * like is final so the callback can read it, and it decides between onLike and onUnLike. A
     * nonzero error code produces no view call at all.
     */
    public void likePost(String token, String postId, final boolean like) {
        NetAPI.getInstance().like(token, 2, postId, like, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode()==0){
                    if (like){
                        mView.onLike();
                    }else {
                        mView.onUnLike();
                    }
                }
            }

        });
    }

    /**
     * Sends the same request as likePost, including the constant 2 as the second argument. The
     * captured position is handed back so the view knows which entry to update.
     */
    public void likeCommentPost(final int position, String token, String postId, final boolean like) {
        NetAPI.getInstance().like(token, 2, postId, like, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode()==0){
                    if (like){
                        mView.likeComment(position);
                    }else {
                        mView.unLikeComment(position);
                    }
                }
            }

        });
    }
}
