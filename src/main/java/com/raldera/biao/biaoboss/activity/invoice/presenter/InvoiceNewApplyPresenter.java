/*
 * Drives the new invoice application screen: a keyword company lookup feeds
 * InvoiceNewApplyView.getCompanys, and applyInvoice posts the filled InvoiceBean. Unlike the
 * lookup, each outcome of the apply request handled here ends in either applySuccess or
 * applyFailed.
 */
package com.raldera.biao.biaoboss.activity.invoice.presenter;

import com.google.gson.Gson;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.activity.invoice.view.InvoiceNewApplyView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class InvoiceNewApplyPresenter extends IPresenter<InvoiceNewApplyView> {

    public InvoiceNewApplyPresenter(InvoiceNewApplyView invoiceNewApplyView) {
        super(invoiceNewApplyView);
    }

    public void getCompany(String keyword) {

        // Only errorCode 0 reaches the view; other codes are dropped without any message.
        NetAPI.getInstance().searchBindCompany(keyword, 1, new MyCallBack<BaseModel<List<NewCompanyBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<NewCompanyBean>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode() == 0){
                    mView.getCompanys(listBaseModel.getData());
                }
            }
        });

    }

    public void applyInvoice( InvoiceBean invoiceBean){
        Gson gson = new Gson();
        // The whole bean is sent as a single JSON string; by Gson's default, null fields are left
        // out of it.
        String id_items = gson.toJson(invoiceBean);
        NetAPI.getInstance().applyInvoice(id_items, new MyCallBack<CommonModel>() {

            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode() == 0){
                    mView.applySuccess();
                }else {
                    // On a non-zero code the server's own message is shown before the view is told
                    // of the failure.
                    ToastUtils.myToast(commonModel.getMsg());
                    mView.applyFailed();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super keeps the shared error handling, then a generic network message is shown
                // and the view hears of the failure just as for a rejected request.
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
                mView.applyFailed();
            }
        });
    }

}
