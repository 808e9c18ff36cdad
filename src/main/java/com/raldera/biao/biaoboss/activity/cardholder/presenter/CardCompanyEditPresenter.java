/*
 * Backs the company edit screen. It loads a company's detail the same way the detail presenter
 * does, and it saves edits through NetAPI.editCompany. Before saving, the registered capital is
 * normalised to end with the " 万元" unit. The view then gets saveSuccess on error code 0, or
 * loadError with the server or network message otherwise.
 */
package com.raldera.biao.biaoboss.activity.cardholder.presenter;

import android.text.TextUtils;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardCompanyEditView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class CardCompanyEditPresenter {

    private CardCompanyEditView mView;

    public CardCompanyEditPresenter(CardCompanyEditView view) {
        this.mView = view;
    }

    public void getCompanyDetailInfo(String id) {
        NetAPI.getInstance().getCompanyDetail(id, new MyCallBack<BaseModel<BusinessCard.CompanysBean>>() {
            @Override
            public void onSuccess(BaseModel<BusinessCard.CompanysBean> model, Call call, Response response) {
                // Error code 0 passes the company to getInfoSuccess; any other code passes the
                // server msg to loadError.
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


    /**
     * 编辑保存公司
     *
     * @param bean
     */
    public void saveCompanyInfo(String id, BusinessCard.CompanysBean bean) {
        // The bean is changed in place, so the caller's object keeps the suffix after this call.
        // Example: "500" becomes "500 万元", "500 万元" stays as it is, and null or empty is sent
        // unchanged.
        String registCapital = bean.getRegCapital();
        //如果不是空并且不以" 万元"结尾 则需要加上
        if(!TextUtils.isEmpty(registCapital)){
            if(!bean.getRegCapital().endsWith(" 万元")){
                bean.setRegCapital(registCapital+" 万元");
            }
        }
        // The request is sent whether or not the capital was changed above.
        NetAPI.getInstance().editCompany(id, bean, new MyCallBack<CommonModel>() {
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
