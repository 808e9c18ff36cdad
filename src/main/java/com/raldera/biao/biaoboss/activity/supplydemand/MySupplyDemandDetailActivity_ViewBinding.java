/*
 * Connects MySupplyDemandDetailActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up four required views into the activity's fields and gives the
 * exit, liu_btn and share views each a debounced listener that calls the activity's onClick. It
 * keeps those three views so unbind can detach their listeners. unbind clears the fields and
 * listeners, and may run only once per binding.
 */
package com.raldera.biao.biaoboss.activity.supplydemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class MySupplyDemandDetailActivity_ViewBinding implements Unbinder {
  private MySupplyDemandDetailActivity target;

  private View view2131755231;

  private View view2131756537;

  private View view2131755376;

  @UiThread
  public MySupplyDemandDetailActivity_ViewBinding(MySupplyDemandDetailActivity target) {
    // With no explicit root the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySupplyDemandDetailActivity_ViewBinding(final MySupplyDemandDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mFocus_on_Btn = Utils.findRequiredViewAsType(source, R.id.focus_on_btn, "field 'mFocus_on_Btn'", RelativeLayout.class);
    target.mFocus_on_img = Utils.findRequiredViewAsType(source, R.id.focus_on_img, "field 'mFocus_on_img'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liu_btn, "method 'onClick'");
    view2131756537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onClick'");
    view2131755376 = view;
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
    MySupplyDemandDetailActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mFocus_on_Btn = null;
    target.mFocus_on_img = null;
    target.mTitle = null;

    // Removing the listeners drops the views' references to the activity through these handlers.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131756537.setOnClickListener(null);
    view2131756537 = null;
    view2131755376.setOnClickListener(null);
    view2131755376 = null;
  }
}
