/*
 * Connects a TenderInfoFragment to its layout. The constructor fills mTablayout and mViewpager
 * from source and sends clicks on the search view to onClick, which the fragment dispatches by
 * selected page. unbind clears both fields and the listener, and may run only once.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TenderInfoFragment_ViewBinding implements Unbinder {
    private TenderInfoFragment target;

    /**
     * Kept so that unbind can remove the click listener from the search view.
     */
    private View view2131756096;

    @UiThread
    public TenderInfoFragment_ViewBinding(final TenderInfoFragment target, View source) {
        this.target = target;

        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        View view;
        // Throws if the layout lacks the search view, just as the two field lookups above do for
        // their ids.
        view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        view2131756096 = view;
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
        TenderInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTablayout = null;
        target.mViewpager = null;

        view2131756096.setOnClickListener(null);
        view2131756096 = null;
    }
}
