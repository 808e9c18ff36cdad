/*
 * Offers ScaleRightTransformer as a class value for Banner.setBannerAnimation, which instantiates
 * it. Pages off centre shrink linearly down to 85%, e.g. position 0.5 gives 1 - 0.075 = 0.925.
 * Each page pivots on the edge nearest the centre page.
 */
package com.raldera.biao.biaoboss.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> ScaleRight = ScaleRightTransformer.class;

    public static class ScaleRightTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Pages beyond one page away stay at 0.85; the max keeps the scale from falling below
            // that for positions inside the range.
            float scale = position < -1 || position > 1 ? 0.85f : Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
            page.setPivotX(position < 0 ? page.getWidth() : 0);
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
