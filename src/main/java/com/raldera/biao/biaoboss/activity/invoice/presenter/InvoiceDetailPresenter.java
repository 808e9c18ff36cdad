/*
 * Loads one invoice's detail and its shipping logistics through NetAPI and hands each result to
 * InvoiceDetailView. The two requests are independent and may finish in any order; each delivers
 * data only when the reply's errorCode is 0, and any other code or a network error sends nothing
 * to the view.
 */
package com.raldera.biao.biaoboss.activity.invoice.presenter;

import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceLogistics;
import com.raldera.biao.biaoboss.activity.invoice.view.InvoiceDetailView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class InvoiceDetailPresenter extends IPresenter<InvoiceDetailView> {

    public InvoiceDetailPresenter(InvoiceDetailView invoiceDetailView) {
        super(invoiceDetailView);
    }

    public void getInvoiceDetail(String invoiceid){
        NetAPI.getInstance().getInvoiceDetail(invoiceid, new MyCallBack<BaseModel<InvoiceBean>>() {
            @Override
            public void onSuccess(BaseModel<InvoiceBean> invoiceBeanBaseModel, Call call, Response response) {
                if (invoiceBeanBaseModel.getErrorCode() == 0){
                    mView.getInvoice(invoiceBeanBaseModel.getData());
                }
            }
        });
    }

    public void getLogistics(String name, String id){
        // name and id are forwarded unchanged to getInoviceLogistics; this presenter neither
        // checks nor derives them.
        NetAPI.getInstance().getInoviceLogistics(name, id, new MyCallBack<BaseModel<InvoiceLogistics>>() {
            @Override
            public void onSuccess(BaseModel<InvoiceLogistics> invoiceLogisticsBaseModel, Call call, Response response) {
                if (invoiceLogisticsBaseModel.getErrorCode() == 0 ){
                    mView.getInvoiceLogistics(invoiceLogisticsBaseModel.getData());
                }
            }
        });
    }

}
