/*
 * Binds the views of the card-company-type chooser activity. It looks up five required views by id
 * under a root view, stores them in the activity's fields, and sends clicks on two of them to the
 * activity's onClick. unbind reverses this and may run only once per binding.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CardCompanyTypeChooseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks this binding as already released.
   */
  private CardCompanyTypeChooseActivity target;

  /**
   * Kept only so that unbind can remove the click listeners attached in the constructor.
   */
  private View allSelectView;
  private View titleTextView;

  @UiThread
  public CardCompanyTypeChooseActivity_ViewBinding(CardCompanyTypeChooseActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardCompanyTypeChooseActivity_ViewBinding(final CardCompanyTypeChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mExitButton = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    // findRequiredView fails with the given description if the id is missing. The view is then
    // cast separately so that the same reference can also take the listener.
    view = Utils.findRequiredView(source, R.id.all_select, "field 'mAllSelect' and method 'onClick'");
    target.mAllSelect = Utils.castView(view, R.id.all_select, "field 'mAllSelect'", TextView.class);
    allSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCompanyTypeChooseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mRecylerview = null;
    target.mAllSelect = null;
    target.mTitleText = null;

    allSelectView.setOnClickListener(null);
    allSelectView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;
  }
}
