/*
 * Fills one result row from a check-result record: the tender name from its achievement, the
 * record's own name as the unit, the price with a 万 suffix, and the achievement date as a
 * day-level time string.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class ResultListAdapter extends BaseQuickAdapter<CheckResultsInfoModel, BaseViewHolder> {
    public ResultListAdapter(int layoutResId, @Nullable List<CheckResultsInfoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckResultsInfoModel item) {
        // The price is joined to 万 by string concatenation, so a price of 120 shows as "120万" and
        // a null price shows as "null万".
        helper.setText(R.id.name, UiUtils.checkString(item.getAchievement().getTenderName())).
                setText(R.id.dan_wei,item.getName()).
                setText(R.id.price,item.getAchievement().getPrice()+"万");

        ((TextView)helper.getView(R.id.time)).setText(
                UiUtils.checkStringNew(UiUtils.getTenderInforTimeDay(item.getAchievement().getDate()))
        );

    }
}
