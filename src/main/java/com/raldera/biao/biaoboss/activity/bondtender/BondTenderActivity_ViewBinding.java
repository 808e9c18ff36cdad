/*
 * Connects BondTenderActivity's annotated fields and its click method to the views of its layout.
 * The constructor looks up each view by id, checks its type and assigns it to the matching field,
 * failing if a view is absent. The exit, project address and commit views also get a listener that
 * forwards to target.onClick. These three views are kept so that unbind can detach their
 * listeners. unbind clears every field and can run only once per binding.
 */
package com.raldera.biao.biaoboss.activity.bondtender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class BondTenderActivity_ViewBinding implements Unbinder {
  private BondTenderActivity target;

  private View exitButtonView;

  private View projectAddressView;

  private View commitView;

  @UiThread
  public BondTenderActivity_ViewBinding(BondTenderActivity target) {
    // With no explicit source, views are searched under the decor view of the activity's window,
    // which contains the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BondTenderActivity_ViewBinding(final BondTenderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing. castView then checks the
    // type, so the same view serves both the field and its listener.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after one it has
    // just handled. Rapid repeated taps are therefore less likely to run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'mTitleMore'", ImageButton.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", EditText.class);
    target.mCreditCode = Utils.findRequiredViewAsType(source, R.id.creditCode, "field 'mCreditCode'", EditText.class);
    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'mProjectName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.projectAddress, "field 'mProjectAddress' and method 'onClick'");
    target.mProjectAddress = Utils.castView(view, R.id.projectAddress, "field 'mProjectAddress'", TextView.class);
    projectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGroup3button1 = Utils.findRequiredViewAsType(source, R.id.group3button1, "field 'mGroup3button1'", RadioButton.class);
    target.mGroup3button2 = Utils.findRequiredViewAsType(source, R.id.group3button2, "field 'mGroup3button2'", RadioButton.class);
    target.mGroup3 = Utils.findRequiredViewAsType(source, R.id.group3, "field 'mGroup3'", RadioGroup.class);
    target.mApplyMoney = Utils.findRequiredViewAsType(source, R.id.applyMoney, "field 'mApplyMoney'", EditText.class);
    target.mApplyDeadline = Utils.findRequiredViewAsType(source, R.id.applyDeadline, "field 'mApplyDeadline'", EditText.class);
    target.mContactPerson = Utils.findRequiredViewAsType(source, R.id.contactPerson, "field 'mContactPerson'", EditText.class);
    target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'mContactNumber'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", Button.class);
    commitView = view;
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
    BondTenderActivity target = this.target;
    // A second unbind fails here, because target is set to null just below during the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.mExitButton = null;
    target.mTitle = null;
    target.mTitleMore = null;
    target.mCompanyName = null;
    target.mCreditCode = null;
    target.mProjectName = null;
    target.mProjectAddress = null;
    target.mGroup3button1 = null;
    target.mGroup3button2 = null;
    target.mGroup3 = null;
    target.mApplyMoney = null;
    target.mApplyDeadline = null;
    target.mContactPerson = null;
    target.mContactNumber = null;
    target.mEmail = null;
    target.mCommit = null;

    // Removing the listeners stops the kept views from holding a reference back to the activity
    // through their anonymous listeners.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    projectAddressView.setOnClickListener(null);
    projectAddressView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
