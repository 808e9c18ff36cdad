/*
 * Shows each path in the list as an 80dp square image in an adapter view, reusing the passed view
 * when there is one.
 */
package com.raldera.biao.biaoboss.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class GridBasicAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public GridBasicAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast directly, so this holds only while every row in the parent is a
        // SimpleDraweeView made here.
        SimpleDraweeView image = (SimpleDraweeView) convertView;
        if (image == null) {
            image = new SimpleDraweeView(mContext);
            image.setLayoutParams(new AbsListView.LayoutParams(UiUtils.dip2Px(80), UiUtils.dip2Px(80)));
        }
        String path = getItem(position);
        // Paths starting with http are loaded as they are; any other path is joined to the admin
        // OSS base, e.g. "a/b.jpg" becomes BaseOssUrl_admin + "a/b.jpg". A null path throws here.
        image.setImageURI(path.startsWith("http") ? path : Constants.URLS.BaseOssUrl_admin + path);
        return image;
    }
}
