/*
 * Image view forced to be square: after the normal AppCompat measurement, its height is replaced
 * by its measured width.
 */
package com.raldera.biao.biaoboss.view.image_selector;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquaredImageView extends AppCompatImageView {

    public SquaredImageView(Context context) {
        super(context);
    }

    public SquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The drawable's own aspect ratio is ignored for sizing, so a 120px-wide view reports
        // 120x120 whatever the image height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //此处保持宽高一样
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
