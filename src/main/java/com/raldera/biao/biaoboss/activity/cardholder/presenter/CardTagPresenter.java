/*
 * Manages card groups: listing them, creating and deleting one, and setting which groups a card
 * belongs to, all through NetAPI with results sent to a CardTagView. Create and delete do not call
 * the view on success. Instead they show a toast and post CardEditEvent(true) on the default
 * EventBus, so any refresh after them is up to subscribers of that event. Listing and choosing
 * report success to the view directly, and every failure goes to loadError.
 */
package com.raldera.biao.biaoboss.activity.cardholder.presenter;

import com.raldera.biao.biaoboss.activity.cardholder.modle.CardTag;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardTagView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class CardTagPresenter {
    private CardTagView mView;

    public CardTagPresenter(CardTagView mView) {
        this.mView = mView;
    }

    //删除某个分组
    public void deleteTag(String tagId) {
        NetAPI.getInstance().deletaCardTag(tagId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    // The toast comes first, then the event. The view gets no success call here,
                    // so a screen that must update has to subscribe to CardEditEvent.
                    ToastUtils.myToast("删除成功");
                    EventBus.getDefault().post(new CardEditEvent(true));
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

    //加载分组列表
    public void loadTagList() {
        NetAPI.getInstance().loadCardTagList(new MyCallBack<BaseModel<List<CardTag>>>() {
            @Override
            public void onSuccess(BaseModel<List<CardTag>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    // The server's list is passed through unchanged, including when it is null or
                    // empty.
                    mView.loadFinished(model.getData());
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

    //创建分组
    public void createTag(String name) {
        NetAPI.getInstance().createTag(name, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    ToastUtils.myToast("创建成功");
                    // Same success path as deleteTag, and both post CardEditEvent with true, so
                    // subscribers cannot tell a create from a delete by the event's argument.
                    EventBus.getDefault().post(new CardEditEvent(true));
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

    /**
     * Sends one card id with the chosen tag ids in a single update. On success only
     * saveChooseSuccess is called, with no toast or event, unlike create and delete.
     */
    public void chooseTagSave(String cardId, List<String> tagIds) {
        NetAPI.getInstance().updateCardTags(cardId, tagIds, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.saveChooseSuccess();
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
