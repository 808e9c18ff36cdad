/*
 * Binds MyPhotoPreviewActivity's title, right button and pager, and sends taps on the right button
 * and the exit button to target.onClick. The right button is both a field and a click source, so
 * one lookup serves both and is kept for unbind. Each listener is a DebouncingOnClickListener, so
 * a second tap arriving while the first is still handled is dropped. unbind nulls the three fields
 * and detaches both listeners, and throws if it is called a second time.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ExtendedViewPager;

public class MyPhotoPreviewActivity_ViewBinding implements Unbinder {
    private MyPhotoPreviewActivity target;

    private View btnTextRightView;
    private View exitButtonView;

    @UiThread
    public MyPhotoPreviewActivity_ViewBinding(MyPhotoPreviewActivity target) {
        // Without an explicit source view, lookups search the activity's whole window through its
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPhotoPreviewActivity_ViewBinding(final MyPhotoPreviewActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnTextRight, "field 'mBtnTextRight' and method 'onClick'");
        // castView checks that the view already found is a TextView and throws with the field name
        // if it is not.
        target.mBtnTextRight = Utils.castView(view, R.id.btnTextRight, "field 'mBtnTextRight'", TextView.class);
        btnTextRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pager is looked up with the ExtendedViewPager type, which initView also casts to.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ExtendedViewPager.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        exitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPhotoPreviewActivity target = this.target;
        // target is the bound flag: null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mBtnTextRight = null;
        target.mPager = null;

        // Listeners are detached before the references are dropped so the views stop holding the
        // activity.
        btnTextRightView.setOnClickListener(null);
        btnTextRightView = null;
        exitButtonView.setOnClickListener(null);
        exitButtonView = null;
    }
}
