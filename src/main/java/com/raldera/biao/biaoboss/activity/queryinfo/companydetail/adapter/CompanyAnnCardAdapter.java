/*
 * Fills one row of the safety production licence list. Five fields of a licence bean go into five
 * text views.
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
* @Description:    安许信息
*/
public class CompanyAnnCardAdapter extends BaseQuickAdapter<QueryCompanyInfoModel.SafeProductListBean, BaseViewHolder> {

    public CompanyAnnCardAdapter(int layoutResId, @Nullable List<QueryCompanyInfoModel.SafeProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCompanyInfoModel.SafeProductListBean item) {
         // In order, text0 to text4 get the licence id, scope, start date, end date and issuing
         // department. Each goes through checkString rather than checkStringNew.
         helper.setText(R.id.text0, UiUtils.checkString(item.getLicsId()))
                 .setText(R.id.text1,UiUtils.checkString(item.getLicsRange()))
                 .setText(R.id.text2,UiUtils.checkString(item.getValidStartDate()))
                 .setText(R.id.text3, UiUtils.checkString(item.getValidEndDate()))
                 .setText(R.id.text4, UiUtils.checkString(item.getIssueDept()));
    }
}
