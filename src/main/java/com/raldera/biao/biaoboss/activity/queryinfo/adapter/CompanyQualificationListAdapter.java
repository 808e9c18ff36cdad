/*
 * Lists qualification strings, each shown as its one-based position, then "、", then
 * UiUtils.checkString of the item, so the first row starts with "1、". The isedit view is hidden on
 * every row.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CompanyQualificationListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CompanyQualificationListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, (helper.getLayoutPosition()+1)+"、"+UiUtils.checkString(item))
                .setVisible(R.id.isedit,false);
    }
}
