/*
 * Binds AddcompanyActivity to its layout. Each bound field is looked up by id in the source view
 * and cast to its declared type, and the exit, title_text and bankType views get debounced click
 * listeners that all forward to the activity's onClick. unbind reverses this by nulling every
 * bound field and detaching those three listeners, and it can run only once.
 */
package com.raldera.biao.biaoboss.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class AddcompanyActivity_ViewBinding implements Unbinder {
  private AddcompanyActivity target;

  /**
   * Kept so unbind can detach the click listener; the two fields below serve the same purpose.
   */
  private View view2131755231;

  private View view2131755380;

  private View view2131755258;

  @UiThread
  public AddcompanyActivity_ViewBinding(AddcompanyActivity target) {
    // With no source given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddcompanyActivity_ViewBinding(final AddcompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // Debouncing drops a repeated click until the current one has been handled, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    view2131755380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTender = Utils.findRequiredViewAsType(source, R.id.tender, "field 'mTender'", RadioButton.class);
    target.mBasic = Utils.findRequiredViewAsType(source, R.id.basic, "field 'mBasic'", RadioButton.class);
    target.mCompanyType = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'mCompanyType'", RadioGroup.class);
    target.mEditCompanyname = Utils.findRequiredViewAsType(source, R.id.edit_companyname, "field 'mEditCompanyname'", EditText.class);
    target.mLlTenderinfo = Utils.findRequiredViewAsType(source, R.id.ll_tenderinfo, "field 'mLlTenderinfo'", LinearLayout.class);
    target.mEditBidderName = Utils.findRequiredViewAsType(source, R.id.edit_bidderName, "field 'mEditBidderName'", EditText.class);
    target.mEditContactPerson = Utils.findRequiredViewAsType(source, R.id.edit_contactPerson, "field 'mEditContactPerson'", EditText.class);
    target.mEditContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contactPhone, "field 'mEditContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankType, "field 'mBankType' and method 'onClick'");
    target.mBankType = Utils.castView(view, R.id.bankType, "field 'mBankType'", TextView.class);
    view2131755258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBasicinfo = Utils.findRequiredViewAsType(source, R.id.ll_basicinfo, "field 'mLlBasicinfo'", LinearLayout.class);
    target.bt_text = Utils.findRequiredViewAsType(source, R.id.bt_text, "field 'bt_text'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddcompanyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mTitleText = null;
    target.mTender = null;
    target.mBasic = null;
    target.mCompanyType = null;
    target.mEditCompanyname = null;
    target.mLlTenderinfo = null;
    target.mEditBidderName = null;
    target.mEditContactPerson = null;
    target.mEditContactPhone = null;
    target.mBankType = null;
    target.mLlBasicinfo = null;
    target.bt_text = null;
    target.mRecylerview = null;

    // Listeners are cleared so the views no longer reach the activity through these callbacks.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
    view2131755258.setOnClickListener(null);
    view2131755258 = null;
  }
}
