/*
 * Saves a company's qualified-staff list in one request through NetAPI.editQualia and reports the
 * outcome to a CardCompanyQuaManagerView.
 */
package com.raldera.biao.biaoboss.activity.cardholder.presenter;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardCompanyQuaManagerView;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 资质人员
 */

public class CardCompanyQuaManagerPresenter {
    private CardCompanyQuaManagerView mView;

    public CardCompanyQuaManagerPresenter(CardCompanyQuaManagerView view) {
        this.mView = view;
    }

    /***
     * 保存资质人员
     * @param id
     * @param list
     */
    public void saveQua(String id, List<BusinessCard.CompanysBean.QualificationBean> list) {
        // The whole list is sent as given. Error code 0 calls saveSuccess, and any other code
        // passes the server msg to saveError. A failed request passes a fixed network-error text
        // to saveError instead.
        NetAPI.getInstance().editQualia(id, list, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.saveSuccess();
                } else {
                    mView.saveError(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.saveError("网络错误,请稍后重试");
            }
        });
    }
}
