/*
 * Lists company personnel in a short form. Each CompanyManListBean fills only the name, the user
 * type in the right-hand view and a row number, using the same bean type as the fuller personnel
 * adapter.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class PersonnelInfoFraAdapter extends BaseQuickAdapter<QueryCompanyInfoModel.CompanyManListBean, BaseViewHolder> {
    public PersonnelInfoFraAdapter(int layoutResId, @Nullable List<QueryCompanyInfoModel.CompanyManListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCompanyInfoModel.CompanyManListBean item) {
        // The row number is the layout position plus one, so the first row reads 1.
        helper.setText(R.id.name, UiUtils.checkString(item.getName()))
                .setText(R.id.right,UiUtils.checkString(item.getUserType()))
                .setText(R.id.btn_count, helper.getLayoutPosition() + 1 + "");
    }
}
