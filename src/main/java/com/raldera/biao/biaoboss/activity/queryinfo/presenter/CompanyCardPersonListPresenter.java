/*
 * Requests one page of BindCompany entries for a company and passes them to
 * CompanyCardPersonListView. The view hears back only when the server's error code is 0.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.presenter;

import com.raldera.biao.biaoboss.activity.queryinfo.model.BindCompany;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CompanyCardPersonListView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CompanyCardPersonListPresenter extends IPresenter<CompanyCardPersonListView> {

    public CompanyCardPersonListPresenter(CompanyCardPersonListView view) {
        super(view);
    }

    public void getData(int page,String companyId){
        // NetAPI takes companyId before page, the reverse of getData's parameter order.
        NetAPI.getInstance().getCompanyPerson(companyId,page,new MyCallBack<BaseModel<List<BindCompany>>>() {
            @Override
            public void onSuccess(BaseModel<List<BindCompany>> listBaseModel, Call call, Response response) {
                // For a non-zero code or a network failure, the view gets no call. There is no
                // onError override, so any failure handling comes from MyCallBack alone.
                if(listBaseModel.getErrorCode()==0){
                    mView.getList(listBaseModel.getData());
                }
            }
        });
    }
}
