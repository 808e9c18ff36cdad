/*
 * Presenter that loads one person's detail by id and reports it to PersonInfoDetailView. An error
 * code of 0 delivers the data, a non-zero code delivers the server's message through loadErr, and
 * a transport failure delivers a fixed network-error message.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.presenter;

import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryPersonDetailModel;
import com.raldera.biao.biaoboss.activity.queryinfo.view.PersonInfoDetailView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class QueryPersonInfoDetailPresenter {

    private PersonInfoDetailView mView;

    public QueryPersonInfoDetailPresenter(PersonInfoDetailView mView) {
        this.mView = mView;
    }

    public void getPersonInfoDetail(String Id) {
        NetAPI.getInstance().queryPersonInfo(Id, new MyCallBack<BaseModel<QueryPersonDetailModel>>() {

            @Override
            public void onSuccess(BaseModel<QueryPersonDetailModel> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.loadSuccess(model.getData());
                } else {
                    mView.loadErr(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadErr("网络错误，请稍后重试");
            }
        });
    }
}
