/*
 * Binds each SafeProductListBean of a QueryCompanyInfoModel to a numbered row. The license id,
 * range and issuing department go through UiUtils.checkCompany, and the validity start and end
 * dates go through UiUtils.getTenderInforTimeCompanyDay.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CompanyDetail3Adapter extends BaseQuickAdapter<QueryCompanyInfoModel.SafeProductListBean, BaseViewHolder> {

    public CompanyDetail3Adapter(int layoutResId, @Nullable List<QueryCompanyInfoModel.SafeProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCompanyInfoModel.SafeProductListBean item) {
        // The index is the layout position plus one, zero-padded below ten. Position 0 shows "01",
        // position 8 shows "09" and position 9 shows "10".
        helper.setText(R.id.index,helper.getLayoutPosition()<9?"0"+(helper.getLayoutPosition() + 1): "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.name, UiUtils.checkCompany(item.getLicsId()))
                .setText(R.id.toleranceRange, UiUtils.checkCompany(item.getLicsRange()))
                .setText(R.id.startTime, UiUtils.getTenderInforTimeCompanyDay(item.getValidStartDate()))
                .setText(R.id.endTime, UiUtils.getTenderInforTimeCompanyDay(item.getValidEndDate()))
                .setText(R.id.grantDept, UiUtils.checkCompany(item.getIssueDept()));
    }
}
