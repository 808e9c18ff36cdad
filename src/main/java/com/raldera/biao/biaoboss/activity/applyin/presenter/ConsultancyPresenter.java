/*
 * Loads pages of companies through NetAPI and reports each result to a ConsultancyView. Each
 * method sends one request, and its callback makes exactly one view call. If errorCode is 0, a
 * non-empty list goes to loadSuccess and an empty one to loadEmpty. Otherwise loadError gets the
 * server message, or a fixed network-error text when the request itself fails.
 */
package com.raldera.biao.biaoboss.activity.applyin.presenter;

import com.raldera.biao.biaoboss.activity.applyin.model.CompanyList;
import com.raldera.biao.biaoboss.activity.applyin.view.ConsultancyView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ConsultancyPresenter {

    private ConsultancyView mView;

    public int totalCount = -1;

    public ConsultancyPresenter(ConsultancyView mView) {
        this.mView = mView;
    }


    /**
     * page goes to NetAPI unchanged; no paging state is kept in this method.
     */
    public void getMyStoreList(int page){
        NetAPI.getInstance().getMyStoreList(page, new MyCallBack<BaseModel<List<CompanyList>>>() {
            @Override
            public void onSuccess(BaseModel<List<CompanyList>> model, Call call, Response response) {

                // Only errorCode 0 counts as success; any other value sends the server's msg to
                // loadError without reading the data.
                if (model.getErrorCode() == 0) {
                    // getData must not be null when errorCode is 0, because size() is called on it
                    // directly.
                    if(model.getData().size()>0){
                        mView.loadSuccess(model.getData());
                    }else{
                        mView.loadEmpty();
                    }

                } else {
                    mView.loadError(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Runs the base callback's error handling first, then shows the fixed message
                // asking the user to retry later.
                super.onError(call, response, e);
                mView.loadError("网络错误，请稍后重试");
            }
        });
    }


    /**
     * Same result handling as getMyStoreList, with the list filtered by region and service.
     */
    public void getList(int page,String region,String service){
        // region and service go to NetAPI exactly as given, so any empty or null filter is passed
        // on unchanged.
        NetAPI.getInstance().getStoreList(page, region, service, new MyCallBack<BaseModel<List<CompanyList>>>() {
            @Override
            public void onSuccess(BaseModel<List<CompanyList>> model, Call call, Response response) {

                if (model.getErrorCode() == 0) {
                    if(model.getData().size()>0){
                        mView.loadSuccess(model.getData());
                    }else{
                        mView.loadEmpty();
                    }

                } else {
                    mView.loadError(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Same order as in getMyStoreList: base handling first, then the fixed retry
                // message.
                super.onError(call, response, e);
                mView.loadError("网络错误，请稍后重试");
            }
        });
    }
}
