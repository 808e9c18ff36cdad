/*
 * Wires a CompanyAnnCardActivity's layout to its fields: title, list, refresh layout and progress
 * container are looked up by id under a source view and stored on the activity, and exit button
 * clicks go to its onClick. ButterKnife's lookup helpers throw if an id is missing or has the
 * wrong type. unbind clears all four fields and the listener, and may run only once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyAnnCardActivity_ViewBinding implements Unbinder {
    private CompanyAnnCardActivity target;

    /**
     * Kept only so unbind can remove the exit button's click listener.
     */
    private View view2131755231;

    @UiThread
    public CompanyAnnCardActivity_ViewBinding(CompanyAnnCardActivity target) {
        // Searching the decor view covers every view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyAnnCardActivity_ViewBinding(final CompanyAnnCardActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        view2131755231 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding them.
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
        CompanyAnnCardActivity target = this.target;
        // A null target means the bindings were already cleared, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mProgressactivity = null;

        // Removing the listener releases its captured reference to the activity.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
    }
}
