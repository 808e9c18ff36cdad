/*
 * Drives a card-holder list screen: each public method starts one asynchronous NetAPI request, and
 * its callback sends the reply to the CardListView or to a toast. The only state is the view
 * passed to the constructor. The callbacks use that view when a reply arrives, so it must still be
 * usable then. Server replies branch on errorCode, where 0 means success, and transport failures
 * show a fixed network-error message.
 */
package com.raldera.biao.biaoboss.activity.cardholder.presenter;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.modle.Collection;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardListView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CardListPresenter {
    /**
     * Set once in the constructor and read inside the callbacks after each request completes, not
     * at call time.
     */
    private CardListView mView;

    public CardListPresenter(CardListView mView) {
        this.mView = mView;
    }

    public void getMyCard() {
        NetAPI.getInstance().getMycard(new MyCallBack<BaseModel<BusinessCard>>() {
            @Override
            public void onSuccess(BaseModel<BusinessCard> model, Call call, Response response) {
                // There are three outcomes: 0 passes the card to loadMyCardFinished, 1001 is
                // handled as its own case and calls noMyCard with no message, and any other code
                // shows the server's msg through loadError.
                if (model.getErrorCode() == 0) {
                    mView.loadMyCardFinished(model.getData());
                } else if (model.getErrorCode() == 1001) {
                    mView.noMyCard();
                } else {
                    mView.loadError(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The base callback's error handling runs first, and only then is the view told.
                super.onError(call, response, e);
                mView.loadError("网络错误,请稍后重试");
            }
        });
    }

    public void getCardList() {
        NetAPI.getInstance().getCardCollection(new MyCallBack<BaseModel<Collection>>() {
            @Override
            public void onSuccess(BaseModel<Collection> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    // Each CardsBean wraps a card, and only its card info is kept; beans without
                    // one are skipped. For example, three beans with one null card info give a
                    // list of two cards.
                    List<BusinessCard> list = new ArrayList<>();
                    for (Collection.CardsBean bean : model.getData().getCards()) {
                        if (bean.getCardInfo() != null) {
                            list.add(bean.getCardInfo());
                        }
                    }
                    // Called even when the list ends up empty, so the view gets an empty list
                    // rather than an error.
                    mView.loadListFinished(list);
                } else {
                    mView.loadError(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadError("网络错误,请稍后重试");
            }
        });
    }

    public void deleteCard(String id) {
        NetAPI.getInstance().deleteCardCollection(id, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    ToastUtils.myToast("移除成功");
                    // After a successful removal the view reloads through loadData instead of the
                    // presenter editing any list. On failure the view is not called at all and
                    // only a toast appears.
                    mView.loadData();
                } else {
                    ToastUtils.myToast("移除失败," + model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
            }
        });
    }
}
