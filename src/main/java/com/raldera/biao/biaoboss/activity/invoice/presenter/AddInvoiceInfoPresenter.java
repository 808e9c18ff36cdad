/*
 * Backs the add-billing-info screen: it looks up companies by keyword and submits a BillingInfo
 * through NetAPI, reporting results to AddInvoiceInfoView. Both requests are asynchronous and each
 * answers through its own callback, so neither depends on the other or on call order.
 */
package com.raldera.biao.biaoboss.activity.invoice.presenter;

import com.raldera.biao.biaoboss.activity.invoice.view.AddInvoiceInfoView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.bean.BillingInfo;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AddInvoiceInfoPresenter extends IPresenter<AddInvoiceInfoView> {

    public AddInvoiceInfoPresenter(AddInvoiceInfoView addInvoiceInfoView) {
        super(addInvoiceInfoView);
    }

    public void getCompany(String keyword) {

        // Results reach the view only when errorCode is 0; this callback adds no handling for
        // other codes or network errors, so in those cases the view gets nothing.
        NetAPI.getInstance().searchBindCompany(keyword, 1, new MyCallBack<BaseModel<List<NewCompanyBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<NewCompanyBean>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode() == 0){
                    mView.getCompanys(listBaseModel.getData());
                }
            }
        });

    }

    public void addInvoiceInfo(BillingInfo billingInfo){
        NetAPI.getInstance().addBillingInfo(billingInfo, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if(commonModel.getErrorCode() == 0){
                    ToastUtils.myToast("添加成功");
                    mView.commitSuccess();
                }else {
                    // The server message is appended directly after the failure text, with no
                    // separator between them.
                    ToastUtils.myToast("添加失败"+commonModel.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super runs first so the shared base error handling still happens before the
                // toast; commitSuccess is not called on this path.
                super.onError(call, response, e);
                ToastUtils.myToast("添加失败");
            }
        });
    }

}
