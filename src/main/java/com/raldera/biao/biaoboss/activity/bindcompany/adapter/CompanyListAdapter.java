/*
 * Shows each bound company as one row built from a plain name string. The row's unbind button
 * sends its taps to the adapter's child-click listener.
 */
package com.raldera.biao.biaoboss.activity.bindcompany.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;

import java.util.List;

public class CompanyListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompanyListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item).addOnClickListener(R.id.unbind);
    }
}
