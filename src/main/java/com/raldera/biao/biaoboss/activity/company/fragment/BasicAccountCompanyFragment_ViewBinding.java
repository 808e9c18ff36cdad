/*
 * Uses ButterKnife's Utils to bind the fragment's four view fields from the inflated layout,
 * failing at once if a required view is missing or has the wrong type. It also routes the create
 * button's clicks through a debouncing listener to the fragment's onClick. unbind undoes this by
 * clearing the fields and detaching the listener, and a second call throws.
 */
package com.raldera.biao.biaoboss.activity.company.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BasicAccountCompanyFragment_ViewBinding implements Unbinder {
    private BasicAccountCompanyFragment target;

    /**
     * Keeps the create button so that unbind can remove its click listener.
     */
    private View view2131756036;

    @UiThread
    public BasicAccountCompanyFragment_ViewBinding(final BasicAccountCompanyFragment target, View source) {
        this.target = target;

        View view;
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
        // One lookup serves both the mCreateInfo field and the click wiring; castView then checks
        // that the view is a Button.
        view = Utils.findRequiredView(source, R.id.createInfo, "field 'mCreateInfo' and method 'onClick'");
        target.mCreateInfo = Utils.castView(view, R.id.createInfo, "field 'mCreateInfo'", Button.class);
        view2131756036 = view;
        // A debouncing listener ignores repeat clicks that come right after the first, so one tap
        // opens AddcompanyActivity only once.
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
        BasicAccountCompanyFragment target = this.target;
        // Setting target to null first makes any second unbind throw instead of clearing things
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mProgressactivity = null;
        target.mCreateInfo = null;

        // Detaching the listener drops the anonymous class's hold on the fragment.
        view2131756036.setOnClickListener(null);
        view2131756036 = null;
    }
}
