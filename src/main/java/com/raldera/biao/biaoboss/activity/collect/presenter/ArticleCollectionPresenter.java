/*
 * Loads pages of collected articles and deletes single collections through the NetAPI singleton.
 * Every outcome of a page load ends in exactly one view call. A network error or a non-zero error
 * code calls loadFailure. A zero code with data calls getData. A zero code with null or empty data
 * calls loadDateEmpty. Delete results are not passed to the view.
 */
package com.raldera.biao.biaoboss.activity.collect.presenter;

import android.support.annotation.Nullable;

import com.raldera.biao.biaoboss.activity.collect.model.ArticleCollection;
import com.raldera.biao.biaoboss.activity.collect.view.ArticleCollectionView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ArticleCollectionPresenter extends IPresenter<ArticleCollectionView> {
    public ArticleCollectionPresenter(ArticleCollectionView view) {
        super(view);
    }

    public void getArticleCollection(int pageIndex) {
        NetAPI.getInstance().getArticleCollection(pageIndex, new MyCallBack<BaseModel<List<ArticleCollection>>>() {
            @Override
            public void onError(Call call, @Nullable Response response, @Nullable Exception e) {
                // The base callback's error handling runs before the view is told of the failure.
                super.onError(call, response, e);
                mView.loadFailure();
            }

            @Override
            public void onSuccess(BaseModel<List<ArticleCollection>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode() == 0) {
                    // A null list and an empty list are treated alike, so the view never receives
                    // an empty list through getData.
                    if (listBaseModel.getData() != null && listBaseModel.getData().size() > 0) {
                        mView.getData(listBaseModel.getData());
                    } else {
                        mView.loadDateEmpty();
                    }
                } else {
                    mView.loadFailure();
                }
            }
        });
    }

    /**
     * Sends the delete request for one article; the success handler reads the error code but calls
     * nothing on the view.
     */
    public void deleteArticleCollection(final String articleId) {
        NetAPI.getInstance().deleteArticleCollection(articleId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                commonModel.getErrorCode();
            }
        });

    }
}
