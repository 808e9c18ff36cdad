/*
 * Binds FeedbackActivity's six annotated fields to views found under a root view. Clicks on exit,
 * commit and btn1 to btn4 all go to the activity's single onClick, which switches on the view id.
 * Each clickable view is kept in a field so unbind can detach its listener. unbind also nulls the
 * activity's fields and may run only once.
 */
package com.raldera.biao.biaoboss.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected and rejected.
   */
  private FeedbackActivity target;

  /**
   * Each of these six fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131755231;
  private View view2131755362;
  private View view2131755516;
  private View view2131755519;
  private View view2131755522;
  private View view2131755525;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The one-argument form searches the window's decor view, so it needs the content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, quoting the description text, when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // Debouncing drops clicks that land in the same frame as one already handled. This stops a
    // double tap on commit from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mDescription_edit = Utils.findRequiredViewAsType(source, R.id.description_edit, "field 'mDescription_edit'", EditText.class);
    target.mimg_count = Utils.findRequiredViewAsType(source, R.id.img_count, "field 'mimg_count'", TextView.class);
    target.mtotalAmount_text = Utils.findRequiredViewAsType(source, R.id.totalAmount_text, "field 'mtotalAmount_text'", TextView.class);
    // The commit view has no field in the activity. It is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    view2131755362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four type buttons share onClick, which maps each id to a feedback type.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onClick'");
    view2131755516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onClick'");
    view2131755519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'onClick'");
    view2131755522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'onClick'");
    view2131755525 = view;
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
    FeedbackActivity target = this.target;
    // Calling unbind again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mRecylerview = null;
    target.mDescription_edit = null;
    target.mimg_count = null;
    target.mtotalAmount_text = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so the
    // views no longer keep it reachable.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755362.setOnClickListener(null);
    view2131755362 = null;
    view2131755516.setOnClickListener(null);
    view2131755516 = null;
    view2131755519.setOnClickListener(null);
    view2131755519 = null;
    view2131755522.setOnClickListener(null);
    view2131755522 = null;
    view2131755525.setOnClickListener(null);
    view2131755525 = null;
  }
}
