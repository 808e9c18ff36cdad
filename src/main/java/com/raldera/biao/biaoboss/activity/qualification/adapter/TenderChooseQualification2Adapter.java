/*
 * Shows a company's certificate detail entries as rows with a full name and a check mark. Several
 * rows can be checked at once, because each row's check state comes from the item's own selected
 * flag rather than from a position.
 */
package com.raldera.biao.biaoboss.activity.qualification.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;

import java.util.List;

public class TenderChooseQualification2Adapter extends BaseQuickAdapter<QueryCompanyInfoModel.CompanyCertListBean.DetailsBean, BaseViewHolder> {

    public TenderChooseQualification2Adapter(int layoutResId, @Nullable List<QueryCompanyInfoModel.CompanyCertListBean.DetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCompanyInfoModel.CompanyCertListBean.DetailsBean item) {
        helper.setText(R.id.text, item.getFullName())
        .setVisible(R.id.checked, item.isSelected());
    }
}
