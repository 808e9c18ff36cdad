/*
 * Adapter over ChangeInformationModel items; the caller's row layout id and possibly null initial
 * list go straight to BaseQuickAdapter.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.ChangeInformationModel;

import java.util.List;

public class AskBuyAdapter extends BaseQuickAdapter<ChangeInformationModel, BaseViewHolder> {

    public AskBuyAdapter(int layoutResId, @Nullable List<ChangeInformationModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeInformationModel item) {

    }
}
