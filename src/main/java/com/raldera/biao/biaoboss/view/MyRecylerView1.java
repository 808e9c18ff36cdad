/*
 * A RecyclerView that drops its parent's height limit and measures against a huge AT_MOST bound,
 * so it can be as tall as its content.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecylerView1 extends RecyclerView {

    public MyRecylerView1(Context context) {
        super(context);
    }

    public MyRecylerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The width spec passes through unchanged. Only the height bound is replaced, with a size
        // small enough to stay clear of the MeasureSpec mode bits.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
