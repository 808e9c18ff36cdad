/*
 * Loads a company's recruitment list and runs a checkout request, passing both results to
 * CompanyRecruitmentView. The list reaches the view only when the server's error code is 0. A
 * network failure is only written to the debug log.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.presenter;

import android.util.Log;

import com.raldera.biao.biaoboss.activity.queryinfo.view.CompanyRecruitmentView;
import com.raldera.biao.biaoboss.activity.recruitment.model.CheckoutRecruitResult;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CompanyRecruitmentPresenter extends IPresenter<CompanyRecruitmentView> {

    public CompanyRecruitmentPresenter(CompanyRecruitmentView view){
        super(view);
    }
    /**
     * accurateId and CompanyId are passed to NetAPI in this order.
     */
    public void getRecruitmentList(int accurateId,String CompanyId){
        NetAPI.getInstance().getRecruitmentList(accurateId,CompanyId,new MyCallBack<BaseModel<List<RecruitmentBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<RecruitmentBean>> listBaseModel, Call call, Response response) {
                // For a non-zero code the view gets no call, so it keeps whatever it showed
                // before.
                if(listBaseModel.getErrorCode()==0){
                    mView.getRecruitmentList(listBaseModel.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // The exception is written to the log and the view is not told, so the screen does
                // not change on failure.
                Log.d("Error+++++", "onError: "+e);
            }
        });
    }

    public void getCheckout(String name){
        // The whole result goes to the view with no error code check, so the view must inspect it.
        // Network failures go only to MyCallBack's default handling.
        NetAPI.getInstance().getCheckout(name, new MyCallBack<CheckoutRecruitResult>() {
            @Override
            public void onSuccess(CheckoutRecruitResult checkoutRecruitResult, Call call, Response response) {
                mView.getCheckout(checkoutRecruitResult);
            }
        });
    }
}
