/*
 * Requests one page of invoice orders through NetAPI and passes the resulting InvoiceOrder list to
 * InvoiceOrderListView.
 */
package com.raldera.biao.biaoboss.activity.invoice.presenter;

import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceOrder;
import com.raldera.biao.biaoboss.activity.invoice.view.InvoiceOrderListView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class InvoiceOrderListPresenter extends IPresenter<InvoiceOrderListView> {

    public InvoiceOrderListPresenter(InvoiceOrderListView invoiceOrderListView) {
        super(invoiceOrderListView);

    }

    public void getOrderList(int page){
        // The page number is forwarded as given; the view gets the list only on errorCode 0 and
        // receives no callback for other codes or network errors, so it cannot tell them from a
        // slow reply.
        NetAPI.getInstance().getInvoiceOrderList(page, new MyCallBack<BaseModel<List<InvoiceOrder>>>() {
            @Override
            public void onSuccess(BaseModel<List<InvoiceOrder>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode() == 0) {
                    mView.getOrderList(listBaseModel.getData());
                }
            }
        });
    }

}
