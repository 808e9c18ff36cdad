/*
 * Shows a list of plain strings as styled labels in a ListView-style adapter. getView reuses a row
 * view when given one, reading its ViewHolder from the tag, and otherwise inflates a new row and
 * stores the holder there. fillValue then writes the string and applies the theme color and
 * background.
 */
package com.raldera.biao.biaoboss.activity.applyin.adapter;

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

public class CompanyServiceAdapter  extends BaseAdapter {

    private Context context;
    private List<String> list;
    private int checkItemPosition = 0;

    public CompanyServiceAdapter(Context context , List<String> list ){
            this.context=context;
            this.list=list;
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
        public Object getItem(int position) {
            // Null for every position; the strings are reachable only through the list passed in.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_company_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            fillValue(position, holder);
            return convertView;
        }

        private void fillValue(int position, ViewHolder holder) {
            holder.mText.setText(list.get(position));
            // Color and background are set on every bind rather than once at inflation, so a
            // reused row always ends in the same style.
            holder.mText.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.mText.setBackgroundResource(R.drawable.phone_shape_blue);
        }

        static class ViewHolder {
            @BindView(R.id.name_db)
            TextView mText;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
}
