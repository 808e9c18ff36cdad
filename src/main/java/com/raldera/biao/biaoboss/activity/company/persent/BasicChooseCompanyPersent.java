/*
 * Presenter for choosing a basic account company. Each loadDateList call fetches the list once and
 * reports it to the view as finished, empty or failed.
 */
package com.raldera.biao.biaoboss.activity.company.persent;

import com.raldera.biao.biaoboss.activity.company.view.BasicChooseCompanyView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BasicChooseCompanyPersent {
    private BasicChooseCompanyView mView;

    public BasicChooseCompanyPersent(BasicChooseCompanyView mView) {
        this.mView = mView;
    }

    /**
     * Code 0 with at least one entry calls loadDateFinished, and code 0 with null or no data calls
     * loadDateEmpty. A non-zero code or a transport error calls loadDateFiled. This is the same
     * branching as the fragment presenter's loadDateList.
     */
    public void loadDateList() {
        NetAPI.getInstance().getBasicInfoList(new MyCallBack<BaseModel<List<BasicAccountCompanyInfo>>>() {

            @Override
            public void onSuccess(BaseModel<List<BasicAccountCompanyInfo>> modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    List<BasicAccountCompanyInfo> data = modle.getData();
                    if (data != null && data.size() > 0) {
                        mView.loadDateFinished(modle.getData());
                    } else {
                        mView.loadDateEmpty();
                    }
                } else {
                    mView.loadDateFiled();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadDateFiled();
            }
        });
    }
}
