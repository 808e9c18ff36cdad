/*
 * Binds the panel's view fields from a source view and routes clicks on the add, reset, enter and
 * qualification views to the target's onClick through ButterKnife's DebouncingOnClickListener. It
 * keeps the clicked views so unbind can detach their listeners and null every bound field. After
 * unbind, the binding cannot be used again.
 */
package com.raldera.biao.biaoboss.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class TenderFiltrateQualiaView_ViewBinding implements Unbinder {
  private TenderFiltrateQualiaView target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the three
   * fields below.
   */
  private View view2131755334;

  private View view2131756311;

  private View view2131756485;

  private View view2131756483;

  @UiThread
  public TenderFiltrateQualiaView_ViewBinding(final TenderFiltrateQualiaView target, View source) {
    this.target = target;

    View view;
    // Throws when the view is absent from source, and the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'mAddBtn' and method 'onClick'");
    target.mAddBtn = Utils.castView(view, R.id.add_btn, "field 'mAddBtn'", Button.class);
    view2131755334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoData'", FrameLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'mReset' and method 'onClick'");
    target.mReset = Utils.castView(view, R.id.reset, "field 'mReset'", Button.class);
    view2131756311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter, "field 'mEnter' and method 'onClick'");
    target.mEnter = Utils.castView(view, R.id.enter, "field 'mEnter'", Button.class);
    view2131756485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHavaData = Utils.findRequiredViewAsType(source, R.id.hava_data, "field 'mHavaData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qualification, "field 'mQualification' and method 'onClick'");
    target.mQualification = Utils.castView(view, R.id.qualification, "field 'mQualification'", TextView.class);
    view2131756483 = view;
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
    TenderFiltrateQualiaView target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddBtn = null;
    target.mNoData = null;
    target.mRecylerview = null;
    target.mReset = null;
    target.mEnter = null;
    target.mHavaData = null;
    target.mQualification = null;

    // Removing the listeners drops their reference to target, so the views no longer hold on to
    // the panel.
    view2131755334.setOnClickListener(null);
    view2131755334 = null;
    view2131756311.setOnClickListener(null);
    view2131756311 = null;
    view2131756485.setOnClickListener(null);
    view2131756485 = null;
    view2131756483.setOnClickListener(null);
    view2131756483 = null;
  }
}
