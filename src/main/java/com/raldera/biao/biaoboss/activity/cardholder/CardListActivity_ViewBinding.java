/*
 * Binds the card list screen's views and click handlers to CardListActivity. It finds each
 * required view by id under a root view and keeps the views that carry listeners so unbind can
 * detach them. The one-argument constructor uses the activity window's decor view as that root,
 * and unbind may run only once.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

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
import com.nanchen.wavesidebar.WaveSideBarView;

public class CardListActivity_ViewBinding implements Unbinder {
  private CardListActivity target;

  private View exitButtonView;
  private View titleMoreView;
  private View searchView;

  @UiThread
  public CardListActivity_ViewBinding(CardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardListActivity_ViewBinding(final CardListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing from the layout,
    // so removing any of these ids from the layout breaks binding.
    target.mExitButton =
        Utils.castView(view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'"), R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly and forwards the
    // rest to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleMore =
        Utils.castView(view = Utils.findRequiredView(source, R.id.title_more, "field 'mTitleMore' and method 'onClick'"), R.id.title_more, "field 'mTitleMore'", ImageButton.class);
    titleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMainSideBar = Utils.findRequiredViewAsType(source, R.id.main_side_bar, "field 'mMainSideBar'", WaveSideBarView.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    // search_view has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.search_view, "method 'onClick'");
    searchView = view;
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
    CardListActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mTitleMore = null;
    target.mMainSideBar = null;
    target.mProgressactivity = null;
    target.mRecylerview = null;

    // The listeners are removed so that the views no longer reference the activity through their
    // handlers.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
