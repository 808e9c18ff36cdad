/*
 * Requests the qualification category list and hands it to the view. getQualificationCategory
 * starts an asynchronous request through NetAPI. When the response's errorCode is 0, the callback
 * passes the data list to mView.getCategory. Any other code is dropped, and the view is not told.
 */
package com.raldera.biao.biaoboss.activity.qualification.presenter;

import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;
import com.raldera.biao.biaoboss.activity.qualification.view.QualificationFragment1View;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class QualificationFragment1Presenter extends IPresenter<QualificationFragment1View> {
    public QualificationFragment1Presenter(QualificationFragment1View baseView) {
        super(baseView);
    }

    public void getQualificationCategory(){
        NetAPI.getInstance().getQualifications(new MyCallBack<BaseModel<List<QualificationBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<QualificationBean>> listBaseModel, Call call, Response response) {
                // getData is passed on without a null check, so the view may receive null here.
                if (listBaseModel.getErrorCode() == 0) {
                    mView.getCategory(listBaseModel.getData());
                }
            }
        });
    }
}
