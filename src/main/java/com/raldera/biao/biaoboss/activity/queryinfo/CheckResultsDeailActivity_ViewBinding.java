/*
 * Connects a check-results detail activity to its layout and later disconnects it. The constructor
 * finds each required view under the given root and stores it in the activity's fields. It sends
 * clicks on the right button and the exit button to the activity's onClick through debouncing
 * listeners. unbind is called once after binding: it nulls those fields and removes both
 * listeners, and a second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CheckResultsDeailActivity_ViewBinding implements Unbinder {
  private CheckResultsDeailActivity target;

  private View view2131755504;

  private View view2131755231;

  @UiThread
  public CheckResultsDeailActivity_ViewBinding(CheckResultsDeailActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckResultsDeailActivity_ViewBinding(final CheckResultsDeailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mText0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'mText0'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mTenderName = Utils.findRequiredViewAsType(source, R.id.home_item_title1, "field 'mTenderName'", TextView.class);
    target.mText3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
    target.mText4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'mText4'", TextView.class);
    target.mText5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'mText5'", TextView.class);
    target.mtime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mtime'", TextView.class);
    target.mTenderType = Utils.findRequiredViewAsType(source, R.id.tenderType, "field 'mTenderType'", TextView.class);
    target.mregion = Utils.findRequiredViewAsType(source, R.id.region, "field 'mregion'", TextView.class);
    // right_btn is both stored in a field and given a click handler, so it is found once as a
    // plain View and cast afterwards.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mright_btn' and method 'onClick'");
    target.mright_btn = Utils.castView(view, R.id.right_btn, "field 'mright_btn'", TextView.class);
    // Kept so unbind can remove this listener later.
    view2131755504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // exit_button only gets a click handler; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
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
    CheckResultsDeailActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of touching
    // the nulled fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mText0 = null;
    target.mText1 = null;
    target.mText2 = null;
    target.mTenderName = null;
    target.mText3 = null;
    target.mText4 = null;
    target.mText5 = null;
    target.mtime = null;
    target.mTenderType = null;
    target.mregion = null;
    target.mright_btn = null;

    // Removing the listener stops the view from holding the anonymous listener, which references
    // the activity.
    view2131755504.setOnClickListener(null);
    view2131755504 = null;
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
