/*
 * Shows each company from a search result as one row with its name. The row's bind button is
 * registered so that taps on it go to the adapter's child-click listener.
 */
package com.raldera.biao.biaoboss.activity.bindcompany.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;

import java.util.List;

public class BindCompanyAdapter extends BaseQuickAdapter<NewCompanyBean, BaseViewHolder> {

    public BindCompanyAdapter(int layoutResId, @Nullable List<NewCompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCompanyBean item) {
        // addOnClickListener sends bind taps to the child-click listener rather than the row's own
        // click.
        helper.setText(R.id.name, item.getName()).addOnClickListener(R.id.bind);
    }
}
