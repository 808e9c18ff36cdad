/*
 * Connects CredibilityInformationActivity's annotated fields to views looked up by id in a root
 * view, and sends exit-button clicks to the activity's onClick. The constructor does all the
 * lookups and throws as soon as a required view is missing. unbind reverses the work: it nulls the
 * fields and detaches the click listener, and it may be called only once per binding.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CredibilityInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live. unbind sets it to null, which marks the binding as
     * cleared.
     */
    private CredibilityInformationActivity target;

    /**
     * Keeps the exit button so unbind can remove the listener it was given.
     */
    private View view2131755231;

    @UiThread
    public CredibilityInformationActivity_ViewBinding(CredibilityInformationActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CredibilityInformationActivity_ViewBinding(final CredibilityInformationActivity target,
                                                      View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is absent or the view has the wrong
        // type, and the message names the field.
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        view2131755231 = view;
        // The debouncing listener drops rapid repeat taps, so finish() is not triggered several
        // times by one burst of clicks.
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
        CredibilityInformationActivity target = this.target;
        // A second unbind call fails loudly instead of silently touching fields that have already
        // been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked cleared before the fields are nulled.
        this.target = null;

        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mProgressactivity = null;
        target.mTitle = null;

        // Removing the listener releases the anonymous class, which captures target.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
    }
}
