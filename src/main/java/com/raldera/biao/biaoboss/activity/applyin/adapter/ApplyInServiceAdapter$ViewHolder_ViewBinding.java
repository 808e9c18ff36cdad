/*
 * Fills the text and clear-button fields of ApplyInServiceAdapter.ViewHolder from a row view and
 * clears them on unbind. A missing or mistyped view fails at bind time, and unbinding twice throws
 * IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.applyin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class ApplyInServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyInServiceAdapter.ViewHolder target;

  @UiThread
  public ApplyInServiceAdapter$ViewHolder_ViewBinding(ApplyInServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.name_db0, "field 'mText'", TextView.class);
    target.mClear = Utils.findRequiredViewAsType(source, R.id.clear_btn, "field 'mClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target becomes null on the first unbind, which is how a repeat call is detected.
    this.target = null;

    target.mText = null;
    target.mClear = null;
  }
}
