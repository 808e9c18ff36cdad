/*
 * Binds MyNewHomeFragment's list view from a root view and clears it on unbind.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyRecylerView1;

public class MyNewHomeFragment_ViewBinding implements Unbinder {
  private MyNewHomeFragment target;

  @UiThread
  public MyNewHomeFragment_ViewBinding(MyNewHomeFragment target, View source) {
    this.target = target;

    // Throws if R.id.content is missing or is not a MyRecylerView1.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.content, "field 'mRecylerview'", MyRecylerView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewHomeFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
  }
}
