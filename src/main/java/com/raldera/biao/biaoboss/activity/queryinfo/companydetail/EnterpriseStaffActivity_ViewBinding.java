/*
 * Binds EnterpriseStaffActivity's exit button, title, tab layout and pager fields, and routes
 * exit-button clicks to its onClick through a debouncing listener. The exit button is looked up
 * once and used both as a field and as the click target. unbind nulls the fields and removes the
 * listener, and it works only once.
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

public class EnterpriseStaffActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. Null means the binding was already cleared.
     */
    private EnterpriseStaffActivity target;

    /**
     * The exit button, kept so unbind can detach its listener.
     */
    private View view2131755231;

    @UiThread
    public EnterpriseStaffActivity_ViewBinding(EnterpriseStaffActivity target) {
        // All lookups search the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseStaffActivity_ViewBinding(final EnterpriseStaffActivity target, View source) {
        this.target = target;

        View view;
        // One lookup supplies both the field and the click wiring.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        // Throws if the view found under R.id.exit_button is not an ImageButton.
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        view2131755231 = view;
        // Rapid repeated taps are filtered before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each of these lookups throws IllegalStateException, naming the field, when the view is
        // missing or has the wrong type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseStaffActivity target = this.target;
        if (target == null) {
            // Stops a double unbind from running twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's references to its bound views.
        target.mExitButton = null;
        target.mTitle = null;
        target.mTablayout = null;
        target.mViewpager = null;

        // Detaching the listener releases its captured reference to the activity.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
    }
}
