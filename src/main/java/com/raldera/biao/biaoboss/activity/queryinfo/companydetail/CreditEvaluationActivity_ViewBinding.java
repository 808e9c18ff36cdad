/*
 * Binds CreditEvaluationActivity's title and progress-container fields by id, and routes
 * exit-button clicks to its onClick through a debouncing listener. The constructor fails fast on
 * any missing or mistyped view. unbind nulls the fields and detaches the listener, and a second
 * unbind call throws.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class CreditEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. A null value means unbind has already run.
     */
    private CreditEvaluationActivity target;

    /**
     * The exit button, kept only so unbind can detach its listener.
     */
    private View view2131755231;

    @UiThread
    public CreditEvaluationActivity_ViewBinding(CreditEvaluationActivity target) {
        // Searches from the window's decor view, so the content view must be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditEvaluationActivity_ViewBinding(final CreditEvaluationActivity target,
                                                View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if R.id.title is missing or is not a
        // TextView.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        view2131755231 = view;
        // Repeated taps in quick succession are filtered, so onClick runs once per burst.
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
        CreditEvaluationActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mProgressactivity = null;

        // Detaching the listener drops its captured reference to the activity.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
    }
}
