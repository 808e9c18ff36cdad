/*
 * Binds CheckResultsInfoModel rows in a second layout: the company name and first tender through
 * UiUtils.checkStringNew, the tender price in 万 units, and the win count.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CheckResultsNewAdapter extends BaseQuickAdapter<CheckResultsInfoModel, BaseViewHolder> {

    public CheckResultsNewAdapter(int layoutResId, @Nullable List<CheckResultsInfoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckResultsInfoModel item) {
        helper.setText(R.id.name, UiUtils.checkStringNew(item.getName())).setText(R.id.projectName,UiUtils.checkStringNew(item.getTenderFirst()));
        TextView count = (TextView) helper.getView(R.id.count);
        TextView price = (TextView) helper.getView(R.id.price);
        // A tender price of "0" hides and clears the price view, and otherwise "35" shows as
        // "35万". Visibility is set in both branches because rows are recycled.
        if (item.getTenderPrice().equals("0")) {
            price.setVisibility(View.GONE);
            price.setText("");
        } else {
            price.setVisibility(View.VISIBLE);
            price.setText(item.getTenderPrice() + "万");
        }
        // The count is concatenated as is, so a count of 3 shows "中标数 3".
        count.setText("中标数 "+item.getTenderCount());
    }
}
