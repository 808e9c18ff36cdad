/*
 * Loads a page of QualificationModel items through NetAPI and reports the outcome to
 * CheckQualificationView. The view gets loadSuccess, loadEmpty or loadError for each request.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.presenter;

import com.raldera.biao.biaoboss.activity.queryinfo.model.QualificationModel;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CheckQualificationView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CheckQualificationPresenter {
    private CheckQualificationView mView;

    public CheckQualificationPresenter(CheckQualificationView view){
        mView = view;
    }
    /**
     * page is final so the anonymous callback can read it once the response arrives.
     */
    public void getList(final int page,String cName,String rName,String lName,int rd){
        NetAPI.getInstance().qualificationsInfo(page,cName,rName,lName,rd,new MyCallBack<BaseModel<List<QualificationModel>>>(){
            @Override
            public void onSuccess(BaseModel<List<QualificationModel>> listBaseModel, Call call, Response response) {
                // A null list and an empty list both lead to loadEmpty, so the view sees them the
                // same way.
                if(listBaseModel.getData()!=null){
                    if(listBaseModel.getData().size()>0){
                        // The total-count toast, for example "共有25条数据" when getTotalCount is 25,
                        // appears only on page 1, so later pages do not repeat it.
                        if(page==1){
                            ToastUtils.myToast("共有" + listBaseModel.getTotalCount() + "条数据");
                        }
                        mView.loadSuccess(listBaseModel.getData());
                    }else{
                        mView.loadEmpty();
                    }
                }else{
                    mView.loadEmpty();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The superclass handler runs first. The view then gets a fixed network-error
                // message instead of the exception.
                super.onError(call, response, e);
                mView.loadError("网络错误，请稍后重试");
            }
        });
    }
}
