/*
 * A Fresco image view that zooms with a pinch between 1x and 3x. The scale listener keeps a matrix
 * and the current scale. onDraw applies that matrix to the canvas around the normal drawing. While
 * a pinch is running or the image is zoomed in, this view keeps the touches and its parent is told
 * not to take them.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

public class ZoomableDraweeView extends SimpleDraweeView {
    /**
     * Holds the zoom transform. Each pinch step adds a scale about the fingers' focus point to it.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * The zoom factor the matrix now applies, always kept within 1 to 3.
     */
    private float mScale = 1f;
    private ScaleGestureDetector mScaleDetector;

    public ZoomableDraweeView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new scale is clamped to 1..3. At 2x with a factor of 2, the result is 4,
                // clamped to 3, so the matrix is scaled by 3/2 about the focus.
                float scale = Math.max(1f, Math.min(3f, mScale * detector.getScaleFactor()));
                mMatrix.postScale(scale / mScale, scale / mScale, detector.getFocusX(), detector.getFocusY());
                mScale = scale;
                // Back at 1x the matrix is reset, which drops any offset left from scaling about
                // different focus points.
                if (mScale == 1f) {
                    mMatrix.reset();
                }
                invalidate();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Once zoomed or pinching, the parent is asked not to intercept, so a pager or list around
        // this view does not take the drag.
        if (mScaleDetector.isInProgress() || mScale > 1f) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring around the concat keeps the zoom off anything drawn after this
        // view.
        int count = canvas.save();
        canvas.concat(mMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
