/*
 * Loads a list of certificate strings and gives it to the add-qualification view. bindingCompcert
 * issues an asynchronous NetAPI request. On success, it passes the response's data list straight
 * to mView.GetCompcert.
 */
package com.raldera.biao.biaoboss.activity.qualification.presenter;

import com.raldera.biao.biaoboss.activity.qualification.model.QualificationAddBean;
import com.raldera.biao.biaoboss.activity.qualification.view.QulificationAddFragment1View;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class QulificationFrag1Presenter extends IPresenter<QulificationAddFragment1View> {


    public QulificationFrag1Presenter(QulificationAddFragment1View baseView) {
        super(baseView);
    }

    public void bindingCompcert() {
        NetAPI.getInstance().GetBindCompcert(new MyCallBack<QualificationAddBean>() {
            @Override
            public void onSuccess(QualificationAddBean qualificationAddBean, Call call, Response response) {
                // Unlike the other qualification presenters, this one checks no errorCode, so
                // whatever getData returns, including null, reaches the view.
                mView.GetCompcert(qualificationAddBean.getData());
            }
        });
    }


}
