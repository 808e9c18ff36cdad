/*
 * Fills one row of the list of registered constructors. It shows the name, registration type,
 * registration code and a 1-based row number.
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
* @Description:    建造师
*/
public class ConstructorAdapter extends BaseQuickAdapter<QueryCompanyInfoModel.RegModle, BaseViewHolder> {


    public ConstructorAdapter(int layoutResId, @Nullable List<QueryCompanyInfoModel.RegModle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCompanyInfoModel.RegModle item) {
        helper.setText(R.id.name, UiUtils.checkString(item.getRegName()))
                .setText(R.id.text0, UiUtils.checkString(item.getRegType()))
                .setText(R.id.text1, UiUtils.checkString(item.getRegCode()))
                .setText(R.id.btn_count,(helper.getLayoutPosition()+1)+"");
    }
}
