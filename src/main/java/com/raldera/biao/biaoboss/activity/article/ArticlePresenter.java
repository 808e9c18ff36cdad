/*
 * Sends article-screen network requests through the NetAPI singleton and hands each result to the
 * ArticleView held in mView. Each public method passes an anonymous MyCallBack. When the
 * response's error code is 0, the payload goes to the matching view callback. A nonzero code
 * either shows the server message as a toast (article detail) or calls mView.onError. Where
 * onError is overridden, a transport failure shows a fixed network toast and also calls
 * mView.onError. The requests are independent: the presenter keeps no state of its own besides the
 * view it was built with.
 */
package com.raldera.biao.biaoboss.activity.article;

import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class ArticlePresenter extends IPresenter<ArticleView> {
    /**
     * The view is handed to IPresenter, which exposes it to the callbacks below as mView.
     */
    public ArticlePresenter(ArticleView mView) {
        super(mView);
    }

    /**
     * 获取文章详情
     * @param id
     */
    public void getArtivleDetail(String id) {
        NetAPI.getInstance().getArticleDetail(id, new MyCallBack<BaseModel<ArticleBean>>() {
            @Override
            public void onSuccess(BaseModel<ArticleBean> articleBeanBaseModel, Call call, Response response) {
                // An error code of 0 marks success; only then is the ArticleBean payload
                // forwarded.
                if (articleBeanBaseModel.getErrorCode() == 0) {
                    mView.onReceivedAuthor(articleBeanBaseModel.getData());
                } else {
                    // Unlike the other requests, a failed detail response only toasts the server's
                    // message and does not call mView.onError.
                    ToastUtils.myToast(articleBeanBaseModel.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The base MyCallBack handling runs first, then the user sees a toast and the view
                // is told to leave its loading state.
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
                mView.onError();
            }
        });
    }

    /**
     * 检测关注
     * @param id
     */
    public void checkFollow(String id) {
        NetAPI.getInstance().followCheck(id, new MyCallBack<BaseModel<Attention>>() {
            @Override
            public void onSuccess(BaseModel<Attention> attentionBaseModel, Call call, Response response) {
                if (attentionBaseModel.getErrorCode() == 0) {
                    // Relies on the payload being present whenever the code is 0, since getData()
                    // is dereferenced without a check.
                    mView.onReceivedAttentionState(attentionBaseModel.getData().getStatus());
                } else {
                    // A rejected follow check calls onError silently, with no toast.
                    mView.onError();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
                mView.onError();
            }
        });

    }

    /**
     * 点赞
     */
    public void likePost(String id, String authorId, boolean islike) {
        NetAPI.getInstance().like(id, 1, authorId, islike, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                // As in follow, a nonzero error code goes to onError; otherwise the callback
                // follows the requested islike value.
                if (commonModel.getErrorCode() != 0) {
                    mView.onError();
                } else if (islike) {
                    mView.onLike();
                } else {
                    mView.onUnLike();
                }
            }
        });
    }

    public void follow(String id, Boolean isFollow) {
        // isFollow is passed to the request as is and read again in onSuccess to pick the action
        // code.
        NetAPI.getInstance().follew(id, isFollow, new MyCallBack<BaseModel<Attention>>() {
            @Override
            public void onSuccess(BaseModel<Attention> attentionBaseModel, Call call, Response response) {
                // Sends 1 after a follow and 0 after an unfollow once the server accepts it. A
                // null isFollow would throw when it is unboxed here.
                if (attentionBaseModel.getErrorCode() != 0) {
                    mView.onError();
                } else if (isFollow) {
                    mView.attentionSuccess(1);
                } else {
                    mView.attentionSuccess(0);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
                mView.onError();
            }
        });
    }
}
