/*
 * Shows a list of icon-and-title items in a PopupWindow placed at the top-right of the activity
 * window, and tells an optional OnItemSelectListener which index was tapped before the popup
 * closes. The constructors inflate the popup layout, which must contain a ListView with id
 * lv_menu. They then attach an inner adapter that reads the outer itemList directly, so
 * setItemList only swaps the list and notifies the adapter. showMenu casts the context to
 * Activity, so the menu needs an Activity context.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SHContextMenu {

    /**
     * -1 means the default layouts are used: popwindow_menu for the popup and popmenu_item for
     * each row.
     */
    private int layoutId = -1;
    private int itemLayout = -1;


    private Context mContext;
    private View contentView;
    private PopupWindow popupWindow;

    private ListView mLvMenuList;

    private List<ContextMenuItem> itemList;

    private MenuAdapter menuAdapter;

    private OnItemSelectListener onItemSelectListener;

    public SHContextMenu(Context mContext) {
        this.mContext = mContext;
        // Starts empty, so the adapter reports zero rows until setItemList is called.
        this.itemList = new ArrayList<>();
        initPopWindow();
    }

    public SHContextMenu(Context mContext, int layoutId, int itemLayout) {
        this.mContext = mContext;
        this.itemList = new ArrayList<>();
        this.layoutId = layoutId;
        this.itemLayout = itemLayout;
        initPopWindow();
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    private void initPopWindow() {
        if (layoutId != -1) {
            contentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        } else {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_menu, null);
        }
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Older Android versions need a background, even an empty BitmapDrawable, for an outside
        // tap or Back to close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        mLvMenuList = (ListView) contentView.findViewById(R.id.lv_menu);

        menuAdapter = new MenuAdapter(itemLayout);

        mLvMenuList.setAdapter(menuAdapter);

        mLvMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelect(position);
                }
                // Closes after each tap, whether or not a listener is set.
                popupWindow.dismiss();

            }
        });

    }


    /**
     * The adapter reads this field directly, so notifying is enough to redraw. A null list shows
     * zero rows.
     */
    public void setItemList(List<ContextMenuItem> itemList) {
        this.itemList = itemList;
        menuAdapter.notifyDataSetChanged();
    }


    public void showMenu(View anchor) {

        if (popupWindow == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        Rect rect = new Rect();

        ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // y is the visible frame's top plus UiUtils.dip2Px(40) minus 27, measured down from the
        // window's top-right corner. For example, a top of 60 and a dip2Px result of 120 give y =
        // 153.
        popupWindow.showAtLocation(((Activity) (mContext)).getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, rect.top + UiUtils.dip2Px(40) - 27);
    }


    /**
     * Same placement as showMenu(View) with yOffset in place of 40, so showMenu(anchor, 40)
     * matches showMenu(anchor).
     */
    public void showMenu(View anchor, int yOffset) {

        if (popupWindow == null) {
            return;
        }

        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        Rect rect = new Rect();

        ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        popupWindow.showAtLocation(((Activity) (mContext)).getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, rect.top + UiUtils.dip2Px(yOffset) - 27);
    }

    public interface OnItemSelectListener {
        public void onItemSelect(int index);
    }


    class MenuAdapter extends BaseAdapter {

        /**
         * -1 makes getView inflate popmenu_item.
         */
        private int itemLayoud = -1;

        public MenuAdapter() {
        }

        public MenuAdapter(int itemLayoud) {
            this.itemLayoud = itemLayoud;
        }

        @Override
        public int getCount() {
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
            ViewHolder holder = null;
            View contentView = null;
            // A new row caches its child lookups in a ViewHolder tag, and a reused row takes its
            // holder back from that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                if (itemLayoud != -1) {
                    contentView = LayoutInflater.from(mContext).inflate(itemLayoud, null);
                } else {
                    contentView = LayoutInflater.from(mContext).inflate(R.layout.popmenu_item, null);
                }
                holder.mIvIcon = (ImageView) contentView.findViewById(R.id.iv_icon);
                holder.mTvTitle = (TextView) contentView.findViewById(R.id.tv_title);
                holder.mViewDivider = contentView.findViewById(R.id.view_divider);
                contentView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                contentView = convertView;
            }
            holder.mTvTitle.setText(itemList.get(position).getTitle());
            holder.mIvIcon.setImageDrawable(itemList.get(position).getImgDrawable());
            // The divider is hidden on the last row and shown on all others, set both ways because
            // a reused row may have been the last one. INVISIBLE keeps the divider's space, so all
            // rows stay the same height.
            if (position == itemList.size() - 1) {
                holder.mViewDivider.setVisibility(View.INVISIBLE);
            } else {
                holder.mViewDivider.setVisibility(View.VISIBLE);
            }
            return contentView;
        }

        class ViewHolder {
            ImageView mIvIcon;
            TextView mTvTitle;
            View mViewDivider;
        }
    }

}
