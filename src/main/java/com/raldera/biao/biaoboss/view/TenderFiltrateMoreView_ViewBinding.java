/*
 * Wires TenderFiltrateMoreView's annotated fields to views looked up by id in the inflated layout,
 * and forwards delete and reset clicks to its onClick. A missing required view makes the
 * constructor throw, with the field's name in the message. unbind undoes all of this and may run
 * only once.
 */
package com.raldera.biao.biaoboss.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class TenderFiltrateMoreView_ViewBinding implements Unbinder {
  private TenderFiltrateMoreView target;

  /**
   * view2131755234 keeps the delete button and view2131756311 the reset button, so unbind can
   * detach their listeners.
   */
  private View view2131755234;

  private View view2131756311;

  @UiThread
  public TenderFiltrateMoreView_ViewBinding(final TenderFiltrateMoreView target, View source) {
    this.target = target;

    View view;
    target.mBuildCompany = Utils.findRequiredViewAsType(source, R.id.build_company, "field 'mBuildCompany'", EditText.class);
    // The description names both the field and the method, so a missing delete view reports each
    // use in the error.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageButton.class);
    view2131755234 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'mGridview1'", GridView.class);
    target.mGridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'mGridview2'", GridView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'mReset' and method 'onClick'");
    target.mReset = Utils.castView(view, R.id.reset, "field 'mReset'", Button.class);
    view2131756311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mEnter and mContent are only looked up; no click listener is attached to either.
    target.mEnter = Utils.findRequiredViewAsType(source, R.id.enterMore, "field 'mEnter'", Button.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderFiltrateMoreView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuildCompany = null;
    target.mDelete = null;
    target.mGridview1 = null;
    target.mGridview2 = null;
    target.mReset = null;
    target.mEnter = null;
    target.mContent = null;

    // Detaching the listeners drops the references that the views held back to target through the
    // anonymous listeners.
    view2131755234.setOnClickListener(null);
    view2131755234 = null;
    view2131756311.setOnClickListener(null);
    view2131756311 = null;
  }
}
