/*
 * Grid adapter that shows each string in the list as an image in a SimpleDraweeView. The image is
 * loaded from Constants.URLS.BaseOssUrl_admin followed by that string.
 */
package com.raldera.biao.biaoboss.activity.applyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.config.Constants;

import java.util.List;

public class GridImgAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public GridImgAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // Counts the list passed to the constructor, which is held by reference rather than
        // copied.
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
        if (convertView == null) {
            // A view is inflated only when the grid has none to recycle; a recycled view still
            // gets its image URI reset below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_img_list_gridview, parent, false);
        }
        ((SimpleDraweeView) convertView.findViewById(R.id.imageView1)).setImageURI(Constants.URLS.BaseOssUrl_admin + getItem(position));
        return convertView;
    }
}
