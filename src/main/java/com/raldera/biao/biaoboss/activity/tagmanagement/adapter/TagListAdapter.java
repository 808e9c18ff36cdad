/*
 * Shows tag names in a RecyclerView. Each row has a check icon that tapping the row toggles, and a
 * delete button. A parallel list of booleans, one per tag, holds which rows are checked. A tap
 * flips that row's entry, shows or hides the icon, and passes the position and the whole boolean
 * list to the item-click listener. The delete button only reports its position to the delete
 * listener. Set both listeners before rows can be tapped, because the handlers call them directly.
 */
package com.raldera.biao.biaoboss.activity.tagmanagement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tagmanagement.model.TaglistBean;

import java.util.ArrayList;
import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<TaglistBean> list;
    private Context context;
    private onItemClickListeners mOnItemclickListeners;
    public onSwipeListener mOnSwipeListener;
    /**
     * Check state per row, index-aligned with list. Only the two-argument constructor fills it, so
     * binding relies on its size matching list.
     */
    private List<Boolean> booleanlist = new ArrayList<>();

    public interface onSwipeListener {
        void onDel(int pos);


    }

    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;

    }

    /**
     * Starts with an empty tag list that the adapter owns, and no check states.
     */
    public TagListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();

    }

    /**
     * Keeps the caller's list reference, so later changes to it show after a notify. Every tag
     * starts unchecked; three tags give [false, false, false].
     */
    public TagListAdapter(Context context, List<TaglistBean> list) {
        this.context = context;
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            booleanlist.add(false);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.taglist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tags.setText(list.get(position).getTagName());
        // Rebinding restores the icon from booleanlist, because a recycled row may still carry
        // another row's visibility.
        holder.checks.setVisibility(booleanlist.get(position) ? View.VISIBLE : View.INVISIBLE);
        holder.tag_relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // booleanlist holds the toggle state. INVISIBLE keeps the icon's
                // space in the row, so the text does not shift.
                if (booleanlist.get(position)) {
                    ((TagListAdapter.ViewHolder) viewHolder).checks.setVisibility(View.INVISIBLE);
                    booleanlist.set(position, false);
                } else {
                    ((TagListAdapter.ViewHolder) viewHolder).checks.setVisibility(View.VISIBLE);
                    booleanlist.set(position, true);
                }
                // The listener gets the live boolean list, so it sees every row's state. For
                // example, checking the third of three rows calls itemclick(2, [false, false,
                // true]).
                mOnItemclickListeners.itemclick(position, booleanlist);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed on; this adapter changes neither list nor
                // booleanlist here, so removing the tag is left to the listener.
                mOnSwipeListener.onDel(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row widgets once per inflated taglist_item row, so binding does not search the
     * view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView checks;
        TextView tags;
        RelativeLayout tag_relative;
        Button delete;
        LinearLayout addbtn;

        public ViewHolder(View itemView) {
            super(itemView);


            checks = (ImageView) itemView.findViewById(R.id.checkboxs);
            tags = (TextView) itemView.findViewById(R.id.tags);
            tag_relative = (RelativeLayout) itemView.findViewById(R.id.tag_relative);
            delete = (Button) itemView.findViewById(R.id.deletes);

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }

    //给每一项接口回调

    public void setOnItemClickListener(onItemClickListeners itemclickListener) {
        mOnItemclickListeners = itemclickListener;
    }

    /**
     * Receives the tapped position and the shared check-state list after each toggle.
     */
    public interface onItemClickListeners {
        void itemclick(int i, List<Boolean> booleanList);
    }
}
