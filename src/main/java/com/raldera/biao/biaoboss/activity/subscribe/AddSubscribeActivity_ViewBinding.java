/*
 * Connects an AddSubscribeActivity to its layout: it fills the activity's title field and four
 * text fields from views found under a root view. It also sends clicks on the exit button, four
 * item rows and the save button to the activity's single onClick method. The constructor fills and
 * wires everything, and unbind undoes it once. The six clickable views are kept in fields only so
 * that unbind can later detach their listeners.
 */
package com.raldera.biao.biaoboss.activity.subscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class AddSubscribeActivity_ViewBinding implements Unbinder {
  private AddSubscribeActivity target;

  private View view2131755231;

  private View view2131755217;

  private View view2131755220;

  private View view2131755223;

  private View view2131755226;

  private View view2131755229;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or the
   * lookups below fail.
   */
  @UiThread
  public AddSubscribeActivity_ViewBinding(AddSubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSubscribeActivity_ViewBinding(final AddSubscribeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRegion = Utils.findRequiredViewAsType(source, R.id.right_name0, "field 'mRegion'", TextView.class);
    target.mType1 = Utils.findRequiredViewAsType(source, R.id.right_name1, "field 'mType1'", TextView.class);
    target.mType2 = Utils.findRequiredViewAsType(source, R.id.right_name2, "field 'mType2'", TextView.class);
    target.mType3 = Utils.findRequiredViewAsType(source, R.id.right_name3, "field 'mType3'", TextView.class);
    // findRequiredView returns the view for a click target, and the field stores it because unbind
    // needs the same view to remove the listener.
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // All six listeners call the same target.onClick, so the activity must tell the views apart by
    // id. The debouncing base class drops a click that arrives while an earlier one is still being
    // handled, even across different buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_item0, "method 'onClick'");
    view2131755217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_item1, "method 'onClick'");
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_item2, "method 'onClick'");
    view2131755223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_item3, "method 'onClick'");
    view2131755226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClick'");
    view2131755229 = view;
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
    AddSubscribeActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing, because target was cleared
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above catch any later call.
    this.target = null;

    target.mTitle = null;
    target.mRegion = null;
    target.mType1 = null;
    target.mType2 = null;
    target.mType3 = null;

    // Removing each listener drops the anonymous classes' reference to the activity; nulling the
    // field then releases the view itself.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755217.setOnClickListener(null);
    view2131755217 = null;
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755223.setOnClickListener(null);
    view2131755223 = null;
    view2131755226.setOnClickListener(null);
    view2131755226 = null;
    view2131755229.setOnClickListener(null);
    view2131755229 = null;
  }
}
