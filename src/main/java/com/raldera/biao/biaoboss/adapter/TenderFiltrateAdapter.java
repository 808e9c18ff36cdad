/*
 * Shows each chosen qualification filter by title. It registers child clicks on the clean and
 * content views, so the adapter's item-child click listener gets taps on either view and can tell
 * them apart by view id.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationChooose;

import java.util.List;

public class TenderFiltrateAdapter extends BaseQuickAdapter<QualificationChooose, BaseViewHolder> {

    public TenderFiltrateAdapter(int layoutResId, @Nullable List<QualificationChooose> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualificationChooose item) {

        helper.setText(R.id.text, item.getTitle())
                .addOnClickListener(R.id.clean)
                .addOnClickListener(R.id.content);
    }
}
