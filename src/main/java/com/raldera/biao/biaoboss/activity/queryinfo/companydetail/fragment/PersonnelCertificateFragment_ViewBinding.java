/*
 * Looks up the three views a PersonnelCertificateFragment declares by id inside source, checks
 * each against its expected class, and assigns them to the fragment. On unbind it sets those
 * fields to null and forgets the fragment.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonnelCertificateFragment_ViewBinding implements Unbinder {
  private PersonnelCertificateFragment target;

  @UiThread
  public PersonnelCertificateFragment_ViewBinding(PersonnelCertificateFragment target,
      View source) {
    // The fragment is kept so unbind can reach its fields later.
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelCertificateFragment target = this.target;
    // Null here means unbind already ran, which is reported as an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
  }
}
