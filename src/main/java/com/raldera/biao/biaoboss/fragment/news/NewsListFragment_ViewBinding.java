/*
 * Binds NewsListFragment's fields to views under a given layout root and routes clicks to its
 * onClick, through ButterKnife's helper calls. The constructor looks up each required view, casts
 * it to its field type, and for clickable ids keeps the view in a field so unbind can detach the
 * listener later. unbind must run once after binding; it clears the fragment's view fields and the
 * listeners so the fragment no longer holds the layout.
 */
package com.raldera.biao.biaoboss.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  /**
   * Kept so unbind can remove the click listeners; city_Click and bg_view0 have no field on the
   * fragment, so these references are the only handle on them.
   */
  private View dynamicView;
  private View searchView;
  private View noticeView;
  private View cityClickView;

  private View bgView0;

  @UiThread
  public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, so the
    // layout must contain every id bound here.
    target.mCityView0 = Utils.findRequiredViewAsType(source, R.id.cityView0, "field 'mCityView0'", FrameLayout.class);
    target.mBg_view = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'mBg_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dynamic, "field 'mDynamic' and method 'onClick'");
    target.mDynamic = Utils.castView(view, R.id.dynamic, "field 'mDynamic'", ImageButton.class);
    dynamicView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back to the main
    // thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.search, "field 'mSearch'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice, "field 'mNotice' and method 'onClick'");
    target.mNotice = Utils.castView(view, R.id.notice, "field 'mNotice'", ImageButton.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mCity_Text = Utils.findRequiredViewAsType(source, R.id.city_Text, "field 'mCity_Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_Click, "method 'onClick'");
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_view0, "method 'onClick'");
    bgView0 = view;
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
    NewsListFragment target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityView0 = null;
    target.mBg_view = null;
    target.mDynamic = null;
    target.mSearch = null;
    target.mNotice = null;
    target.mTablayout = null;
    target.mViewpager = null;
    target.mCity_Text = null;

    // Each listener is removed before its reference is dropped so the views stop calling into the
    // fragment.
    dynamicView.setOnClickListener(null);
    dynamicView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    bgView0.setOnClickListener(null);
    bgView0 = null;
  }
}
