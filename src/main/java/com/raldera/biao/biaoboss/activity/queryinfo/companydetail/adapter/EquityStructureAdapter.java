/*
 * Fills one shareholder row per EquityStructureModel. The adapter library inflates the given
 * layout for each item and calls convert, which writes the partner name, shareholding ratio,
 * subscribed amount and a row number that starts at 1.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.EquityStructureModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

/**
 * 股东股权结构
 */
public class EquityStructureAdapter extends BaseQuickAdapter<EquityStructureModel, BaseViewHolder> {
    public EquityStructureAdapter(int layoutResId, @Nullable List<EquityStructureModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityStructureModel item) {
        // The row number adds 1 before the empty string is joined, because + is evaluated left to
        // right; position 4 shows 5, not 41.
        helper.setText(R.id.name, UiUtils.checkString(item.getPartners()))
                .setText(R.id.text0, UiUtils.checkString(item.getShareholdingRatio()))
                .setText(R.id.text1, UiUtils.checkString(item.getSubscribed()))
                .setText(R.id.btn_count, helper.getLayoutPosition() + 1 + "");
    }
}
