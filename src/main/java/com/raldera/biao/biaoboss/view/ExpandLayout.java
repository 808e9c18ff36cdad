/*
 * FrameLayout that collapses to height 0 or expands to a stored height by rewriting its layout
 * params, either at once or as a 300 ms animation. setViewDimensions must supply the expanded
 * height first; until then both states are 0 pixels high.
 */
package com.raldera.biao.biaoboss.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpandLayout extends FrameLayout {
    private boolean isExpand;
    private int viewHeight;

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewDimensions(int height) {
        this.viewHeight = height;
    }

    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // Sets the height directly, with no animation.
        setHeight(isExpand ? viewHeight : 0);
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void toggleExpand() {
        // The flag flips before the animation runs, so isExpand reports the target state while it
        // plays.
        isExpand = !isExpand;
        // Each toggle animates from an end value, so toggling mid-animation jumps to that end
        // before moving.
        ValueAnimator animator = isExpand ? ValueAnimator.ofInt(0, viewHeight) : ValueAnimator.ofInt(viewHeight, 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Without layout params, as before the view is added to a parent, the height change is
        // skipped.
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }
}
