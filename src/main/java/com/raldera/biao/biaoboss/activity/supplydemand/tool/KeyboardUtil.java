/*
 * Reports whether the soft keyboard is shown. On every global layout pass of the content view's
 * first child, it checks how much shorter the visible window frame is than the root view. When the
 * keyboard counts as open, the given ScrollView is scrolled down and open() is called; otherwise
 * close() is called.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.tool;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * 监听键盘显示状态的回调类
 */
public class KeyboardUtil {
    private static final String TAG = "KeyboardUtil";
    private View mChildOfContent;
    private ScrollView mScrollView;

    /**
     * id must name a ScrollView inside the activity's content view, or the cast in the constructor
     * fails; the content view must already be set.
     */
    public static KeyboardUtil assistActivity(Activity activity, int id) {
        return new KeyboardUtil(activity,id);
    }

    private KeyboardUtil(Activity activity,int id) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mScrollView = (ScrollView) content.findViewById(id);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });

    }

    private void possiblyResizeChildOfContent() {
        // Example: a root of 1920 px and a visible frame of 1100 px give 820, which is above
        // 1920/4 = 480, so the keyboard counts as open; a frame of 1800 px gives 120 and counts as
        // closed.
        final int heightDifference = mChildOfContent.getRootView().getHeight() - computeUsableHeight();
        // 可见区域比根视图矮了四分之一以上，视为键盘已弹出
        if (heightDifference > mChildOfContent.getRootView().getHeight() / 4) {
            // Posting runs the scroll after the layout pass that triggered this check rather than
            // inside it.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.scrollBy(0, 1000);//向下滚动1000像素
                }
            });
            // open() and close() fire on every layout pass, not just when the state changes, so a
            // listener can be called repeatedly with the same state.
            if (mKeyBoardOpenListener != null)
                mKeyBoardOpenListener.open();
        } else {
            if (mKeyBoardOpenListener != null)
                mKeyBoardOpenListener.close();
        }
    }

    private KeyBoardOpenListener mKeyBoardOpenListener;

    public void setOnKeyBoardOpenListener(KeyBoardOpenListener listener) {
        this.mKeyBoardOpenListener = listener;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.height());
    }

    public interface KeyBoardOpenListener {
        void open();

        void close();
    }
}
