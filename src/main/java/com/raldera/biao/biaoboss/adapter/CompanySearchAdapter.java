/*
 * Binds a list of company-name strings to rows, writing each string into the name view and
 * registering the row layout as a child-click target so the host can react to a tapped name.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;

import java.util.List;

public class CompanySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompanySearchAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.company_search_name, item);
        helper.addOnClickListener(R.id.company_search_Layout);
    }

}
