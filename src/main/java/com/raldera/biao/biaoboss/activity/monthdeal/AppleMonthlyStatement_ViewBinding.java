/*
 * Connects AppleMonthlyStatement's annotated fields and click handler to its views for
 * ButterKnife. The constructor looks up each required view under a root view, assigns it to the
 * activity field and wraps both buttons in listeners that forward to target.onClick. It keeps
 * those two button views so that unbind can later detach their listeners and null every bound
 * field. Each instance can be unbound only once.
 */
package com.raldera.biao.biaoboss.activity.monthdeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppleMonthlyStatement_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null afterwards marks the bindings as cleared.
     */
    private AppleMonthlyStatement target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View view2131755290;
    private View view2131755231;

    @UiThread
    public AppleMonthlyStatement_ViewBinding(AppleMonthlyStatement target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppleMonthlyStatement_ViewBinding(final AppleMonthlyStatement target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails at once with an error naming this field,
        // rather than leaving it null.
        target.bus_name = Utils.findRequiredViewAsType(source, R.id.bus_name, "field 'bus_name'", EditText.class);
        target.mAccoun = Utils.findRequiredViewAsType(source, R.id.accoun, "field 'mAccoun'", TextView.class);
        target.bus_contact = Utils.findRequiredViewAsType(source, R.id.bus_contact, "field 'bus_contact'", EditText.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mpr_lay = Utils.findRequiredViewAsType(source, R.id.pr_lay, "field 'mpr_lay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.month_deal_btn, "method 'onClick'");
        view2131755290 = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap on submit sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        view2131755231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AppleMonthlyStatement target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bus_name = null;
        target.mAccoun = null;
        target.bus_contact = null;
        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mpr_lay = null;

        // Removing the listeners stops the views from keeping references back to the unbound
        // activity.
        view2131755290.setOnClickListener(null);
        view2131755290 = null;
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
    }
}
