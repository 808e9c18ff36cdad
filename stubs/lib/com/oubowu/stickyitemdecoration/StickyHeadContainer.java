// Stand-in for StickyItemDecoration StickyHeadContainer: the layout holding the pinned header; tells the app which header position it now stands for.
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyHeadContainer extends FrameLayout {
    private DataCallback dataCallback;
    private int shownPosition = -1;

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    void show(int position, boolean force) {
        setVisibility(position < 0 ? INVISIBLE : VISIBLE);
        if (position >= 0 && (force || position != shownPosition) && dataCallback != null) dataCallback.onDataChange(position);
        shownPosition = position;
    }

    public interface DataCallback {
        void onDataChange(int pos);
    }
}
