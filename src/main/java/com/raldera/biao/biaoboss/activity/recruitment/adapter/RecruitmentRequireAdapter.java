/*
 * Shows each string of a list as a numbered line: the row's text view gets its 1-based position,
 * an enumeration comma and the string.
 */
package com.raldera.biao.biaoboss.activity.recruitment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;

import java.util.List;

public class RecruitmentRequireAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RecruitmentRequireAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The +1 is added as an int before the string is joined on, so row 0 reads "1、…" and not
        // "01、…".
        helper.setText(R.id.text,helper.getLayoutPosition()+1+"、"+item);
    }
}
