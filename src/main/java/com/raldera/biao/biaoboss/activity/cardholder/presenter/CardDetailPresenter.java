/*
 * Drives the card detail screen: it loads a BusinessCard by id, adds a card to the holder and
 * removes one from it, each through NetAPI. Load results go to the CardDetailView, while add and
 * remove failures are shown only as toasts. A successful add or remove also posts
 * CardEditEvent(true) on the default EventBus, so any subscriber can refresh its card list.
 */
package com.raldera.biao.biaoboss.activity.cardholder.presenter;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardDetailView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 名片详情 Presenter
 */

public class CardDetailPresenter {
    private CardDetailView mView;
    public CardDetailPresenter(CardDetailView view) {
        this.mView = view;
    }

    public void getCardDetail(String id) {
        NetAPI.getInstance().getCardDetail(id, new MyCallBack<BaseModel<BusinessCard>>() {
            @Override
            public void onSuccess(BaseModel<BusinessCard> model, Call call, Response response) {
                // Error code 0 passes the card to the view; any other code passes the server msg
                // to loadErr.
                if(model.getErrorCode() == 0){
                    mView.loadCardSuccess(model.getData());
                }else{
                    mView.loadErr(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadErr("网络错误请稍后重试");
            }
        });
    }

    /**
     * 添加为名片夹好友
     * @param id
     */
    public void addCardFriend(String id) {
        NetAPI.getInstance().addCardFriend(id, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if(model.getErrorCode() == 0){
                    // The view is told first and the event is posted after; deleteCard uses the
                    // opposite order.
                    mView.operationSuccess();
                    EventBus.getDefault().post(new CardEditEvent(true));
                }else{
                    // The view is not told of this failure; the toast puts the add-failed text
                    // before the server msg.
                    ToastUtils.myToast("添加失败,"+model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
            }
        });
    }

    /**
     * 从名片夹删除
     */
    public void deleteCard(String cardId) {
        NetAPI.getInstance().deleteCardCollection(cardId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if(model.getErrorCode() == 0){
                    // Here the event is posted before operationSuccess.
                    EventBus.getDefault().post(new CardEditEvent(true));
                    mView.operationSuccess();
                }else{
                    ToastUtils.myToast("移除失败,"+model.getMsg());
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
