/*
 * Receives each page of InvoiceOrder rows from InvoiceOrderListPresenter, only after a reply with
 * errorCode 0.
 */
package com.raldera.biao.biaoboss.activity.invoice.view;

import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceOrder;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface InvoiceOrderListView extends IView {

    public void getOrderList(List<InvoiceOrder> invoiceOrderList);
}
