/*
 * Shows each not-yet-issued invoice with its type label, company, amount, invoice date and apply
 * date, and registers no click targets.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Invoice;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

/**
 * 未开具  发票适配器
 */
public class NotInvoiceAdapter extends BaseQuickAdapter<Invoice, BaseViewHolder> {
    public NotInvoiceAdapter(@LayoutRes int layoutResId, @Nullable List<Invoice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Invoice item) {
        // typeId 1 picks the first label and any other value the second; only the apply date goes
        // through checkString, the other values are set as returned.
        helper.setText(R.id.invoice_type, item.getTypeId() == 1 ? "普通发票" : "增值税专用发票")
                .setText(R.id.company_name, item.getCompanyName())
                .setText(R.id.invoice_total1, item.getMoney() )
                .setText(R.id.time1, item.getInvoiceDate()   )
                .setText(R.id.apply_time, UiUtils.checkString(item.getApplyDate()));
    }
}
