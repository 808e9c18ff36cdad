/*
 * Shows each BindCompany in a list row. Its head portrait URI goes to the SimpleDraweeView with id
 * icon and its user name to the name view, with no checkString pass applied to either value.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.BindCompany;

import java.util.List;

public class CompanyCardPersonListAdapter extends BaseQuickAdapter<BindCompany, BaseViewHolder> {

    public CompanyCardPersonListAdapter(int layoutResId, @Nullable List<BindCompany> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindCompany item) {
        ((SimpleDraweeView)helper.getView(R.id.icon)).setImageURI(item.getHeadPortrait());
        helper.setText(R.id.name, item.getUserName());
    }
}
