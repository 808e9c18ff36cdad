/*
 * Binds the eleven view fields of QueryCompanyDetailFragment1 to their ids in the inflated profile
 * layout and releases them again. Each lookup uses the id named in the field's @BindView and casts
 * the view to the field's type. The quoted text names the field in the error raised when a view is
 * missing. unbind drops the fragment reference first and then nulls every field, so any field used
 * after unbind is null.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class QueryCompanyDetailFragment1_ViewBinding implements Unbinder {
  private QueryCompanyDetailFragment1 target;

  @UiThread
  public QueryCompanyDetailFragment1_ViewBinding(QueryCompanyDetailFragment1 target, View source) {
    this.target = target;

    target.mSubName = Utils.findRequiredViewAsType(source, R.id.subName, "field 'mSubName'", TextView.class);
    target.mOrganizationCode = Utils.findRequiredViewAsType(source, R.id.organizationCode, "field 'mOrganizationCode'", TextView.class);
    target.mRegAddress = Utils.findRequiredViewAsType(source, R.id.regAddress, "field 'mRegAddress'", TextView.class);
    target.mContactMan = Utils.findRequiredViewAsType(source, R.id.contactMan, "field 'mContactMan'", TextView.class);
    target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'mContactPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    // The flow layout is the only binding that is not a TextView, so the view with that id must be
    // a TagFlowLayout or the cast fails.
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
    target.mCreditCode = Utils.findRequiredViewAsType(source, R.id.CreditCode, "field 'mCreditCode'", TextView.class);
    target.mRegType = Utils.findRequiredViewAsType(source, R.id.RegType, "field 'mRegType'", TextView.class);
    target.mRegAttach = Utils.findRequiredViewAsType(source, R.id.RegAttach, "field 'mRegAttach'", TextView.class);
    target.mRunAddress = Utils.findRequiredViewAsType(source, R.id.RunAddress, "field 'mRunAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryCompanyDetailFragment1 target = this.target;
    // A null target means unbind has already run, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubName = null;
    target.mOrganizationCode = null;
    target.mRegAddress = null;
    target.mContactMan = null;
    target.mContactPhone = null;
    target.mEmail = null;
    target.mFlowlayout = null;
    target.mCreditCode = null;
    target.mRegType = null;
    target.mRegAttach = null;
    target.mRunAddress = null;
  }
}
