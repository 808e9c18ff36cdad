/*
 * Wires a CommercialActivity's layout to its fields: the tab strip, pager and title view are
 * looked up by id under a source view and stored on the activity, and exit button clicks are
 * forwarded to its onClick. ButterKnife's lookup helpers throw if an id is missing or has the
 * wrong type. unbind reverses the wiring and may run only once per instance.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CommercialActivity_ViewBinding implements Unbinder {
    private CommercialActivity target;

    /**
     * Kept only so unbind can detach the click listener from the exit button.
     */
    private View view2131755231;

    @UiThread
    public CommercialActivity_ViewBinding(CommercialActivity target) {
        // With no source given, the window's decor view is searched, so any view in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommercialActivity_ViewBinding(final CommercialActivity target, View source) {
        this.target = target;

        View view;
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        view2131755231 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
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
        CommercialActivity target = this.target;
        // A null target means unbind already ran, so a second call fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTablayout = null;
        target.mViewpager = null;
        target.mTitle = null;

        // Detaching the listener drops the anonymous listener's reference to the activity.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
    }
}
