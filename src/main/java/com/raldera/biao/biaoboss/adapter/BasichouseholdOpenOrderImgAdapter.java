/*
 * Loads one order image per string into a SimpleDraweeView.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.config.Constants;

import java.util.List;

public class BasichouseholdOpenOrderImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BasichouseholdOpenOrderImgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView sdv = (SimpleDraweeView) helper.getView(R.id.imageView1);
        // A value starting with "http" is used as a full URL. Anything else is treated as a
        // relative path and gets the admin base URL prepended, so "a/b.jpg" becomes
        // BaseOssUrl_admin followed by "a/b.jpg".
        if (item.startsWith("http")) {
            sdv.setImageURI(item);
        } else {
            sdv.setImageURI(Constants.URLS.BaseOssUrl_admin + item);
        }
    }
}
