/*
 * Fills one court-hearing row per CountNoticesModel. The adapter library calls convert for each
 * item, and convert writes the court with a fixed label, the case reason, and the opening time
 * with a label.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.CountNoticesModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class HearyAnnouncementAdapter extends BaseQuickAdapter<CountNoticesModel, BaseViewHolder> {
    public HearyAnnouncementAdapter(int layoutResId, @Nullable List<CountNoticesModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountNoticesModel item) {
        helper.setText(R.id.text0, "法院：" + UiUtils.checkString(item.getEXECUTE_GOV()))
                .setText(R.id.name, UiUtils.checkStringNew(item.getCASE_REASO()));
        TextView text1 = helper.getView(R.id.text1);
        // OPEN_TIME first goes through UiUtils.getProgressTime1, and checkStringNew receives that
        // result before the date label is prefixed.
        text1.setText("开庭日期：" + UiUtils.checkStringNew(UiUtils.getProgressTime1(item.getOPEN_TIME())));
    }
}
