/*
 * Shows each image path string in the row's SimpleDraweeView; AskBuyListAdapter creates it with
 * item_img_list_gridview for its horizontal image strip.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.config.Constants;

import java.util.List;

public class GridImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GridImgListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        SimpleDraweeView imageView = (SimpleDraweeView)helper.getView(R.id.imageView1);
        // Every occurrence of Constants.URLS.OLDFILEHEAD is removed before parsing, so stored
        // paths carrying that prefix load from the remaining string.
        imageView.setImageURI(Uri.parse(item.replace(Constants.URLS.OLDFILEHEAD, "")));  // 旧版本图片的路径
    }


}
