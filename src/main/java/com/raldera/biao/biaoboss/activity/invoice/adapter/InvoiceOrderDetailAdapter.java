/*
 * Renders the orders inside one invoice with payment time, project name, first bidder and amount.
 * Rows with several bidders also show a count badge.
 */
package com.raldera.biao.biaoboss.activity.invoice.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class InvoiceOrderDetailAdapter extends BaseQuickAdapter<InvoiceBean.OrdersBean, BaseViewHolder> {
    private String[] week;

    public InvoiceOrderDetailAdapter(int layoutResId, @Nullable List<InvoiceBean.OrdersBean> data) {
        super(layoutResId, data);
        week = UiUtils.getStrings(R.array.chinese_week_string_array);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean.OrdersBean item) {
        String[] time = UiUtils.getTenderInforTime(item.getPaySuccessTime()).split(" ");
        // Bidders arrive comma-separated; for "A,B,C", "A" is shown and the badge reads 3.
        String[] companys = item.getBidderName().split(",");
        helper.setText(R.id.time, time[0] + " 周" + week[item.getPaySuccessDay()] + " " + time[1])
                .setText(R.id.tenderName, item.getProjectName())
                .setText(R.id.companyName, companys[0])
                .setText(R.id.money, "" + item.getMoney());
        // The badge appears only when there is more than one bidder; a name with no comma hides
        // it.
        if (companys.length > 1) {
            helper.setVisible(R.id.ll_companyCount, true)
                    .setText(R.id.companyCount, "" + companys.length);
        } else {
            helper.setVisible(R.id.ll_companyCount, false);
        }
    }
}
