/*
 * Connects a CertificateGueryDetailsActivity to its views: the constructor finds seven TextViews
 * by id, stores them in the activity's fields and routes exit_button clicks to the activity's
 * onClick. unbind reverses this by clearing every field and the click listener. An instance binds
 * once and unbinds once; the target field doubles as the "still bound" marker.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CertificateGueryDetailsActivity_ViewBinding implements Unbinder {
    private CertificateGueryDetailsActivity target;

    private View exitButton;

    @UiThread
    public CertificateGueryDetailsActivity_ViewBinding(CertificateGueryDetailsActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificateGueryDetailsActivity_ViewBinding(final CertificateGueryDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // quoted text names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mCertificate_name = Utils.findRequiredViewAsType(source, R.id.certificate_name, "field 'mCertificate_name'", TextView.class);
        target.mCertificate_num = Utils.findRequiredViewAsType(source, R.id.certificate_num, "field 'mCertificate_num'", TextView.class);
        target.mCertificate_time = Utils.findRequiredViewAsType(source, R.id.certificate_time, "field 'mCertificate_time'", TextView.class);
        target.mjilu_01 = Utils.findRequiredViewAsType(source, R.id.jilu_01, "field 'mjilu_01'", TextView.class);
        target.mjilu_02 = Utils.findRequiredViewAsType(source, R.id.jilu_02, "field 'mjilu_02'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        // Kept so unbind can remove the listener later.
        exitButton = view;
        // DebouncingOnClickListener passes on one click and drops further clicks until the main
        // thread runs its re-enable step, so a double tap calls onClick once.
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
        CertificateGueryDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mName = null;
        target.mCertificate_name = null;
        target.mCertificate_num = null;
        target.mCertificate_time = null;
        target.mjilu_01 = null;
        target.mjilu_02 = null;

        // Dropping the listener releases the anonymous class, which holds a reference to the
        // activity.
        exitButton.setOnClickListener(null);
        exitButton = null;
    }
}
