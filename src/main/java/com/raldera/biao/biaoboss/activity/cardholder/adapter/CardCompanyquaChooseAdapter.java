/*
 * Lists qualifications with a delete button; the name is passed through UiUtils.checkString, and
 * both the right-hand marker and the edit marker follow the item's isEdit() flag.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardCompanyquaChooseAdapter extends BaseQuickAdapter<BusinessCard.CompanysBean.QualificationBean,BaseViewHolder> {
    public CardCompanyquaChooseAdapter(int layoutResId, @Nullable List<BusinessCard.CompanysBean.QualificationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean.QualificationBean item) {
        helper.setText(R.id.text, UiUtils.checkString(item.getFullName()))
                .addOnClickListener(R.id.delete)
                .setVisible(R.id.right,item.isEdit())
                .setVisible(R.id.isedit,item.isEdit());
    }
}
