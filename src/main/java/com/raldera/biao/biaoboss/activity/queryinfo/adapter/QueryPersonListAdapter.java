/*
 * Binds one person record to a list row, showing the name plus the registration type, profession
 * and company from the person's first certificate only.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryNewPersonModel;

import java.util.List;

public class QueryPersonListAdapter extends BaseQuickAdapter<QueryNewPersonModel, BaseViewHolder> {
    public QueryPersonListAdapter(int layoutResId, @Nullable List<QueryNewPersonModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryNewPersonModel item) {

        // Each item needs at least one certificate, because get(0) is read three times; an empty
        // certificate list throws IndexOutOfBoundsException while the row is bound.
        helper.setText(R.id.name,item.getName()).
                setText(R.id.RegTypeFull, item.getCertificate().get(0).getRegTypeFull()).
                setText(R.id.RegPro, item.getCertificate().get(0).getRegPro()).
                setText(R.id.RegCompany, item.getCertificate().get(0).getRegCompany());
    }
}
