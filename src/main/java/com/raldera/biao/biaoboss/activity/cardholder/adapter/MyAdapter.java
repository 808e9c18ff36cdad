/*
 * Generic list adapter that inflates the given layout for each slot with no view to recycle and
 * sets its text to String.valueOf of the item at that position. Its filter returns the full list
 * for every constraint and then only refreshes the list.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.List;

public class MyAdapter<T> extends BaseAdapter implements Filterable {
    private Context mContext;
    private int mLayout;
    private List<T> mData;

    public MyAdapter(Context context, int layout, List<T> data) {
        mContext = context;
        mLayout = layout;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout passed in must have a TextView as its root, since the view is cast to
            // TextView below.
            convertView = LayoutInflater.from(mContext).inflate(mLayout, parent, false);
        }
        ((TextView) convertView).setText(String.valueOf(getItem(position)));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The constraint is not read, so results always hold the same list object and its
                // full size; filtering a 5-item list by any text reports count 5.
                results.values = mData;
                results.count = mData.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
