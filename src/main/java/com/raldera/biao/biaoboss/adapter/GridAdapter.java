/*
 * Feeds a grid of uploaded pictures, each drawn from its URL into a SimpleDraweeView; when cusromd
 * is true the grid gets one extra trailing cell showing a camera icon. getCount and getView must
 * agree on that extra cell, and cells are recycled through a ViewHolder stored as the view's tag.
 */
package com.raldera.biao.biaoboss.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class GridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Boolean cusromd;
    private List<UpPicResult.DataBean> mResults;

    public GridAdapter(Context mContext, List<UpPicResult.DataBean> mResults, Boolean cusromd) {
        inflater = LayoutInflater.from(mContext);
        this.mResults = mResults;
        this.cusromd = cusromd;
    }


    @Override
    public int getCount() {
        // With cusromd true the count is one more than the list, e.g. three pictures give four
        // cells, the last being the camera cell.
        if (cusromd != false) {
            return mResults.size() + 1;
        }
        return mResults.size();
    }

    @Override
    public Object getItem(int position) {
        return mResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_gridview, null);
            viewHolder.image = convertView.findViewById(R.id.imageView1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Visibility is reset on every bind because a recycled view may still be hidden from an
        // earlier camera cell.
        viewHolder.image.setVisibility(View.VISIBLE);
        if (cusromd != false) {
            // The camera cell sits at index mResults.size(); it is hidden when that index is 4, so
            // with four pictures the add cell disappears.
            if (position == mResults.size()) {
                viewHolder.image.setImageBitmap(BitmapFactory.decodeResource(
                        UiUtils.getResources(), R.drawable.icon_camera_normal));
                if (position == 4) {
                    viewHolder.image.setVisibility(View.GONE);
                }
            } else {
                viewHolder.image.setImageURI(Uri.parse(mResults.get(position).getUrl()));
            }
        } else {
            viewHolder.image.setImageURI(Uri.parse(mResults.get(position).getUrl()));
        }

        return convertView;
    }

    public  class ViewHolder {
        public SimpleDraweeView image;
    }
}
