/*
 * Backs the screen for one card group: it loads the cards filed under a tag id and saves the
 * group's name and card ids back to the server. Both calls report to a CardTagDetailView. Every
 * failure, whether a server error or a network error, goes to loadError, so a failed save looks
 * the same to the view as a failed load.
 */
package com.raldera.biao.biaoboss.activity.cardholder.presenter;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.modle.Collection;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardTagDetailView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CardTagDetailPresent {
    private CardTagDetailView mView;

    public CardTagDetailPresent(CardTagDetailView mView) {
        this.mView = mView;
    }

    public void loadTagCardList(String tagId) {
        // Uses the same collection call as the full card list, filtered by tagId, and the reply is
        // unwrapped the same way.
        NetAPI.getInstance().getCardCollection(tagId, new MyCallBack<BaseModel<Collection>>() {
            @Override
            public void onSuccess(BaseModel<Collection> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    List<BusinessCard> list = new ArrayList<>();
                    // Keeps only each bean's card info and drops beans whose card info is null, so
                    // the list can be shorter than the number of beans.
                    for (Collection.CardsBean bean : model.getData().getCards()) {
                        if (bean.getCardInfo() != null) {
                            list.add(bean.getCardInfo());
                        }
                    }
                    mView.loadSuccess(list);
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

    public void saveTagInfo(String id, String name, List<String> cardIds) {
        // The id, name and full card id list go together in a single update request. saveSuccess
        // passes nothing back to the view.
        NetAPI.getInstance().updateTags(id, name, cardIds, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.saveSuccess();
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
}
