/*
 * Shows chosen StoreServiceModel entries as removable labels in a ListView-style adapter. getView
 * recycles row views through their tag-held ViewHolder and calls fillValue, which shows the name
 * and wires the clear button. A clear tap removes that entry from the caller's list, redraws, and
 * reports the remaining list to the listener set with setEmptyListener.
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

public class ApplyInServiceAdapter  extends BaseAdapter {

    private Context context;
    /**
     * The caller's own list reference; removals made here are seen by the caller.
     */
    private List<StoreServiceModel> list;
    private int checkItemPosition = 0;

    public ApplyInServiceAdapter(Context context , List<StoreServiceModel> list ){
            this.context=context;
            this.list=list;
        }
        /**
         * onEmpty is called after every removal with the remaining list, whether it is empty or
         * not.
         */
        public interface onSericer{
            void onEmpty(List<StoreServiceModel>  list);
        }
        private ApplyInServiceAdapter.onSericer emptyListener;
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
            // Null for every position; entries are read from the list passed in.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ApplyInServiceAdapter.ViewHolder holder = null;
            // A recycled row already carries its ViewHolder in its tag, so only new rows are
            // inflated and bound.
            if (convertView != null) {
                holder = (ApplyInServiceAdapter.ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.appy_in_serice_item, null);
                holder = new ApplyInServiceAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            }
            fillValue(position, holder);
            return convertView;
        }
        public void  setEmptyListener(onSericer emptyListener){
            this.emptyListener=emptyListener;
        }
        private void fillValue(final int position, ApplyInServiceAdapter.ViewHolder holder) {
            // Moves the clear button to the top of its parent's drawing order so it is drawn over
            // the text.
            holder.mClear.bringToFront();
            holder.mText.setText(list.get(position).getName());
            holder.mText.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.mText.setBackgroundResource(R.drawable.phone_shape_blue);
            // A fresh listener is set on each bind, so the captured position matches the row
            // currently shown.
            holder.mClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.remove(position);
                    notifyDataSetChanged();
                    if(emptyListener!=null){
                        emptyListener.onEmpty(list);
                    }
                }
            });
        }

        static class ViewHolder {
            @BindView(R.id.name_db0)
            TextView mText;
            @BindView(R.id.clear_btn)
            ImageView mClear;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
}
