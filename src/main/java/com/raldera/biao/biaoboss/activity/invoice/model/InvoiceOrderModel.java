/*
 * Wraps either a section title or an InvoiceOrder as one row of a multi-type list adapter, which
 * reads getItemType to choose the row layout.
 */
package com.raldera.biao.biaoboss.activity.invoice.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InvoiceOrderModel implements MultiItemEntity {

    public static final int TITLE = 0;
    public static final int ORDER = 1;
    private int type;

    private String title;
    private InvoiceOrder mInvoiceOrder;

    /**
     * The type argument is not stored: this constructor always yields TITLE, and the other one
     * always yields ORDER.
     */
    public InvoiceOrderModel(int type, String title) {
        this.type = TITLE;
        this.title = title;
    }

    public InvoiceOrderModel(int type, InvoiceOrder invoiceOrder) {
        this.type = ORDER;
        this.mInvoiceOrder = invoiceOrder;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
