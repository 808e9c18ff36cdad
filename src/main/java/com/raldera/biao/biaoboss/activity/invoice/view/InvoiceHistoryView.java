/*
 * Receives each page of invoice history from InvoiceHistoryPresenter, called only after a
 * successful reply.
 */
package com.raldera.biao.biaoboss.activity.invoice.view;

import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface InvoiceHistoryView extends IView {

    public void getList(List<InvoiceBean> invoiceBeans);
}
