/*
 * Renders past invoice applications, one row each, with amount, number of orders, and a creation
 * time that includes a weekday name.
 */
package com.raldera.biao.biaoboss.activity.invoice.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceBean, BaseViewHolder> {

    /**
     * Weekday names from a string array, indexed by the item's create day.
     */
    private String[] week;

    public InvoiceHistoryAdapter(int layoutResId, @Nullable List<InvoiceBean> data) {
        super(layoutResId, data);
        week = UiUtils.getStrings(R.array.chinese_week_string_array);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean item) {
        // Expects the formatted time to contain a space. The part before it is shown first, then 周
        // and the weekday name, then the part after it.
        String[] time = UiUtils.getTenderInforTime(item.getCreateAt()).split(" ");
        helper.setText(R.id.money, "" + item.getMoney())
                .setText(R.id.count, "" + item.getOrders().size())
                .setText(R.id.time, time[0] + " 周" + week[item.getCreateDay()] + " " + time[1]);
    }
}
