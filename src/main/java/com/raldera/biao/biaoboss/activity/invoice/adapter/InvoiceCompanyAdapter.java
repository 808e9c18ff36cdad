/*
 * Shows each company's name in a list row by filling the single text view of the given layout.
 */
package com.raldera.biao.biaoboss.activity.invoice.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;

import java.util.List;

public class InvoiceCompanyAdapter extends BaseQuickAdapter<NewCompanyBean, BaseViewHolder> {
    public InvoiceCompanyAdapter(int layoutResId, @Nullable List<NewCompanyBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the name is bound; other fields of the bean are not displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewCompanyBean item) {
        helper.setText(R.id.text, item.getName());
    }
}
