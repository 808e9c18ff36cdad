/*
 * Connects ChooseInvoiceInfoActivity's annotated fields to the views in its layout and sends
 * clicks on the exit and more buttons to the activity's onClick. The constructor does the lookups
 * and sets the listeners; unbind undoes both. The two buttons are kept in view1 and view2 so their
 * listeners can be removed later.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseInvoiceInfoActivity_ViewBinding implements Unbinder {
  @UiThread
  public ChooseInvoiceInfoActivity_ViewBinding(ChooseInvoiceInfoActivity target) {
    // Looks up views under the window's decor view, so it finds them only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseInvoiceInfoActivity_ViewBinding(final ChooseInvoiceInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view1 = view;
    // The debouncing listener drops repeat clicks in quick succession, so a double tap on more
    // does not open the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'onClick'");
    target.mMore = Utils.castView(view, R.id.more, "field 'mMore'", ImageButton.class);
    view2 = view;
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
    ChooseInvoiceInfoActivity target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mMore = null;

    // Removing the listeners drops the reference to the activity that they hold through the
    // captured target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }

  private ChooseInvoiceInfoActivity target;

  private View view1;

  private View view2;
}
