/*
 * Binds company staff entries (job, user type, name, phone) into a simple list and numbers each
 * row from its layout position.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardCompanyDetailInfo4Adapter extends BaseQuickAdapter<BusinessCard.CompanysBean.CompanyManListBean, BaseViewHolder> {

    public CardCompanyDetailInfo4Adapter(int layoutResId, @Nullable List<BusinessCard.CompanysBean.CompanyManListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean.CompanyManListBean item) {
        // The row number is layout position plus one, zero-padded below ten: position 0 shows
        // "01", position 8 shows "09" and position 9 shows "10". Each text field passes through
        // UiUtils.checkCompany.
        helper.setText(R.id.index,helper.getLayoutPosition()<9 ? "0"+(helper.getLayoutPosition()+1):""+(helper.getLayoutPosition()+1))
                .setText(R.id.job, UiUtils.checkCompany(item.getJob()))
                .setText(R.id.userType,UiUtils.checkCompany(item.getUserType()))
                .setText(R.id.name,UiUtils.checkCompany(item.getName()))
                .setText(R.id.phone,UiUtils.checkCompany(item.getPhone()));
    }
}
