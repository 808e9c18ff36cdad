/*
 * Shows a list of ContextMenuItem titles in a PopupWindow centred horizontally near the top of an
 * Activity's window. Construction builds the popup and an adapter that reads the shared itemList.
 * setItemList replaces that list and refreshes the rows, and showMenu places the popup below the
 * visible frame's top. Tapping a row reports its position to the optional listener and then
 * dismisses the popup. showMenu casts the Context to Activity, so any other Context type fails
 * there.
 */
package com.raldera.biao.biaoboss.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SHContextMenu_center {
    private Context mContext;
    private ListView mLvMenuList;
    private OnItemSelectListener onItemSelectListener;
    private List<ContextMenuItem> itemList;
    private View contentView;
    /**
     * A value of -1 selects the default popwindow_menu_center layout here, and for itemLayout the
     * default popmenu_item_order row.
     */
    private int layoutId = -1;
    private int itemLayout = -1;
    private PopupWindow popupWindow;
    private MenuAdapter menuAdapter;

    public SHContextMenu_center(Context context) {
        this.mContext = context;
        this.itemList = new ArrayList<>();
        initPopWindow();
    }

    public SHContextMenu_center(Context context, int layoutId, int itemLayout) {
        this.mContext = context;
        this.itemList = new ArrayList<>();
        this.layoutId = layoutId;
        // The ids are assigned before initPopWindow because they are read only during that call.
        this.itemLayout = itemLayout;
        initPopWindow();
    }



    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    private void initPopWindow() {
        //设置contentView
        if (layoutId != -1) {
            contentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        } else {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_menu_center, null);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus, outside touch and a background drawable let a tap outside the popup or the back
        // key dismiss it.
        popupWindow.setFocusable(true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // A custom layout passed in must hold a ListView with id lv_menu, otherwise the adapter
        // call below fails on null.
        mLvMenuList = contentView.findViewById(R.id.lv_menu);
        menuAdapter = new MenuAdapter(itemLayout);
        mLvMenuList.setAdapter(menuAdapter);
        mLvMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelect(position);
                }
                // Dismissal happens after the callback, and also when no listener is set.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The list is stored by reference and read by the adapter. A null list makes getCount return
     * 0, so the menu shows no rows.
     */
    public void setItemList(List<ContextMenuItem> itemList) {
        this.itemList = itemList;
        menuAdapter.notifyDataSetChanged();
    }

    public void showMenu(View anchorView) {
        if (popupWindow == null) {
            return;
        }
        int[] position = new int[2];
        anchorView.getLocationInWindow(position);

        Rect rect = new Rect();
        ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // TOP|CENTER with x 0 centres the popup. y is dip2Px(40) plus rect.top, for example 120 +
        // 72 = 192 if dip2Px(40) returned 120.
        popupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER, 0, UiUtils.dip2Px(40) + rect.top);
    }

    public void showMenu(View anchorView, int height) {
        if (popupWindow == null) {
            return;
        }
        int[] position = new int[2];
        anchorView.getLocationInWindow(position);

        Rect rect = new Rect();
        ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // Unlike the other overload, this one also subtracts 50 pixels: with dip2Px(height) = 150
        // and rect.top = 72, y = 172.
        popupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER, 0, UiUtils.dip2Px(height) + rect.top - 50);
    }


    class MenuAdapter extends BaseAdapter {
        private int itemLayoud = -1;

        public MenuAdapter() {
        }

        public MenuAdapter(int itemLayoud) {
            this.itemLayoud = itemLayoud;
        }

        @Override
        public int getCount() {
            // A null list yields zero rows, so getView is never asked for a position.
            return itemList == null ? 0 : itemList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // A row is inflated only when there is no convertView. Its ViewHolder travels in the
            // view tag, so reused views skip the findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                if (itemLayoud != -1) {
                    view = LayoutInflater.from(mContext).inflate(itemLayoud, null);
                } else {
                    view = LayoutInflater.from(mContext).inflate(R.layout.popmenu_item_order, null);
                }
                holder.mTvTitle = view.findViewById(R.id.tv_title);
                holder.mViewDivider = view.findViewById(R.id.view_divider);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }
            holder.mTvTitle.setText(itemList.get(position).getTitle());
            // Only the final row's divider goes INVISIBLE. Every other row sets VISIBLE again
            // because a recycled view may carry the hidden state; with 4 items the divider is
            // hidden at position 3 only.
            if (position == itemList.size() - 1) {
                holder.mViewDivider.setVisibility(View.INVISIBLE);
            } else {
                holder.mViewDivider.setVisibility(View.VISIBLE);
            }
            return view;
        }

        class ViewHolder {
            TextView mTvTitle;
            View mViewDivider;
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
