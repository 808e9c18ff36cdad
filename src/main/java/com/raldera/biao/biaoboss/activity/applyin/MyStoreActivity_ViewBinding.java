/*
 * Connects MyStoreActivity's annotated fields and its exit button to the inflated layout, and
 * undoes that on unbind. The constructor looks up each view by id under the given root, assigns it
 * to the matching activity field, then attaches a click listener that forwards to
 * MyStoreActivity.onClick. unbind nulls the same fields and detaches the listener, and a second
 * unbind throws.
 */
package com.raldera.biao.biaoboss.activity.applyin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyStoreActivity_ViewBinding implements Unbinder {
  private MyStoreActivity target;

  private View view2131755231;

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mTenderProgressActivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mTenderProgressActivity'", ProgressActivity.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    // Kept so unbind can remove the listener from the same view.
    view2131755231 = view;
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
    MyStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mTenderProgressActivity = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
