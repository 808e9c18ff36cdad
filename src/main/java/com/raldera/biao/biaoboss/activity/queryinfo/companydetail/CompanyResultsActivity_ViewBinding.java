/*
 * Connects CompanyResultsActivity to its layout. The constructor fills the activity's list,
 * refresh, progress and title fields by id and passes exit-button clicks to the activity's
 * onClick. unbind clears those fields and the listener, and fails if called twice.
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

public class CompanyResultsActivity_ViewBinding implements Unbinder {
    private CompanyResultsActivity target;

    /**
     * Kept so unbind can detach the exit button's listener.
     */
    private View view2131755231;

    @UiThread
    public CompanyResultsActivity_ViewBinding(CompanyResultsActivity target) {
        // Lookups start from the window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyResultsActivity_ViewBinding(final CompanyResultsActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of the wrong type, fails binding with a message naming the field.
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        view2131755231 = view;
        // Clicks go through the library's debouncing listener before they reach onClick.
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
        CompanyResultsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes any later unbind call throw.
        this.target = null;

        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mProgressactivity = null;
        target.mTitle = null;

        view2131755231.setOnClickListener(null);
        view2131755231 = null;
    }
}
