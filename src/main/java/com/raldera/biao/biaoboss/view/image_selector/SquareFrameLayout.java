/*
 * Frame layout whose measured height is forced to equal its measured width, so a grid cell stays
 * square.
 */
package com.raldera.biao.biaoboss.view.image_selector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the normal pass and only the height is overwritten, e.g. 300 wide gives
        // 300x300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //此处保持宽高一样
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
