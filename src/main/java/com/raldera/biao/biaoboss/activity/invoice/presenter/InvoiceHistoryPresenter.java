/*
 * Fetches one page of past invoice applications and passes the list to InvoiceHistoryView.
 */
package com.raldera.biao.biaoboss.activity.invoice.presenter;

import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.activity.invoice.view.InvoiceHistoryView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class InvoiceHistoryPresenter extends IPresenter<InvoiceHistoryView> {

    public InvoiceHistoryPresenter(InvoiceHistoryView invoiceHistoryView) {
        super(invoiceHistoryView);
    }

    public void getList(int page){
        // The page number is passed through unchanged; the view is called only on errorCode 0, so
        // a failed or rejected request gives it no callback and looks the same as one still
        // pending.
        NetAPI.getInstance().getInvoiceHistory(page, new MyCallBack<BaseModel<List<InvoiceBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<InvoiceBean>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode() == 0) {
                    mView.getList(listBaseModel.getData());
                }
            }
        });
    }
}
