/*
 * Binds each QualificationModel row to its layout. The name view shows the item's combined
 * certificate names passed through UiUtils.checkString, and the company_name view shows the item's
 * name exactly as given.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QualificationModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CheckQualificationAdapter extends BaseQuickAdapter<QualificationModel, BaseViewHolder> {

    public CheckQualificationAdapter(int layoutResId, @Nullable List<QualificationModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualificationModel item) {
        // getCompanyCertListUnfold() is dereferenced without a check, so each item must carry that
        // object.
        helper.setText(R.id.name, UiUtils.checkString(item.getCompanyCertListUnfold().getCertNameAll()))
                .setText(R.id.company_name, item.getName());
    }
}
