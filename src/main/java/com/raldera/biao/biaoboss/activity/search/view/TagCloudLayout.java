/*
 * Lays out an adapter's views as wrapping rows of tags, left to right, and starts a new line when
 * the next tag would pass the width inside the padding. setAdapter registers an observer, so any
 * data change rebuilds every child through drawLayout. onMeasure and onLayout walk the children
 * with the same wrapping rule, so the measured height and the placed positions agree. A tap on a
 * child is reported by its position to the listener set with setItemClickListener.
 */
package com.raldera.biao.biaoboss.activity.search.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class TagCloudLayout extends ViewGroup {
    /**
     * Gap in pixels between tags on a line and between lines: 8dp, e.g. 24 px at density 3.
     */
    private int mSpacing;
    private BaseAdapter mAdapter;
    private TagItemClickListener mListener;
    /**
     * A change and an invalidation are handled alike: all child views are rebuilt from scratch.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            drawLayout();
        }

        @Override
        public void onInvalidated() {
            drawLayout();
        }
    };

    public TagCloudLayout(Context context) {
        this(context, null);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Detaches from the previous adapter first, so its later changes stop rebuilding this
        // layout.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // The adapter must be non-null, since the observer is registered on it directly and
        // drawLayout reads its count.
        mAdapter.registerDataSetObserver(mObserver);
        drawLayout();
    }

    public void setItemClickListener(TagItemClickListener listener) {
        mListener = listener;
    }

    private void drawLayout() {
        // No views are recycled: each rebuild drops all children and asks the adapter for fresh
        // ones with a null convertView.
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Copied into a final local so each click listener captures its own row index.
            final int position = i;
            View child = mAdapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the adapter still gets
                    // clicks.
                    if (mListener != null) {
                        mListener.itemClick(position);
                    }
                }
            });
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width the tags may use; x and y below are offsets inside the padding.
        int maxWidth = width - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A line wraps only if it already holds a tag, so a tag wider than maxWidth gets a
            // line of its own instead of leaving an empty one. Example: maxWidth 300, spacing 24,
            // tags 100 wide: after two tags x is 248, and 248 + 100 > 300, so the third tag starts
            // a new line.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            // Spacing is added after every tag, including the last one on a line. Only the x + w
            // test decides the wrap, so trailing spacing never forces one.
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The height is the top of the last line plus its tallest tag plus the vertical padding.
        // With no children only the padding is left.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        // The width is the spec's size whatever its mode; resolveSize fits the height to the
        // parent's limit.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repeats the wrapping from onMeasure with the measured sizes, so each child lands on the
        // line that pass counted it on.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + w, top + h);
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * Receives the adapter position of the tapped tag.
     */
    public interface TagItemClickListener {
        void itemClick(int position);
    }
}
