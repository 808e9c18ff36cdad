/*
 * Shows full personnel rows from a list of CompanyManListBean. convert writes the name, job, phone
 * and user type into four text views and numbers each row from its layout position. The layout
 * passed to the constructor must contain every id that convert sets.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

/**
 * 人员信息
 */
public class PersonnelInforAdapter   extends  BaseQuickAdapter<QueryCompanyInfoModel.CompanyManListBean,BaseViewHolder>{

    public PersonnelInforAdapter(int layoutResId, @Nullable List<QueryCompanyInfoModel.CompanyManListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCompanyInfoModel.CompanyManListBean item) {
        // Values are set without the text labels that the court and judgment adapters prepend.
        helper.setText(R.id.name, UiUtils.checkString(item.getName()))
                .setText(R.id.text0, UiUtils.checkString(item.getJob()))
                .setText(R.id.text1, UiUtils.checkString(item.getPhone()))
                .setText(R.id.text2, UiUtils.checkString(item.getUserType()))
                .setText(R.id.btn_count, helper.getLayoutPosition() + 1 + "");
    }
}
