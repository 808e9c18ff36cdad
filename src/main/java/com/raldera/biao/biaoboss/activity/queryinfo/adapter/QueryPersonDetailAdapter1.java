/*
 * Binds each CertificateItem of a QueryNewPersonModel to a row. The values of getRegTypeFull,
 * getCertNum, getRegEnd, getRegCompany and getRegPro go into the views with matching ids.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryNewPersonModel;

import java.util.List;

public class QueryPersonDetailAdapter1 extends BaseQuickAdapter<QueryNewPersonModel.CertificateItem, BaseViewHolder> {

    public QueryPersonDetailAdapter1(int layoutResId, @Nullable List<QueryNewPersonModel.CertificateItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryNewPersonModel.CertificateItem item) {
        // Values are set as given, without the checkString pass other adapters use, so a null
        // field shows as empty text.
        helper.setText(R.id.RegTypeFull, item.getRegTypeFull())
                .setText(R.id.CertNum, item.getCertNum())
                .setText(R.id.RegEnd,item.getRegEnd())
                .setText(R.id.RegCompany,item.getRegCompany())
                .setText(R.id.RegPro,item.getRegPro());
    }
}
