/*
 * Fills one row per invoice record with amount, company, date and a type label coloured by typeId,
 * and exposes commom_btn as a child-click target.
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
 * 开票记录
 */
public class InvoiceRecordAdapter extends BaseQuickAdapter<Invoice, BaseViewHolder> {
    public InvoiceRecordAdapter(@LayoutRes int layoutResId, @Nullable List<Invoice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Invoice item) {
        // The amount becomes text by string concatenation; typeId 1 gives blue and the first
        // label, anything else red and the second; commom_btn is shown for every status except 1,
        // so status 0 or 2 shows it.
        helper.setText(R.id.invoice_total1, item.getMoney() + "")
                .setText(R.id.company_name, item.getCompanyName())
                .setText(R.id.invoice_type, item.getTypeId() == 1 ? "普通发票" : "增值税专用发票")
                .setTextColor(R.id.invoice_type, item.getTypeId()==1?UiUtils.getResources().getColor(R.color.color_invoice_itemblue): UiUtils.getResources().getColor(R.color.color_invoice_itemred))
                .setVisible(R.id.commom_btn, item.getStatus()==1?false:true)
                .setText(R.id.time1, item.getInvoiceDate())
                .addOnClickListener(R.id.commom_btn);


    }
}
