/*
 * Loads article and tender lists for a news page and reports the results to the presenter's
 * NewsItemView. Each method starts one asynchronous NetAPI request, and its callback picks a view
 * method from the response: error code zero delivers data, and failures call a failure method.
 * Only loadNewHomeTemnderDate tells an empty result apart from a filled one and shows toasts. The
 * two article-list methods call the same endpoint but parse the reply into different item types,
 * Article or HomeDate, and report to different view methods.
 */
package com.raldera.biao.biaoboss.fragment.news.presenter;

import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.bean.TenderScreen;
import com.raldera.biao.biaoboss.fragment.model.HomeDate;
import com.raldera.biao.biaoboss.fragment.news.model.Article;
import com.raldera.biao.biaoboss.fragment.news.view.NewsItemView;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewsItemFragmentPresenter extends IPresenter<NewsItemView> {
    public NewsItemFragmentPresenter(NewsItemView mView) {
        super(mView);
    }


    /**
     * A nonzero error code produces no view call, so the view gets neither data nor loadFailure in
     * that case. A network failure calls loadFailure after MyCallBack's own handling.
     */
    public void getArtilceList(int page,String typeDetail){
        NetAPI.getInstance().getArticleList(page,typeDetail, new MyCallBack<BaseModel<List<Article>>>() {
            @Override
            public void onSuccess(BaseModel<List<Article>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.getArticleList(model.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadFailure();
            }
        });
    }

    /**
     * There are three outcomes. Code 0 with at least one item calls loadHomeDateFinished. Code 0
     * with a null or empty list calls loadDateEmpty. Any other code toasts the server message and
     * calls loadDateFiled.
     */
    public void loadNewHomeTemnderDate(int page, TenderScreen screen) {
        NetAPI.getInstance().getNewtender(page, screen, new MyCallBack<BaseModel<List<HomeDate>>>() {
            @Override
            public void onSuccess(BaseModel<List<HomeDate>> model, Call call, Response response) {

                if (model.getErrorCode() == 0) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        mView.loadHomeDateFinished(model.getData());
                    } else {
                        mView.loadDateEmpty();
                    }
                } else {
                    ToastUtils.myToast(model.getMsg());
                    mView.loadDateFiled();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super.onError runs first, keeping MyCallBack's default handling, and then the
                // view and a fixed network-error toast are told.
                super.onError(call, response, e);
                mView.loadDateFiled();
                ToastUtils.myToast("网络错误请稍后重试");
            }
        });
    }

    /**
     * Makes the same request as getArtilceList, but parses the reply as HomeDate items and passes
     * them unchecked, null or empty included, to getHomeList.
     */
    public void getHomeRightList(int page,String typeDetail){
        NetAPI.getInstance().getArticleList(page,typeDetail, new MyCallBack<BaseModel<List<HomeDate>>>() {
            @Override
            public void onSuccess(BaseModel<List<HomeDate>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.getHomeList(model.getData());
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadFailure();
            }
        });
    }
}
