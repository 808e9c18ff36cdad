/*
 * Binds each ServiceBean to a grid cell by putting its image resource in the icon view and its
 * text in the desc view. HomeMoreAdapter builds one per section, passing that section's list.
 */
package com.raldera.biao.biaoboss.fragment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.fragment.service.ServiceBean;

import java.util.List;

public class HomeMoreItemAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {
    public HomeMoreItemAdapter(int layoutResId, @Nullable List<ServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean item) {
        helper.setImageResource(R.id.icon,item.getImg())
                .setText(R.id.desc,item.getDesc());
    }
}
