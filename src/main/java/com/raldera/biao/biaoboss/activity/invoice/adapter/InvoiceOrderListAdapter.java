/*
 * Renders selectable order rows for InvoiceOrderListActivity, reading the checked state from a set
 * of row positions that it shares with the activity. Each row shows amount, project, first bidder
 * and a time with a weekday. A month header is shown on the first row and wherever the month
 * changes from the row above. A bidder-count badge appears when there is more than one bidder.
 */
package com.raldera.biao.biaoboss.activity.invoice.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceOrder;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.HashSet;
import java.util.List;

public class InvoiceOrderListAdapter extends BaseQuickAdapter<InvoiceOrder, BaseViewHolder> {
    private String[] week;
    /**
     * Ticked row positions; compared against the layout position of each row being bound.
     */
    private HashSet<Integer> selected;

    public InvoiceOrderListAdapter(int layoutResId, @Nullable List<InvoiceOrder> data, HashSet<Integer> selected) {
        super(layoutResId, data);
        week = UiUtils.getStrings(R.array.chinese_week_string_array);
        this.selected = selected;
    }

    /**
     * Redraws every row, because any number of checkmarks may have changed.
     */
    public void setSelected(HashSet<Integer> selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceOrder item) {
        ImageView imageButton = helper.getView(R.id.checked);
        // Selection is keyed by layout position, so it describes rows, not particular orders.
        if (selected.contains(helper.getLayoutPosition())) {
            imageButton.setSelected(true);
        } else {
            imageButton.setSelected(false);
        }
        String[] time = UiUtils.getTenderInforTime(item.getBeginAt()).split(" ");
        String[] companys = UiUtils.checkString(item.getBidderName()).split(",");
        helper.setText(R.id.money, "" + item.getTotalAmount())
                .setText(R.id.tenderName, item.getProjectName())
                .setText(R.id.companyName, companys[0])
                .setText(R.id.time, time[0] + " 周" + week[item.getPaySuccessDay()] + " " + time[1]);
        // The header depends on the previous row, so rows are grouped only if the data arrives
        // ordered by month.
        if (helper.getLayoutPosition() != 0) {
            InvoiceOrder invoiceOrder = getData().get(helper.getLayoutPosition() - 1);
            if (item.getMonth() == invoiceOrder.getMonth()) {
                helper.setVisible(R.id.month, false);
            } else {
                helper.setVisible(R.id.month, true);
                // Months below 10 get a leading zero, so month 3 shows "03月".
                if (item.getMonth() < 10) {
                    helper.setText(R.id.month, "0" + item.getMonth() + "月");
                } else {
                    helper.setText(R.id.month, item.getMonth() + "月");
                }
            }
        } else {
            helper.setVisible(R.id.month, true);
            if (item.getMonth() < 10) {
                helper.setText(R.id.month, "0" + item.getMonth() + "月");
            } else {
                helper.setText(R.id.month, item.getMonth() + "月");
            }
        }
        // For "A,B", companyName shows "A" and the badge reads 2.
        if (companys.length > 1) {
            helper.setVisible(R.id.ll_companyCount, true)
                    .setText(R.id.companyCount, "" + companys.length);
        } else {
            helper.setVisible(R.id.ll_companyCount, false);
        }
    }
}
