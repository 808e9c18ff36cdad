/*
 * Binds the annotated fields of QueryCompanyWinningBidFragment to views found under source. It
 * also sends clicks on the open view to the fragment's onClick through a
 * DebouncingOnClickListener. The constructor fills all seven fields. unbind clears them and the
 * listener, and it can succeed only once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryCompanyWinningBidFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private QueryCompanyWinningBidFragment target;

  /**
   * Kept so that unbind can remove the click listener from the open view.
   */
  private View view2131756124;

  @UiThread
  public QueryCompanyWinningBidFragment_ViewBinding(final QueryCompanyWinningBidFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.mRadioType1 = Utils.findRequiredViewAsType(source, R.id.radio_type1, "field 'mRadioType1'", RadioButton.class);
    target.mRadioType2 = Utils.findRequiredViewAsType(source, R.id.radio_type2, "field 'mRadioType2'", RadioButton.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    // The open view is looked up once and serves both the mOpen field and the click binding.
    view = Utils.findRequiredView(source, R.id.open, "field 'mOpen' and method 'onClick'");
    target.mOpen = Utils.castView(view, R.id.open, "field 'mOpen'", TextView.class);
    view2131756124 = view;
    // The debouncing listener drops clicks that arrive in quick succession before onClick runs.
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
    QueryCompanyWinningBidFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioType1 = null;
    target.mRadioType2 = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mRadioGroup = null;
    target.mOpen = null;

    // Removing the listener drops the view's reference to target, so the view no longer holds the
    // fragment.
    view2131756124.setOnClickListener(null);
    view2131756124 = null;
  }
}
