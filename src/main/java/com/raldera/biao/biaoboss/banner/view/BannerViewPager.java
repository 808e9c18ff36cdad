/*
 * A ViewPager whose swiping can be switched off. While the scrollable flag is false, both touch
 * handlers return false without passing the event to ViewPager. An IllegalArgumentException thrown
 * inside ViewPager's own handling is printed and the event is reported as not handled.
 */
package com.raldera.biao.biaoboss.banner.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BannerViewPager extends ViewPager {
    /**
     * Starts true, so paging by touch works until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return scrollable && super.onTouchEvent(ev);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return scrollable && super.onInterceptTouchEvent(event);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }


    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
