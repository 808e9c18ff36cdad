/*
 * Binds ServiceRank items into rows of the given layout, showing each item's icon and name.
 */
package com.raldera.biao.biaoboss.fragment.service;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.config.Constants;

import java.util.List;

public class ServiceRankAdapter extends BaseQuickAdapter<ServiceRank, BaseViewHolder> {

    public ServiceRankAdapter(int layoutResId, @Nullable List<ServiceRank> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceRank item) {
        SimpleDraweeView icon = helper.getView(R.id.icon);
        // The icon value is a path appended to the BaseOssUrl_root constant. For an icon
        // "a/b.png", the image loads from that root followed by "a/b.png".
        icon.setImageURI(Constants.URLS.BaseOssUrl_root + item.getIcon());
        helper.setText(R.id.name, item.getName());
    }
}
