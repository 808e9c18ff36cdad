/*
 * Hosts a BannerViewPager that shows one page per data item, each built by the BannerViewHolder,
 * and can advance pages on a timer. Callers set it up with the chained setters and setPages, then
 * call start, which installs a fresh adapter and schedules the timer; update swaps the data and
 * calls start again. The timer moves one page every three seconds and reschedules itself while
 * auto-play is on and there are at least two pages. It wraps to the first page only when looping
 * is on, and it is removed when the view leaves the window.
 */
package com.raldera.biao.biaoboss.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.raldera.biao.biaoboss.banner.holder.BannerViewHolder;
import com.raldera.biao.biaoboss.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner<T> extends FrameLayout {
    private static final int DELAY = 3000;
    private final BannerViewPager mViewPager;
    /**
     * Refilled in place, never replaced, so the adapter reads the current items. setPages alone
     * does not refresh the pager until start runs.
     */
    private final List<T> mDatas = new ArrayList<>();
    private BannerViewHolder<T> mHolder;
    private boolean isAutoPlay;
    private boolean isLoop;
    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            // Auto-play is read on each tick, so turning it off ends the chain at the next tick.
            if (count > 1 && isAutoPlay) {
                int next = mViewPager.getCurrentItem() + 1;
                // Example with 3 pages: from page 2, next is 3. Without loop the chain stops
                // there; with loop, next % 3 moves to page 0.
                if (next < count || isLoop) {
                    mViewPager.setCurrentItem(next % count);
                    postDelayed(this, DELAY);
                }
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new BannerViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner<T> setAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
        return this;
    }

    public Banner<T> setLoop(boolean loop) {
        this.isLoop = loop;
        return this;
    }

    public Banner<T> setPages(List<T> datas, BannerViewHolder<T> holder) {
        mDatas.clear();
        mDatas.addAll(datas);
        mHolder = holder;
        return this;
    }

    public Banner<T> setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // The transformer class is instantiated by reflection, so it needs a public
            // no-argument constructor. If instantiation fails, the error is printed and the banner
            // keeps its previous transformer.
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Listeners are added, not replaced, so each call registers one more.
        mViewPager.addOnPageChangeListener(listener);
    }

    public void start() {
        // A new adapter makes the pager rebuild every page from the current data. When there are
        // items, the pages call mHolder, so setPages must come first.
        mViewPager.setAdapter(new BannerAdapter());
        // Clears any pending tick first, so repeated start or update calls never leave two timer
        // chains running.
        removeCallbacks(mTask);
        if (isAutoPlay) {
            postDelayed(mTask, DELAY);
        }
    }

    public void update(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending tick is removed before the parent detaches, so no page change runs on a view
        // that has left the window.
        removeCallbacks(mTask);
        super.onDetachedFromWindow();
    }

    /**
     * An inner class, so it reads mDatas and mHolder at the moment each page is built.
     */
    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mHolder.createView(container.getContext(), position, mDatas.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
