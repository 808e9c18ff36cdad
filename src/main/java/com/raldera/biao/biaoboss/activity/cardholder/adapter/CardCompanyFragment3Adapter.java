/*
 * Fills one read-only row per work-safety licence with a two-digit index, name, tolerance range,
 * start and end times and granting department, each text passed through a UiUtils formatting
 * helper.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardCompanyFragment3Adapter extends BaseQuickAdapter<BusinessCard.CompanysBean.WorkSafetyLicenseBean,BaseViewHolder>{
    public CardCompanyFragment3Adapter(int layoutResId, @Nullable List<BusinessCard.CompanysBean.WorkSafetyLicenseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean.WorkSafetyLicenseBean item) {
        // Positions 0 to 8 get a leading zero, so the index reads "01" through "09"; from position
        // 9 on it is plain, giving "10", "11" and so on.
        helper.setText(R.id.index,helper.getLayoutPosition()<9?("0"+(helper.getLayoutPosition()+1)):((helper.getLayoutPosition()+1)+""))
                .setText(R.id.name,UiUtils.checkCompany(item.getNameX()))
                .setText(R.id.toleranceRange,UiUtils.checkCompany(item.getToleranceRange()))
                .setText(R.id.startTime,UiUtils.getTenderInforTimeCompanyDay(item.getStartTime()))
                .setText(R.id.endTime,UiUtils.getTenderInforTimeCompanyDay(item.getEndTime()))
                .setText(R.id.grantDept,UiUtils.checkCompany(item.getGrantDept()));
    }
}
