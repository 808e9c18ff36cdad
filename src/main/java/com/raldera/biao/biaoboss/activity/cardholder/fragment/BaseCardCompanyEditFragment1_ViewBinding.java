/*
 * Connects BaseCardCompanyEditFragment1 to its layout. The constructor looks up each EditText by
 * id in source and assigns it to the fragment's field. It also gives the regTime and companyType
 * views debouncing click listeners that call the fragment's onClick. unbind reverses this by
 * nulling the fields and removing both listeners; a second unbind throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class BaseCardCompanyEditFragment1_ViewBinding implements Unbinder {
  private BaseCardCompanyEditFragment1 target;

  /**
   * Holds the regTime view so unbind can remove its listener.
   */
  private View view2131756034;

  /**
   * Holds the companyType view for the same purpose.
   */
  private View view2131755839;

  @UiThread
  public BaseCardCompanyEditFragment1_ViewBinding(final BaseCardCompanyEditFragment1 target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given field description if the id is absent or the view
    // has another type.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", EditText.class);
    target.mSubName = Utils.findRequiredViewAsType(source, R.id.subName, "field 'mSubName'", EditText.class);
    target.mOrganizationCode = Utils.findRequiredViewAsType(source, R.id.organizationCode, "field 'mOrganizationCode'", EditText.class);
    target.mContactMan = Utils.findRequiredViewAsType(source, R.id.contactMan, "field 'mContactMan'", EditText.class);
    target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'mContactPhone'", EditText.class);
    target.mCorporate = Utils.findRequiredViewAsType(source, R.id.corporate, "field 'mCorporate'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", EditText.class);
    target.mRegCapital = Utils.findRequiredViewAsType(source, R.id.regCapital, "field 'mRegCapital'", EditText.class);
    // regTime is both a bound field and a click source, so the view is looked up once, cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.regTime, "field 'mRegTime' and method 'onClick'");
    target.mRegTime = Utils.castView(view, R.id.regTime, "field 'mRegTime'", EditText.class);
    view2131756034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.companyType, "field 'mCompanyType' and method 'onClick'");
    target.mCompanyType = Utils.castView(view, R.id.companyType, "field 'mCompanyType'", EditText.class);
    view2131755839 = view;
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
    BaseCardCompanyEditFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mCompanyName = null;
    target.mSubName = null;
    target.mOrganizationCode = null;
    target.mContactMan = null;
    target.mContactPhone = null;
    target.mCorporate = null;
    target.mEmail = null;
    target.mAddress = null;
    target.mRegCapital = null;
    target.mRegTime = null;
    target.mCompanyType = null;

    // The listeners are removed so the views no longer call into the fragment.
    view2131756034.setOnClickListener(null);
    view2131756034 = null;
    view2131755839.setOnClickListener(null);
    view2131755839 = null;
  }
}
