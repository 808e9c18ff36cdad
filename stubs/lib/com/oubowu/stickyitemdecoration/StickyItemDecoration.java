// Stand-in for StickyItemDecoration: pins the last header row (items of the given view type) scrolled past, pushed up by the next one.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Unlike the library, this stub does not draw the pinned header view itself: it only moves the
 * container up with setTranslationY when the next header reaches it.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeadContainer container;
    private final int stickyHeadType;
    private RecyclerView.Adapter lastAdapter;

    public StickyItemDecoration(StickyHeadContainer container, int stickyHeadType) {
        this.container = container;
        this.stickyHeadType = stickyHeadType;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int header = Math.min(first, adapter.getItemCount() - 1);
        while (header >= 0 && adapter.getItemViewType(header) != stickyHeadType) header--;
        container.show(header, adapter != lastAdapter);
        lastAdapter = adapter;
        float offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position >= 0 && adapter.getItemViewType(position) == stickyHeadType && child.getTop() < container.getHeight()) {
                offset = child.getTop() - container.getHeight();
                break;
            }
        }
        container.setTranslationY(offset);
    }
}
