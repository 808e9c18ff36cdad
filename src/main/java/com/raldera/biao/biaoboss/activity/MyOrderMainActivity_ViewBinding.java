/*
 * Binds MyOrderMainActivity's views from its layout and routes its clicks through ButterKnife's
 * runtime helpers. The constructor finds the title field and the three clickable views, and keeps
 * references to the clickable views so unbind can detach them. Each listener is a
 * DebouncingOnClickListener that forwards the tapped view to target.onClick, which switches on the
 * view id. unbind must run at most once per binding, because it nulls target and a second call
 * throws.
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

public class MyOrderMainActivity_ViewBinding implements Unbinder {
    private MyOrderMainActivity target;

    private View content1View;
    private View content2View;
    private View exitButtonView;

    @UiThread
    public MyOrderMainActivity_ViewBinding(MyOrderMainActivity target) {
        // With no source view given, lookups search the activity's whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderMainActivity_ViewBinding(final MyOrderMainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field or method
        // in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content1, "method 'onClick'");
        content1View = view;
        // Debouncing drops a second click that lands while the first is still being handled, so
        // one fast double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.content2, "method 'onClick'");
        content2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        MyOrderMainActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;

        // Listeners are cleared before the view references are dropped so the views no longer hold
        // the activity through the anonymous classes.
        content1View.setOnClickListener(null);
        content1View = null;
        content2View.setOnClickListener(null);
        content2View = null;
        exitButtonView.setOnClickListener(null);
        exitButtonView = null;
    }
}
