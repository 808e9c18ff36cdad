/*
 * Binds SalesmanActivity's views to its fields and routes clicks on the share, client-list and
 * exit buttons to its onClick. The constructor looks up each view under the given root, and unbind
 * later reverses every assignment and listener.
 */
package com.raldera.biao.biaoboss.activity.salesman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class SalesmanActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private SalesmanActivity target;

    /**
     * Each clickable view is kept here so that unbind can remove the listener it attached.
     */
    private View shareBtnView;
    private View myClienteleView;
    private View exitButtonView;

    @UiThread
    public SalesmanActivity_ViewBinding(SalesmanActivity target) {
        // Uses the window's decor view as the root, so every bound id must appear somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesmanActivity_ViewBinding(final SalesmanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onClick'");
        target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", RelativeLayout.class);
        shareBtnView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so fast double taps trigger onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_clientele, "field 'mMyOrder' and method 'onClick'");
        target.mMyOrder = Utils.castView(view, R.id.my_clientele, "field 'mMyOrder'", RelativeLayout.class);
        myClienteleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        exitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title view is bound for display only and gets no click listener.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesmanActivity target = this.target;
        // A second call throws instead of failing silently on already-cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mShareBtn = null;
        target.mMyOrder = null;
        target.mExitButton = null;
        target.mTitle = null;

        // Detaching the listeners breaks their references to the activity, so the views can no
        // longer reach it after unbind.
        shareBtnView.setOnClickListener(null);
        shareBtnView = null;
        myClienteleView.setOnClickListener(null);
        myClienteleView = null;
        exitButtonView.setOnClickListener(null);
        exitButtonView = null;
    }
}
