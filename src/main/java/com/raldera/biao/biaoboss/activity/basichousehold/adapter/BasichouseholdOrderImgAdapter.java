/*
 * Loads each string item into a Fresco SimpleDraweeView in its row, treating the string either as
 * a complete URL or as a relative path.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.config.Constants;

import java.util.List;

public class BasichouseholdOrderImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BasichouseholdOrderImgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView imageView = helper.getView(R.id.imageView1);
        // A plain prefix test, so "https" links also count as complete; any other item, e.g.
        // "a/b.jpg", is appended to Constants.URLS.BaseOssUrl_adPic before loading.
        if(item.startsWith("http")){
            imageView.setImageURI(item);
        }else{
            imageView.setImageURI(Constants.URLS.BaseOssUrl_adPic + item);
        }

    }
}
