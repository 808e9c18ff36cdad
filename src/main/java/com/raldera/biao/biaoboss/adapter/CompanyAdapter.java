/*
 * Binds each string to a row's name view, hides the delete view when isDetail is true, and
 * registers delete clicks so the adapter's child-click listener gets them.
 */
package com.raldera.biao.biaoboss.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isDetail;

    public CompanyAdapter(int layoutResId, List<String> data, boolean isDetail) {
        super(layoutResId, data);
        this.isDetail = isDetail;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item)
                .setVisible(R.id.delete, !isDetail)
                .addOnClickListener(R.id.delete);
    }
}
