/*
 * Binds the two views of a StoreServiceAdapter row holder to its fields and clears them again: the
 * constructor finds the name text and the check-mark image inside the row view, and unbind sets
 * both fields and the target reference to null.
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

public class StoreServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreServiceAdapter.ViewHolder target;

  @UiThread
  public StoreServiceAdapter$ViewHolder_ViewBinding(StoreServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and names the quoted field in the message.
    target.mText = Utils.findRequiredViewAsType(source, R.id.name_db, "field 'mText'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.imageViewCheckMark, "field 'mImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreServiceAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so a binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mImg = null;
  }
}
