/*
 * Connects a ValuationActivity to its layout. The constructor finds each required view in a source
 * view and stores it in a field of the activity. It also attaches debounced click listeners that
 * pass every click on to the activity's onClick. The click views are also kept in fields here, so
 * that unbind can later remove their listeners. Binding must happen before unbind, and unbind
 * works only once: a second call throws because target is already null.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class ValuationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ValuationActivity target;

  /**
   * Exit button view, kept only so unbind can clear its click listener. The view fields below hold
   * btn0, btn1, btn2, btn_click and btn_valuation, in that order, for the same purpose.
   */
  private View view2131755231;

  private View view2131755438;

  private View view2131755516;

  private View view2131755519;

  private View view2131755534;

  private View view2131756641;

  @UiThread
  public ValuationActivity_ViewBinding(ValuationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValuationActivity_ViewBinding(final ValuationActivity target, View source) {
    this.target = target;

    // Reused for each click view before that view is stored in its own field.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mText0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'mText0'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mName_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mName_text'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mPrice_db0 = Utils.findRequiredViewAsType(source, R.id.price_db0, "field 'mPrice_db0'", Button.class);
    target.mPrice_db1 = Utils.findRequiredViewAsType(source, R.id.price_db1, "field 'mPrice_db1'", Button.class);
    target.mPrice_db2 = Utils.findRequiredViewAsType(source, R.id.price_db2, "field 'mPrice_db2'", Button.class);
    target.mPrice_db3 = Utils.findRequiredViewAsType(source, R.id.price_db3, "field 'mPrice_db3'", Button.class);
    target.mPrice_total = Utils.findRequiredViewAsType(source, R.id.price_total, "field 'mPrice_total'", TextView.class);
    target.mPrice_total0 = Utils.findRequiredViewAsType(source, R.id.price_total0, "field 'mPrice_total0'", TextView.class);
    target.mService_text = Utils.findRequiredViewAsType(source, R.id.service_text, "field 'mService_text'", Button.class);
    target.mService_price0 = Utils.findRequiredViewAsType(source, R.id.service_price0, "field 'mService_price0'", Button.class);
    target.mService_price1 = Utils.findRequiredViewAsType(source, R.id.service_price1, "field 'mService_price1'", Button.class);
    target.mSecurity_text = Utils.findRequiredViewAsType(source, R.id.security_text, "field 'mSecurity_text'", Button.class);
    target.mSecurity_price0 = Utils.findRequiredViewAsType(source, R.id.security_price0, "field 'mSecurity_price0'", Button.class);
    target.mSecurity_price1 = Utils.findRequiredViewAsType(source, R.id.security_price1, "field 'mSecurity_price1'", Button.class);
    target.mRecylerview0 = Utils.findRequiredViewAsType(source, R.id.recylerview0, "field 'mRecylerview0'", RecyclerView.class);
    target.mRecylerview1 = Utils.findRequiredViewAsType(source, R.id.recylerview1, "field 'mRecylerview1'", RecyclerView.class);
    target.mRecylerview2 = Utils.findRequiredViewAsType(source, R.id.recylerview2, "field 'mRecylerview2'", RecyclerView.class);
    target.mRecylerview3 = Utils.findRequiredViewAsType(source, R.id.recylerview3, "field 'mRecylerview3'", RecyclerView.class);
    target.mRecylerview4 = Utils.findRequiredViewAsType(source, R.id.recylerview4, "field 'mRecylerview4'", RecyclerView.class);
    target.mRecylerview5 = Utils.findRequiredViewAsType(source, R.id.recylerview5, "field 'mRecylerview5'", RecyclerView.class);
    target.mRecylerview6 = Utils.findRequiredViewAsType(source, R.id.recylerview6, "field 'mRecylerview6'", RecyclerView.class);
    target.mRecylerview7 = Utils.findRequiredViewAsType(source, R.id.recylerview7, "field 'mRecylerview7'", RecyclerView.class);
    target.mRecylerview8 = Utils.findRequiredViewAsType(source, R.id.recylerview8, "field 'mRecylerview8'", RecyclerView.class);
    target.mRecylerview9 = Utils.findRequiredViewAsType(source, R.id.recylerview9, "field 'mRecylerview9'", RecyclerView.class);
    target.mPitem = Utils.findRequiredViewAsType(source, R.id.price_item, "field 'mPitem'", LinearLayout.class);
    target.mPitem1 = Utils.findRequiredViewAsType(source, R.id.price_item1, "field 'mPitem1'", LinearLayout.class);
    // All six click targets call the same onClick, which must tell them apart by the clicked view.
    // The debouncing listener ignores repeat clicks until the main thread has reset it after the
    // first one.
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn0, "method 'onClick'");
    view2131755438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onClick'");
    view2131755516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onClick'");
    view2131755519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click, "method 'onClick'");
    view2131755534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_valuation, "method 'onClick'");
    view2131756641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValuationActivity target = this.target;
    // target is nulled right after this check, so any later call fails here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecylerview = null;
    target.mText0 = null;
    target.mText1 = null;
    target.mName_text = null;
    target.mText2 = null;
    target.mPrice_db0 = null;
    target.mPrice_db1 = null;
    target.mPrice_db2 = null;
    target.mPrice_db3 = null;
    target.mPrice_total = null;
    target.mPrice_total0 = null;
    target.mService_text = null;
    target.mService_price0 = null;
    target.mService_price1 = null;
    target.mSecurity_text = null;
    target.mSecurity_price0 = null;
    target.mSecurity_price1 = null;
    target.mRecylerview0 = null;
    target.mRecylerview1 = null;
    target.mRecylerview2 = null;
    target.mRecylerview3 = null;
    target.mRecylerview4 = null;
    target.mRecylerview5 = null;
    target.mRecylerview6 = null;
    target.mRecylerview7 = null;
    target.mRecylerview8 = null;
    target.mRecylerview9 = null;
    target.mPitem = null;
    target.mPitem1 = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from its views.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755438.setOnClickListener(null);
    view2131755438 = null;
    view2131755516.setOnClickListener(null);
    view2131755516 = null;
    view2131755519.setOnClickListener(null);
    view2131755519 = null;
    view2131755534.setOnClickListener(null);
    view2131755534 = null;
    view2131756641.setOnClickListener(null);
    view2131756641 = null;
  }
}
