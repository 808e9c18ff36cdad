/*
 * Looks up the five views that MainActivity annotates with @BindView and assigns them to its
 * fields, then clears them again on unbind. The one-argument constructor searches the activity's
 * decor view. findRequiredViewAsType fails with an error naming the field when a view is missing
 * or of the wrong type.
 */
package com.raldera.biao.biaoboss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mTabFragment = Utils.findRequiredViewAsType(source, R.id.tabFragment, "field 'mTabFragment'", FrameLayout.class);
    target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'mTabHost'", FragmentTabHost.class);
    target.mMainFragment = Utils.findRequiredViewAsType(source, R.id.main_fragment, "field 'mMainFragment'", FrameLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing; target is nulled before the
    // fields, so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabFragment = null;
    target.mTabHost = null;
    target.mMainFragment = null;
    target.mImageView = null;
    target.mContent = null;
  }
}
