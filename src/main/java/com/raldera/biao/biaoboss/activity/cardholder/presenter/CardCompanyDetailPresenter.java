/*
 * Loads one company's detail over NetAPI and hands the outcome to a CardCompanyDetailView. The
 * view gets the data on success and the server message when the error code is not zero. When the
 * request itself fails, it gets a fixed network-error text.
 */
package com.raldera.biao.biaoboss.activity.cardholder.presenter;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardCompanyDetailView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 公司信息 Presenter
 */

public class CardCompanyDetailPresenter {
    private CardCompanyDetailView mView;

    public CardCompanyDetailPresenter(CardCompanyDetailView view) {
        this.mView = view;
    }


    /**
     * Requests the detail by company id alone.
     */
    public void getCompanyDetailInfo(String id) {
        NetAPI.getInstance().getCompanyDetail(id, new MyCallBack<BaseModel<BusinessCard.CompanysBean>>() {
            @Override
            public void onSuccess(BaseModel<BusinessCard.CompanysBean> model, Call call, Response response) {
                // Only error code 0 counts as success; any other code sends the server's msg
                // through loadError.
                if (model.getErrorCode() == 0) {
                    mView.getInfoSuccess(model.getData());
                } else {
                    mView.loadError(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The base callback's handling runs first, then the view is told. That makes
                // loadError the view's one error path for both server codes and failed requests.
                super.onError(call, response, e);
                mView.loadError("网络错误,请稍后重试");
            }
        });
    }

    /**
     * Same flow as the one-argument overload, but the card id is also sent to getCompanyDetail;
     * the two differ only in the request.
     */
    public void getCompanyDetailInfo(String id ,String cardId) {
        NetAPI.getInstance().getCompanyDetail(id,cardId, new MyCallBack<BaseModel<BusinessCard.CompanysBean>>() {
            @Override
            public void onSuccess(BaseModel<BusinessCard.CompanysBean> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.getInfoSuccess(model.getData());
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
