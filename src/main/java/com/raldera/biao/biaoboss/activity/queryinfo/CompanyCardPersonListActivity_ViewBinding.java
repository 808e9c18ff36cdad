/*
 * Binds CompanyCardPersonListActivity's five annotated fields to views under a source view and
 * sends exit button clicks to target.onClick. unbind clears the fields and the listener, and it
 * may run only once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyCardPersonListActivity_ViewBinding implements Unbinder {
    private CompanyCardPersonListActivity target;

    private View view2131755231;

    @UiThread
    public CompanyCardPersonListActivity_ViewBinding(CompanyCardPersonListActivity target) {
        // The decor view is used as the source, so any id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyCardPersonListActivity_ViewBinding(final CompanyCardPersonListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the exit button is missing; the debounced listener below drops repeated clicks
        // that come in before the first has been handled.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        view2131755231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The other four views are found and cast in one step with no listener, so a view of the
        // wrong type fails here.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyCardPersonListActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExitButton = null;
        target.mTitle = null;
        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mProgressactivity = null;

        // Detaching the listener removes the button's last link back to the activity.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
    }
}
