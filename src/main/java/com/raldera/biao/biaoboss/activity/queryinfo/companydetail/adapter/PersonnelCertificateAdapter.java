/*
 * Lists the company's personnel certificates. Each PersonSafeListBean from the company-info model
 * becomes one row with the person's name, certificate id, issue date, issuing department and a row
 * number starting at 1. Each value passes through UiUtils.checkString, as in the shareholder rows.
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
 * 人员证书
 */
public class PersonnelCertificateAdapter extends BaseQuickAdapter<QueryCompanyInfoModel.PersonSafeListBean,BaseViewHolder> {
    public PersonnelCertificateAdapter(int layoutResId, @Nullable List<QueryCompanyInfoModel.PersonSafeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCompanyInfoModel.PersonSafeListBean item) {
        // Rows are numbered from their layout position, so the numbers follow the order of the
        // list the caller supplies.
        helper.setText(R.id.name, UiUtils.checkString(item.getName()))
                .setText(R.id.text0, UiUtils.checkString(item.getLicsId()))
                .setText(R.id.text1, UiUtils.checkString(item.getIssueDate()))
                .setText(R.id.text2, UiUtils.checkString(item.getIssueDept()))
                .setText(R.id.btn_count, helper.getLayoutPosition() + 1 + "");
    }
}
