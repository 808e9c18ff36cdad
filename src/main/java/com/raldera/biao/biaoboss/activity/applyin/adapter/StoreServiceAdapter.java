/*
 * Shows the names of a StoreServiceModel list as rows and marks at most one row as checked.
 * getView reuses a recycled row through the ViewHolder kept in its tag, or inflates a new row.
 * fillValue then writes the name and picks the colour and check-mark visibility by comparing the
 * row position with checkItemPosition. setCheckItem moves the mark and asks the list to redraw its
 * rows.
 */
package com.raldera.biao.biaoboss.activity.applyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.model.StoreServiceModel;

import java.util.List;

public class StoreServiceAdapter extends BaseAdapter {
    private List<StoreServiceModel> list;
    private Context context;
    /**
     * Starts at 0, so the first row shows as checked until setCheckItem is called; a position
     * outside the list leaves no row marked.
     */
    private int checkItemPosition = 0;

    public StoreServiceAdapter(Context context, List<StoreServiceModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position){
        this.checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so callers must read a row's model from their own list rather than through
        // the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries the ViewHolder set as its tag below, so no inflation or
        // view lookup is repeated for it.
        if (convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            // Inflated with a null parent, so the layout_ attributes on the row layout's root are
            // not applied here.
            convertView = LayoutInflater.from(context).inflate(R.layout.store_service_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position,holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position).getName());

        // Example: with checkItemPosition 2, row 2 gets the theme colour and a visible check mark.
        // Every other row gets color_black_333 and a GONE mark, which takes no space.
        if (checkItemPosition == position) {
            holder.mText.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.mImg.setVisibility(View.VISIBLE);
        } else{
            holder.mText.setTextColor(context.getResources().getColor(R.color.color_black_333));
            holder.mImg.setVisibility(View.GONE);
        }

    }

    static class ViewHolder {
        @BindView(R.id.name_db)
        TextView mText;
        @BindView(R.id.imageViewCheckMark)
        ImageView mImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
