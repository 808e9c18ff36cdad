/*
 * Fetches qualification entries filtered by a keyword and a category id, and delivers them to the
 * view. getQualifications fires an asynchronous NetAPI request. Its callback forwards the list to
 * mView.getQualification only when errorCode is 0 and data is present. A non-zero code or null
 * data leaves the view uncalled.
 */
package com.raldera.biao.biaoboss.activity.qualification.presenter;

import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;
import com.raldera.biao.biaoboss.activity.qualification.view.QualificationFragment2View;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class QualificationFragment2Presenter extends IPresenter<QualificationFragment2View> {
    public QualificationFragment2Presenter(QualificationFragment2View baseView) {
        super(baseView);
    }

    //根据id查询资质表
    public void getQualifications(String keyword, final String categoryId) {
        // keyword and categoryId go straight into the request. With errorCode 0 and non-null
        // data, even an empty list still reaches the view.
        NetAPI.getInstance().getQualifications(keyword, categoryId, new MyCallBack<BaseModel<List<QualificationBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<QualificationBean>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode() == 0) {
                    if (listBaseModel.getData() != null){
                        mView.getQualification(listBaseModel.getData());
                    }
                }

            }
        });
    }
}
