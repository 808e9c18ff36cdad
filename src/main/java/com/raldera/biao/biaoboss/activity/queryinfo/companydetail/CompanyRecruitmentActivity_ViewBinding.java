/*
 * Connects CompanyRecruitmentActivity to its layout. The constructor looks up each bound view by
 * id, stores it in the activity's fields, and wires the exit button so a click calls the
 * activity's onClick. unbind reverses this and may run only once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyRecruitmentActivity_ViewBinding implements Unbinder {
    private CompanyRecruitmentActivity target;

    /**
     * Holds the exit button so unbind can remove its listener.
     */
    private View view2131755231;

    @UiThread
    public CompanyRecruitmentActivity_ViewBinding(CompanyRecruitmentActivity target) {
        // Without an explicit root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyRecruitmentActivity_ViewBinding(final CompanyRecruitmentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required. A view missing from the layout, or of another type, fails
        // binding with an error naming the field.
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
        target.mCompanyAdd = Utils.findRequiredViewAsType(source, R.id.companyadds, "field 'mCompanyAdd'", TextView.class);
        target.mcompanyLayout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'mcompanyLayout'", LinearLayout.class);
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit0, "field 'mEdit'", ImageButton.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        view2131755231 = view;
        // ButterKnife's debouncing listener drops clicks that follow too closely on one another
        // before passing them to onClick.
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
        CompanyRecruitmentActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mProgressactivity = null;
        target.mCompanyAdd = null;
        target.mcompanyLayout = null;
        target.mEdit = null;
        target.mTitle = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
    }
}
