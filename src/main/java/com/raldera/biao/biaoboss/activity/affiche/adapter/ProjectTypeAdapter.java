/*
 * Single-choice list adapter. Each string becomes a row from item_drop_down_text, and the row at
 * checkItemPosition is drawn in theme_color while all others use color_black_333.
 */
package com.raldera.biao.biaoboss.activity.affiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class ProjectTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    /**
     * Starts at 0, so the first row is highlighted until setCheckItem is called; a position
     * outside the list highlights no row.
     */
    protected int checkItemPosition = 0;

    public ProjectTypeAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        // Redraws the visible rows so the old highlight clears and the new one shows; for example,
        // setCheckItem(2) recolors the third row.
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_drop_down_text, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.text);
        text.setText(getItem(position));
        text.setTextColor(UiUtils.getColor(position == checkItemPosition ? R.color.theme_color : R.color.color_black_333));
        return convertView;
    }
}
