/*
 * Connects BasicChooseCompanyActivity's annotated fields and click handler to the views in its
 * layout using ButterKnife helpers. The constructor looks up each required view by id, casts it to
 * the field's type and stores it. The back button and the title action both send clicks to the
 * activity's single onClick, which switches on the view id. unbind reverses this: it nulls the
 * fields, detaches both listeners and drops its own references, and it may run only once.
 */
package com.raldera.biao.biaoboss.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BasicChooseCompanyActivity_ViewBinding implements Unbinder {
  private BasicChooseCompanyActivity target;

  private View exitButtonView;

  private View titleTextView;

  @UiThread
  public BasicChooseCompanyActivity_ViewBinding(BasicChooseCompanyActivity target) {
    // This single-argument form uses the window's decor view as the root, so ids are searched
    // across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicChooseCompanyActivity_ViewBinding(final BasicChooseCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is the text that appears
    // in that error.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot finish the screen or open the manager twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    // Kept so that unbind can remove this listener later.
    titleTextView = view;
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
    BasicChooseCompanyActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mTitleText = null;

    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;
  }
}
