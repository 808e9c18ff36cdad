/*
 * Connects a TenderFragmentQualiaChooseActivity to its views. The constructor finds the close
 * button, tab layout and view pager under the root view, stores them in the activity's fields, and
 * sends close-button clicks to the activity's onClick through a debouncing listener. unbind clears
 * those fields and the listener. The one-argument constructor uses the window's decor view as the
 * root, so the lookups only succeed once the activity's content view is in the window. unbind may
 * run once only: a second call finds target null and throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TenderFragmentQualiaChooseActivity_ViewBinding implements Unbinder {
    private TenderFragmentQualiaChooseActivity target;

    /**
     * Keeps the close button so unbind can still remove its click listener after the activity's
     * field is cleared.
     */
    private View view2131755637;

    @UiThread
    public TenderFragmentQualiaChooseActivity_ViewBinding(TenderFragmentQualiaChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TenderFragmentQualiaChooseActivity_ViewBinding(final TenderFragmentQualiaChooseActivity target, View source) {
        this.target = target;

        View view;
        // The lookup is required, so a layout without this id fails here instead of leaving mClose
        // null.
        view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
        target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageButton.class);
        view2131755637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TenderFragmentQualiaChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClose = null;
        target.mTablayout = null;
        target.mViewpager = null;

        view2131755637.setOnClickListener(null);
        view2131755637 = null;
    }
}
