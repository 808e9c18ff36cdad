// Stand-in for SmartRefreshLayout 1.0.x SmartRefreshLayout: a ViewGroup around its content; pulling down refreshes, pulling up at the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private View mHeader, mFooter, mContent, mScrollTarget;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true, mEnableLoadmore = true, mEnableAutoLoadmore = true;
    private boolean mEnableOverScrollDrag = true, mPureScrollMode;
    private boolean mRefreshing, mLoading;
    private float mDownY;
    private int mOffset;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The library can also pick up a header, footer and scrolling view set in code. This stub only
     * sorts the XML children once, so content added later is never found as the scroll target.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) mHeader = child;
            else if (child instanceof RefreshFooter) mFooter = child;
            else if (mContent == null) mContent = child;
        }
        mScrollTarget = findScrollable(mContent);
        if (mScrollTarget instanceof RecyclerView) {
            ((RecyclerView) mScrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && mEnableAutoLoadmore && !recyclerView.canScrollVertically(1)) startLoadmore();
                }
            });
        }
    }

    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findScrollable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left, height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = child.getMeasuredHeight();
            if (child == mHeader) child.layout(0, -h, width, 0);
            else if (child == mFooter) child.layout(0, height, width, height + h);
            else child.layout(0, 0, width, h);
        }
    }

    private boolean canScroll(int direction) {
        View target = mScrollTarget != null ? mScrollTarget : mContent;
        return target != null && target.canScrollVertically(direction);
    }

    private boolean canDrag(float dy) {
        if (mRefreshing || mLoading || Math.abs(dy) <= mTouchSlop) return false;
        boolean drag = mEnableOverScrollDrag || mPureScrollMode;
        return dy > 0 ? !canScroll(-1) && (drag || mEnableRefresh) : !canScroll(1) && (drag || mEnableLoadmore);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = event.getY();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && canDrag(event.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing && !mLoading) moveTo((int) ((event.getY() - mDownY) / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int threshold = Math.max(getHeight() / 8, mTouchSlop);
                if (mOffset >= threshold) startRefresh();
                else if (mOffset <= -threshold) startLoadmore();
                // The content snaps straight back with no animation. The library animates the
                // spring back to rest.
                if (!mRefreshing && !mLoading) moveTo(0);
                break;
        }
        return true;
    }

    private void moveTo(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(offset);
    }

    private void startRefresh() {
        if (!mEnableRefresh || mPureScrollMode || mRefreshing || mLoading) return;
        mRefreshing = true;
        // It jumps straight to the header height. The library animates the open and also lets the
        // header follow the pull as it goes.
        moveTo(mHeader != null ? mHeader.getHeight() : 0);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        if (!mEnableLoadmore || mPureScrollMode || mRefreshing || mLoading) return;
        mLoading = true;
        moveTo(mFooter != null ? -mFooter.getHeight() : 0);
        if (mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored and the layout closes at once. In the library, the header is
     * given the outcome and shows it before the layout springs back.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mRefreshing) {
            mRefreshing = false;
            moveTo(0);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    /**
     * As with finishRefresh, the success flag is ignored and the layout closes at once with no
     * animation.
     */
    public SmartRefreshLayout finishLoadmore(boolean success) {
        if (mLoading) {
            mLoading = false;
            moveTo(0);
        }
        return this;
    }

    private View replace(View old, View view) {
        if (old != null) removeView(old);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        mHeader = replace(mHeader, (View) header);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        mFooter = replace(mFooter, (View) footer);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollDrag(boolean enable) {
        mEnableOverScrollDrag = enable;
        return this;
    }

    /**
     * This setting is ignored here. In the library, it lets a fling that reaches the edge carry on
     * and bounce the content.
     */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enable) {
        return this;
    }

    public SmartRefreshLayout setEnablePureScrollMode(boolean enable) {
        mPureScrollMode = enable;
        return this;
    }
}
