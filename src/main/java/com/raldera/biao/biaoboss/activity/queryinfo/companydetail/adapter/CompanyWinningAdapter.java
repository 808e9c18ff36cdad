/*
 * Declares a list adapter for winning-bid rows of ChangeInformationModel that writes nothing into
 * the row.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.ChangeInformationModel;

import java.util.List;

/**
* @Description:    中标
*/
public class CompanyWinningAdapter extends BaseQuickAdapter<ChangeInformationModel, BaseViewHolder> {


    public CompanyWinningAdapter(int layoutResId, @Nullable List<ChangeInformationModel> data) {
        super(layoutResId, data);
    }


    /**
     * Because this body is empty, each row shows only what its layout defines.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChangeInformationModel item) {

    }
}
