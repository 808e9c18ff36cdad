/*
 * Wires a TenderCompanyMoreView to its inflated layout. The constructor looks up each required
 * view in source by id, casts it to the field's type and stores it in the target. It also gives
 * the reset button a debouncing click listener that forwards to target.onClick. unbind nulls those
 * fields and detaches that listener, and a second call throws IllegalStateException because target
 * is already null.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class TenderCompanyMoreView_ViewBinding implements Unbinder {
  private TenderCompanyMoreView target;

  /**
   * Holds the reset button so unbind can remove the click listener set in the constructor.
   */
  private View view2131756311;

  @UiThread
  public TenderCompanyMoreView_ViewBinding(final TenderCompanyMoreView target, View source) {
    this.target = target;

    View view;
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
    target.mEnter = Utils.findRequiredViewAsType(source, R.id.enterMore, "field 'mEnter'", Button.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderCompanyMoreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind fail the check above.
    this.target = null;

    target.mGridview1 = null;
    target.mGridview2 = null;
    target.mReset = null;
    target.mEnter = null;
    target.mContent = null;

    view2131756311.setOnClickListener(null);
    view2131756311 = null;
  }
}
