/*
 * Connects CompanyRecruitmentFragment's six view fields to the inflated layout and clears them
 * again. The constructor looks up each id in the source view and stores the view cast to the
 * field's type. This works only because those fields are package-visible. unbind nulls the same
 * fields and can run only once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyRecruitmentFragment_ViewBinding implements Unbinder {
  private CompanyRecruitmentFragment target;

  @UiThread
  public CompanyRecruitmentFragment_ViewBinding(CompanyRecruitmentFragment target, View source) {
    this.target = target;

    // If an id is absent or of another type, findRequiredViewAsType fails with an error that names
    // the quoted field.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.mCompanyAdd = Utils.findRequiredViewAsType(source, R.id.companyadds, "field 'mCompanyAdd'", TextView.class);
    target.mcompanyLayout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'mcompanyLayout'", LinearLayout.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit0, "field 'mEdit'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyRecruitmentFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mCompanyAdd = null;
    target.mcompanyLayout = null;
    target.mEdit = null;
  }
}
