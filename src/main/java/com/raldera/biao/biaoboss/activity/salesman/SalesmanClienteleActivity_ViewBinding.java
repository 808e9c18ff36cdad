/*
 * Binds SalesmanClienteleActivity's title, list, refresh layout, progress view and exit button,
 * and sends exit clicks to its onClick. unbind nulls these fields and detaches the single click
 * listener.
 */
package com.raldera.biao.biaoboss.activity.salesman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesmanClienteleActivity_ViewBinding implements Unbinder {
    private SalesmanClienteleActivity target;

    /**
     * Only the exit button gets a click listener, so only that view is kept for unbind to detach.
     */
    private View exitButtonView;

    @UiThread
    public SalesmanClienteleActivity_ViewBinding(SalesmanClienteleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesmanClienteleActivity_ViewBinding(final SalesmanClienteleActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes this throw, and the message names the field and the method.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        exitButtonView = view;
        // The debouncing listener ignores a repeat click that comes before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are bound by type only and get no listeners.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesmanClienteleActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mExitButton = null;
        target.mTitle = null;
        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mProgressactivity = null;

        // Removing the listener stops the exit button from calling into the activity after unbind.
        exitButtonView.setOnClickListener(null);
        exitButtonView = null;
    }
}
