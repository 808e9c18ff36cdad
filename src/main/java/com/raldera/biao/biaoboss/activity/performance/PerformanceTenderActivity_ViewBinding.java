/*
 * Binds the views of the PerformanceTenderActivity layout to the activity's fields and sends
 * clicks on four of them to target.onClick. Unbind then undoes both steps. The constructor looks
 * up each view by id under the given root and assigns it to the matching field. For the four
 * clickable views it also keeps the View in a field of its own, so unbind can remove their
 * listeners later. Unbind may run only once per binding: it clears target first, and a second call
 * throws.
 */
package com.raldera.biao.biaoboss.activity.performance;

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

public class PerformanceTenderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks this binding as already
   * unbound.
   */
  private PerformanceTenderActivity target;

  /**
   * This field and the next three hold the four views that get a click listener. Unbind uses them
   * to detach the listeners without going through the activity's fields, which it has already
   * nulled by then.
   */
  private View exitButtonView;

  private View titleMoreView;

  private View qualificationsGradeView;

  private View valuationView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * Otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public PerformanceTenderActivity_ViewBinding(PerformanceTenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceTenderActivity_ViewBinding(final PerformanceTenderActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once. All four listeners call the same target.onClick,
    // which has to tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title only needs a field, so no separate View reference is kept for it.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_more, "field 'mTitleMore' and method 'onClick'");
    target.mTitleMore = Utils.castView(view, R.id.title_more, "field 'mTitleMore'", ImageButton.class);
    titleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each radio button and its group are bound to separate fields. The activity can read either
    // the checked button or the group, and none of them gets a listener here.
    target.mComboRequireTrue = Utils.findRequiredViewAsType(source, R.id.combo_require_true, "field 'mComboRequireTrue'", RadioButton.class);
    target.mComboRequireFalse = Utils.findRequiredViewAsType(source, R.id.combo_require_false, "field 'mComboRequireFalse'", RadioButton.class);
    target.mComboRequire = Utils.findRequiredViewAsType(source, R.id.combo_require, "field 'mComboRequire'", RadioGroup.class);
    target.mCustomTenderName = Utils.findRequiredViewAsType(source, R.id.custom_tender_name, "field 'mCustomTenderName'", EditText.class);
    target.mGroup1button1 = Utils.findRequiredViewAsType(source, R.id.group1button1, "field 'mGroup1button1'", RadioButton.class);
    target.mGroup1button2 = Utils.findRequiredViewAsType(source, R.id.group1button2, "field 'mGroup1button2'", RadioButton.class);
    target.mGroup1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'mGroup1'", RadioGroup.class);
    target.mGroup2button1 = Utils.findRequiredViewAsType(source, R.id.group2button1, "field 'mGroup2button1'", RadioButton.class);
    target.mGroup2button2 = Utils.findRequiredViewAsType(source, R.id.group2button2, "field 'mGroup2button2'", RadioButton.class);
    target.mGroup2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'mGroup2'", RadioGroup.class);
    target.mGroup3button1 = Utils.findRequiredViewAsType(source, R.id.group3button1, "field 'mGroup3button1'", RadioButton.class);
    target.mGroup3button2 = Utils.findRequiredViewAsType(source, R.id.group3button2, "field 'mGroup3button2'", RadioButton.class);
    target.mGroup3 = Utils.findRequiredViewAsType(source, R.id.group3, "field 'mGroup3'", RadioGroup.class);
    target.mBuildCompanies = Utils.findRequiredViewAsType(source, R.id.buildCompanies, "field 'mBuildCompanies'", EditText.class);
    target.mConstructionCompanies = Utils.findRequiredViewAsType(source, R.id.constructionCompanies, "field 'mConstructionCompanies'", EditText.class);
    target.mQualificationsName = Utils.findRequiredViewAsType(source, R.id.qualificationsName, "field 'mQualificationsName'", EditText.class);
    // The view is cast to TextView but still registered for clicks, so the grade is chosen by
    // tapping rather than typed.
    view = Utils.findRequiredView(source, R.id.qualificationsGrade, "field 'mQualificationsGrade' and method 'onClick'");
    target.mQualificationsGrade = Utils.castView(view, R.id.qualificationsGrade, "field 'mQualificationsGrade'", TextView.class);
    qualificationsGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuaranteeMoney = Utils.findRequiredViewAsType(source, R.id.guaranteeMoney, "field 'mGuaranteeMoney'", EditText.class);
    target.mGuaranteeTerm = Utils.findRequiredViewAsType(source, R.id.guaranteeTerm, "field 'mGuaranteeTerm'", EditText.class);
    target.mContactPerson = Utils.findRequiredViewAsType(source, R.id.contactPerson, "field 'mContactPerson'", EditText.class);
    target.mContactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'mContactNumber'", EditText.class);
    // Valuation is the fourth and last clickable view; its clicks also go to target.onClick.
    view = Utils.findRequiredView(source, R.id.valuation, "field 'mValuation' and method 'onClick'");
    target.mValuation = Utils.castView(view, R.id.valuation, "field 'mValuation'", Button.class);
    valuationView = view;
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
    PerformanceTenderActivity target = this.target;
    // Fails loudly on a second unbind rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later step throws, this binding counts as
    // unbound.
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views once unbound.
    target.mExitButton = null;
    target.mTitle = null;
    target.mTitleMore = null;
    target.mComboRequireTrue = null;
    target.mComboRequireFalse = null;
    target.mComboRequire = null;
    target.mCustomTenderName = null;
    target.mGroup1button1 = null;
    target.mGroup1button2 = null;
    target.mGroup1 = null;
    target.mGroup2button1 = null;
    target.mGroup2button2 = null;
    target.mGroup2 = null;
    target.mGroup3button1 = null;
    target.mGroup3button2 = null;
    target.mGroup3 = null;
    target.mBuildCompanies = null;
    target.mConstructionCompanies = null;
    target.mQualificationsName = null;
    target.mQualificationsGrade = null;
    target.mGuaranteeMoney = null;
    target.mGuaranteeTerm = null;
    target.mContactPerson = null;
    target.mContactNumber = null;
    target.mValuation = null;

    // The anonymous listeners capture target, so they are removed first. After that, the views no
    // longer keep the activity reachable or call into it.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    qualificationsGradeView.setOnClickListener(null);
    qualificationsGradeView = null;
    valuationView.setOnClickListener(null);
    valuationView = null;
  }
}
