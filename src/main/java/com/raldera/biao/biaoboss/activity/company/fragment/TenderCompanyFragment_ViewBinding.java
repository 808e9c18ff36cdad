/*
 * Uses ButterKnife's Utils to bind the tender fragment's five view fields from the inflated
 * layout, failing at once if a required view is missing or has the wrong type. Clicks on the
 * create button go through a debouncing listener to the fragment's onClick. unbind clears every
 * field and detaches that listener, and calling it a second time throws.
 */
package com.raldera.biao.biaoboss.activity.company.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyRecylerView;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TenderCompanyFragment_ViewBinding implements Unbinder {
    private TenderCompanyFragment target;

    /**
     * Keeps the create button so that unbind can remove its click listener.
     */
    private View view2131756036;

    @UiThread
    public TenderCompanyFragment_ViewBinding(final TenderCompanyFragment target, View source) {
        this.target = target;

        View view;
        target.mCompanyNum = Utils.findRequiredViewAsType(source, R.id.company_num, "field 'mCompanyNum'", TextView.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", MyRecylerView.class);
        // One lookup serves both the mButton field and the click wiring; castView then checks that
        // the view is a Button.
        view = Utils.findRequiredView(source, R.id.createInfo, "field 'mButton' and method 'onClick'");
        target.mButton = Utils.castView(view, R.id.createInfo, "field 'mButton'", Button.class);
        view2131756036 = view;
        // The debouncing listener ignores repeat clicks that come right after the first, so a
        // quick double tap opens AddcompanyActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TenderCompanyFragment target = this.target;
        // Setting target to null before clearing fields makes a second unbind throw instead of
        // running on a detached fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCompanyNum = null;
        target.mRecylerview = null;
        target.mButton = null;
        target.mRefueshView = null;
        target.mProgressactivity = null;

        // Removing the listener drops the anonymous class's hold on the fragment after unbind.
        view2131756036.setOnClickListener(null);
        view2131756036 = null;
    }
}
