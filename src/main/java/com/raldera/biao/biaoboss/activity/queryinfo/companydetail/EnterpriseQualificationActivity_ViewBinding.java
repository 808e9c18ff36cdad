/*
 * Binds EnterpriseQualificationActivity's exit button, title, tab layout and pager fields by id,
 * and routes exit-button clicks to its onClick. The exit button serves as both a field and a click
 * target, so it is looked up once and used for both. Lookups throw at construction if a view is
 * missing or has the wrong type. unbind clears everything exactly once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class EnterpriseQualificationActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that is how a repeated unbind call is detected.
     */
    private EnterpriseQualificationActivity target;

    /**
     * The exit button that holds the listener, kept so unbind can remove it.
     */
    private View view2131755231;

    @UiThread
    public EnterpriseQualificationActivity_ViewBinding(EnterpriseQualificationActivity target) {
        // The decor view is the root for every lookup, so the content view must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseQualificationActivity_ViewBinding(final EnterpriseQualificationActivity target,
                                                       View source) {
        this.target = target;

        View view;
        // One lookup serves both the mExitButton field and the onClick wiring, and the description
        // string names both uses.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        // castView throws if the exit button is not an ImageButton.
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        view2131755231 = view;
        // Debouncing suppresses rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining fields are looked up after the click wiring, and each one throws on a
        // missing or mistyped view.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseQualificationActivity target = this.target;
        // Calling unbind a second time throws instead of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views.
        target.mExitButton = null;
        target.mTitle = null;
        target.mTablayout = null;
        target.mViewpager = null;

        // Removing the listener releases the anonymous class that captures the activity.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
    }
}
