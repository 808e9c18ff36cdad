/*
 * Binds person safety licence entries into a simple list: name, issuing department, licence id and
 * a formatted issue date, under a two-digit row number.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardCompanyDetailInfo4_3Adapter extends BaseQuickAdapter<BusinessCard.CompanysBean.PersonSafeListBean, BaseViewHolder> {

    public CardCompanyDetailInfo4_3Adapter(int layoutResId, @Nullable List<BusinessCard.CompanysBean.PersonSafeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean.PersonSafeListBean item) {
        // The row number is layout position plus one, padded for positions below 9, so position 3
        // shows "04". issueDate goes through getTenderInforTimeCompanyDay and the other fields
        // through checkCompany.
        helper.setText(R.id.index,helper.getLayoutPosition()<9 ? "0"+(helper.getLayoutPosition()+1):""+(helper.getLayoutPosition()+1))
                .setText(R.id.name,UiUtils.checkCompany(item.getName()))
                .setText(R.id.issueDept,UiUtils.checkCompany(item.getIssueDept()))
                .setText(R.id.issueDate,UiUtils.getTenderInforTimeCompanyDay(item.getIssueDate()))
                .setText(R.id.licsId,UiUtils.checkCompany(item.getLicsId()));
    }
}
