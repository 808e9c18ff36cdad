/*
 * Receives what InvoiceDetailPresenter loads: the invoice detail and its logistics, each through a
 * separate call with no fixed order.
 */
package com.raldera.biao.biaoboss.activity.invoice.view;

import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceLogistics;
import com.raldera.biao.biaoboss.base.IView;

public interface InvoiceDetailView extends IView {

    public void getInvoice(InvoiceBean invoiceBean);
    public void getInvoiceLogistics(InvoiceLogistics invoiceLogistics);
}
