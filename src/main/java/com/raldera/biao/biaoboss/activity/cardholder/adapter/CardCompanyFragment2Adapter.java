/*
 * Shows a read-only numbered list of qualifications: each row's label is its 1-based position, the
 * "、" separator and the name from UiUtils.checkCompany, and the edit marker appears only for items
 * whose isEdit() is true.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardCompanyFragment2Adapter extends BaseQuickAdapter<BusinessCard.CompanysBean.QualificationBean,BaseViewHolder>{
    public CardCompanyFragment2Adapter(int layoutResId, @Nullable List<BusinessCard.CompanysBean.QualificationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean.QualificationBean item) {
        helper.setText(R.id.name,(helper.getLayoutPosition()+1)+"、"+UiUtils.checkCompany(item.getFullName())).setVisible(R.id.isedit,item.isEdit());
    }
}
