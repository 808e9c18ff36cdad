/*
 * Binds the single text field of CompanyServiceAdapter.ViewHolder from a row view and clears it on
 * unbind. The lookup fails at bind time if the view is missing or of another type, and a second
 * unbind throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.applyin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CompanyServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyServiceAdapter.ViewHolder target;

  @UiThread
  public CompanyServiceAdapter$ViewHolder_ViewBinding(CompanyServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.name_db, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
