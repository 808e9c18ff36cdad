/*
 * Connects SearchAfficheActivity's view fields to views found by id under a source view. Clicks on
 * the delete, cancel and pull-down views are routed to the activity's onClick through debouncing
 * listeners. unbind undoes all of this: it clears every bound field and removes the three click
 * listeners, and it may run only once.
 */
package com.raldera.biao.biaoboss.activity.affiche;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAfficheActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SearchAfficheActivity target;

  /**
   * This field and the next two keep the clickable views, so unbind can detach their listeners
   * after the activity's own fields are nulled.
   */
  private View view2131755279;

  private View view2131755274;

  private View view2131755234;

  @UiThread
  public SearchAfficheActivity_ViewBinding(SearchAfficheActivity target) {
    // Without an explicit source view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAfficheActivity_ViewBinding(final SearchAfficheActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent; the description string names the field and method in
    // that error message.
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageButton.class);
    view2131755234 = view;
    // All three clickable views forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    view2131755279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.mAll = Utils.findRequiredViewAsType(source, R.id.all, "field 'mAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pulldown_view, "field 'mPulldownView' and method 'onClick'");
    target.mPulldownView = Utils.castView(view, R.id.pulldown_view, "field 'mPulldownView'", ImageButton.class);
    view2131755274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAfficheActivity target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.mDelete = null;
    target.mCancel = null;
    target.mTablayout = null;
    target.mViewpager = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mAll = null;
    target.mPulldownView = null;
    target.mFlowlayout = null;
    target.mContent = null;

    // Listeners are removed through the kept references, because the activity's fields were nulled
    // above.
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755274.setOnClickListener(null);
    view2131755274 = null;
    view2131755234.setOnClickListener(null);
    view2131755234 = null;
  }
}
