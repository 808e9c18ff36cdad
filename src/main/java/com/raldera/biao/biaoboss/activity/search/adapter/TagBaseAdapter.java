/*
 * Feeds a list of strings to an adapter view: each row is inflated from item_tagbase only when no
 * recycled view is passed in, and then only the text of its tag_btn view is set for the position.
 * The list is kept by reference, so edits to it show only after the adapter is told the data
 * changed.
 */
package com.raldera.biao.biaoboss.activity.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;

import java.util.List;

public class TagBaseAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public TagBaseAdapter(Context context, List<String> list) {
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
        if (convertView == null) {
            // attachToRoot false gives the row the parent's layout params without adding it; the
            // adapter view adds it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tagbase, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tag_btn)).setText(getItem(position));
        return convertView;
    }
}
