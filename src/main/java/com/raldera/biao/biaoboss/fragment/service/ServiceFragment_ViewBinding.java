/*
 * Connects a ServiceFragment to its inflated layout. The constructor looks up two RecyclerViews
 * and an XBanner under source, writes them into the fragment's fields, and sends clicks on the
 * apply button to the fragment's onClick. unbind reverses this and may run only once per binding.
 */
package com.raldera.biao.biaoboss.fragment.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.stx.xhb.xbanner.XBanner;

public class ServiceFragment_ViewBinding implements Unbinder {
    private ServiceFragment target;

    /**
     * Holds the button that was given a click listener, so unbind can detach that listener again.
     */
    private View view2131755864;

    @UiThread
    public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // supply all three views.
        target.mService = Utils.findRequiredViewAsType(source, R.id.service, "field 'mService'", RecyclerView.class);
        target.mXbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXbanner'", XBanner.class);
        target.mService1 = Utils.findRequiredViewAsType(source, R.id.service1, "field 'mService1'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.apply_in_btn, "method 'onClick'");
        view2131755864 = view;
        // The debouncing listener ignores rapid repeated clicks, so a quick double tap reaches
        // onClick once.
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
        ServiceFragment target = this.target;
        // target is cleared before the fields, so a second unbind fails here instead of nulling
        // them again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mService = null;
        target.mXbanner = null;
        target.mService1 = null;

        // Removing the listener drops the anonymous class's captured reference to the fragment.
        view2131755864.setOnClickListener(null);
        view2131755864 = null;
    }
}
