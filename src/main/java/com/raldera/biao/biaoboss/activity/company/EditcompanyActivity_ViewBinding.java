/*
 * Connects EditcompanyActivity's annotated fields to views found by id under a root view. The exit
 * button, title text and bank type views get debounced click listeners that all call
 * target.onClick. Those three views are kept in fields so that unbind can remove their listeners.
 * unbind also clears every bound field and can run only once.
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

public class EditcompanyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private EditcompanyActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View view2131755231;

  private View view2131755380;

  private View view2131755258;

  @UiThread
  public EditcompanyActivity_ViewBinding(EditcompanyActivity target) {
    // Binds against the activity's whole decor view, so every id must exist in the window's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditcompanyActivity_ViewBinding(final EditcompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the message names the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // Debouncing drops a click that follows too quickly after another, so a double tap does not
    // submit twice or open two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handling are only looked up and type-checked.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    view2131755380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEditBidderName = Utils.findRequiredViewAsType(source, R.id.edit_bidderName, "field 'mEditBidderName'", EditText.class);
    target.mEditContactPerson = Utils.findRequiredViewAsType(source, R.id.edit_contactPerson, "field 'mEditContactPerson'", EditText.class);
    target.mEditContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contactPhone, "field 'mEditContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankType, "field 'mBankType' and method 'onClick'");
    target.mBankType = Utils.castView(view, R.id.bankType, "field 'mBankType'", TextView.class);
    view2131755258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mNeedsubjection = Utils.findRequiredViewAsType(source, R.id.needsubjection, "field 'mNeedsubjection'", RadioButton.class);
    target.mNoneedsubjection = Utils.findRequiredViewAsType(source, R.id.noneedsubjection, "field 'mNoneedsubjection'", RadioButton.class);
    target.mSubjectionGroup = Utils.findRequiredViewAsType(source, R.id.subjection_group, "field 'mSubjectionGroup'", RadioGroup.class);
    target.mEditBankName = Utils.findRequiredViewAsType(source, R.id.edit_bankName, "field 'mEditBankName'", EditText.class);
    target.mLlSubjection = Utils.findRequiredViewAsType(source, R.id.ll_subjection, "field 'mLlSubjection'", LinearLayout.class);
    target.mLlBankname = Utils.findRequiredViewAsType(source, R.id.ll_bankname, "field 'mLlBankname'", LinearLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.bt_text = Utils.findRequiredViewAsType(source, R.id.bt_text, "field 'bt_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditcompanyActivity target = this.target;
    // Guards against double unbinding, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mTitleText = null;
    target.mEditBidderName = null;
    target.mEditContactPerson = null;
    target.mEditContactPhone = null;
    target.mBankType = null;
    target.mNeedsubjection = null;
    target.mNoneedsubjection = null;
    target.mSubjectionGroup = null;
    target.mEditBankName = null;
    target.mLlSubjection = null;
    target.mLlBankname = null;
    target.mRecylerview = null;
    target.bt_text = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // alive.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
    view2131755258.setOnClickListener(null);
    view2131755258 = null;
  }
}
