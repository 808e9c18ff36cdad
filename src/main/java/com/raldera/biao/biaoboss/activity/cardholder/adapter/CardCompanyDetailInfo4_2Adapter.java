/*
 * Binds technology entries (name, certificate id, type name) into a simple list under a two-digit
 * row number taken from layout position.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardCompanyDetailInfo4_2Adapter extends BaseQuickAdapter<BusinessCard.CompanysBean.TechnologyListBean, BaseViewHolder> {

    public CardCompanyDetailInfo4_2Adapter(int layoutResId, @Nullable List<BusinessCard.CompanysBean.TechnologyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean.TechnologyListBean item) {
        // Position 0 becomes "01" and position 9 becomes "10". The number follows the layout
        // position, not any field of the item.
        helper.setText(R.id.index,helper.getLayoutPosition()<9 ? "0"+(helper.getLayoutPosition()+1):""+(helper.getLayoutPosition()+1))
                .setText(R.id.name,UiUtils.checkCompany(item.getName()))
                .setText(R.id.altCertId,UiUtils.checkCompany(item.getAltCertId()))
                .setText(R.id.typeName,UiUtils.checkCompany(item.getTypeName()));
    }
}
