/*
 * Shows a list of strings, one per row of a list view. getView inflates the historical_item layout
 * only when it is not given a recycled view. It keeps a ViewHolder in the view's tag so later
 * calls reuse the bound TextView, and fillValue writes the string at that position into it.
 * getCount follows the size of the list passed in, which the adapter keeps by reference.
 */
package com.raldera.biao.biaoboss.activity.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldera.biao.biaoboss.R;

import java.util.List;

public class HistoricalAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;
    private int checkItemPosition = 0;

    public HistoricalAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled view already carries the holder that was stored in its tag below, so neither
        // the inflation nor the view lookup is repeated.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.historical_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        fillValue(position, holder);
        return view;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position));
    }

    static class ViewHolder {
        @BindView(R.id.name)
        TextView mText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
