/*
 * Connects a SearchInfoActivity to its layout. The constructor finds the input, delete and cancel
 * views under a root view and stores them in the activity's fields. The delete and cancel views
 * get debouncing listeners that forward to the activity's onClick. unbind clears the three fields
 * and both listeners, and may run only once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class SearchInfoActivity_ViewBinding implements Unbinder {
  private SearchInfoActivity target;

  /**
   * Holds the delete and cancel views so unbind can detach their listeners.
   */
  private View view2131755234;

  private View view2131755279;

  @UiThread
  public SearchInfoActivity_ViewBinding(SearchInfoActivity target) {
    // The window's decor view is the default root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInfoActivity_ViewBinding(final SearchInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    // Throws at once if the layout lacks the id, and the quoted text names the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageButton.class);
    view2131755234 = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    view2131755279 = view;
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
    SearchInfoActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.mDelete = null;
    target.mCancel = null;

    view2131755234.setOnClickListener(null);
    view2131755234 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
  }
}
