/*
 * Binds an InvoiceIndexActivity to its layout. The constructor finds the exit button, the title
 * and three tab views, and stores them in the activity's fields. Clicks on the button and on each
 * tab go to the activity's single onClick, which has to tell them apart by view id. unbind
 * reverses all of this once, clearing the fields and detaching the listeners; a second call
 * throws.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class InvoiceIndexActivity_ViewBinding implements Unbinder {
  private InvoiceIndexActivity target;

  /**
   * Holds the exit button so unbind can detach its click listener; the three View fields below do
   * the same for tab1, tab2 and tab3.
   */
  private View view2131755231;

  private View view2131755638;

  private View view2131755639;

  private View view2131755640;

  @UiThread
  public InvoiceIndexActivity_ViewBinding(InvoiceIndexActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceIndexActivity_ViewBinding(final InvoiceIndexActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if the layout has no view with this
    // id; castView then throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // The debouncing wrapper drops a rapid repeat click before the event reaches the activity's
    // shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab1, "field 'mTab1' and method 'onClick'");
    target.mTab1 = Utils.castView(view, R.id.tab1, "field 'mTab1'", LinearLayout.class);
    view2131755638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'mTab2' and method 'onClick'");
    target.mTab2 = Utils.castView(view, R.id.tab2, "field 'mTab2'", LinearLayout.class);
    view2131755639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'mTab3' and method 'onClick'");
    target.mTab3 = Utils.castView(view, R.id.tab3, "field 'mTab3'", LinearLayout.class);
    view2131755640 = view;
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
    InvoiceIndexActivity target = this.target;
    // Reading and then nulling target first makes unbind one-shot: any later call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mTab1 = null;
    target.mTab2 = null;
    target.mTab3 = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755638.setOnClickListener(null);
    view2131755638 = null;
    view2131755639.setOnClickListener(null);
    view2131755639 = null;
    view2131755640.setOnClickListener(null);
    view2131755640 = null;
  }
}
