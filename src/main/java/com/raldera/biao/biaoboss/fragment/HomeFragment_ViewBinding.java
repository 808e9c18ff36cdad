/*
 * Finds the home screen's views in an inflated layout, casts each to its expected type, and
 * assigns it to a HomeFragment field. Sixteen of the views get a debouncing click listener that
 * forwards to the fragment's single onClick(View). Two of those, guarantee and phonekook_ll, have
 * no fragment field and are bound only for clicks. The constructor must run on the UI thread
 * against a layout that contains every id used here, or binding throws. unbind() is the one-time
 * counterpart: it nulls the fragment's fields, removes all sixteen listeners, and throws if called
 * again.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyRecylerView1;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is nulled by unbind(), which both releases it and marks this binding
   * as spent.
   */
  private HomeFragment target;

  /**
   * One field per view that received a click listener, including the two with no fragment field.
   * unbind() walks this list to detach each listener.
   */
  private View homeSearchviewView;
  private View homeChosecityView;
  private View addCompanyView;
  private View searchQualificationView;
  private View performanceFlView;
  private View projectGuaranteeView;
  private View tenderBondView;
  private View basicHouseholdView;
  private View systemNoticeView;
  private View closeLlView;
  private View openLlView;
  private View scalingLlView;
  private View winLlView;
  private View loadmoreButttonView;
  private View guaranteeView;
  private View phonekookLlView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and casts it, throwing IllegalStateException if
    // the id is missing or the view has a different class.
    target.mMainToolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'mMainToolbar'", Toolbar.class);
    target.mHomeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mHomeViewpager'", RollPagerView.class);
    // Views that are both stored and clickable are found once, cast, remembered locally, and then
    // given a listener, so the same View object serves all three purposes.
    view = Utils.findRequiredView(source, R.id.home_searchview, "field 'mHomeSearchview' and method 'onClick'");
    target.mHomeSearchview = Utils.castView(view, R.id.home_searchview, "field 'mHomeSearchview'", LinearLayout.class);
    homeSearchviewView = view;
    // Each listener calls target.onClick with the clicked view, so the fragment must branch on
    // that view, for example by id. Clicks repeated before the previous one is dispatched are
    // ignored by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_chosecity, "field 'mHomeChosecity' and method 'onClick'");
    target.mHomeChosecity = Utils.castView(view, R.id.home_chosecity, "field 'mHomeChosecity'", RelativeLayout.class);
    homeChosecityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display views are only fetched and stored, and this binding keeps no reference of its
    // own to them.
    target.mHome_city_tv = Utils.findRequiredViewAsType(source, R.id.home_city_tv, "field 'mHome_city_tv'", TextView.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    // The id here is add_company while the field is mSearchCompany, so a missing-view error names
    // mSearchCompany even though the layout lacks add_company.
    view = Utils.findRequiredView(source, R.id.add_company, "field 'mSearchCompany' and method 'onClick'");
    target.mSearchCompany = Utils.castView(view, R.id.add_company, "field 'mSearchCompany'", LinearLayout.class);
    addCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_qualification, "field 'mSearchQualification' and method 'onClick'");
    target.mSearchQualification = Utils.castView(view, R.id.search_qualification, "field 'mSearchQualification'", LinearLayout.class);
    searchQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.performance_fl, "field 'mPerformanceFl' and method 'onClick'");
    target.mPerformanceFl = Utils.castView(view, R.id.performance_fl, "field 'mPerformanceFl'", FrameLayout.class);
    performanceFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_guarantee, "field 'mProjectGuarantee' and method 'onClick'");
    target.mProjectGuarantee = Utils.castView(view, R.id.project_guarantee, "field 'mProjectGuarantee'", FrameLayout.class);
    projectGuaranteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tender_bond, "field 'mTenderBond' and method 'onClick'");
    target.mTenderBond = Utils.castView(view, R.id.tender_bond, "field 'mTenderBond'", FrameLayout.class);
    tenderBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_household, "field 'mBasicHousehold' and method 'onClick'");
    target.mBasicHousehold = Utils.castView(view, R.id.basic_household, "field 'mBasicHousehold'", FrameLayout.class);
    basicHouseholdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_notice, "field 'mSystemNotice' and method 'onClick'");
    // Unlike the layout containers around it, system_notice must be an ImageButton, or castView
    // throws.
    target.mSystemNotice = Utils.castView(view, R.id.system_notice, "field 'mSystemNotice'", ImageButton.class);
    systemNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close, open, scaling and win rows follow the same pattern: time, description and count
    // TextViews are stored, and then the row's LinearLayout is stored and made clickable.
    target.mCloseTime = Utils.findRequiredViewAsType(source, R.id.close_time, "field 'mCloseTime'", TextView.class);
    target.mCloseDesc = Utils.findRequiredViewAsType(source, R.id.close_desc, "field 'mCloseDesc'", TextView.class);
    target.mCloseCount = Utils.findRequiredViewAsType(source, R.id.close_count, "field 'mCloseCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_ll, "field 'mCloseLl' and method 'onClick'");
    target.mCloseLl = Utils.castView(view, R.id.close_ll, "field 'mCloseLl'", LinearLayout.class);
    closeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOpenTime = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'mOpenTime'", TextView.class);
    target.mOpenDesc = Utils.findRequiredViewAsType(source, R.id.open_desc, "field 'mOpenDesc'", TextView.class);
    target.mOpenCount = Utils.findRequiredViewAsType(source, R.id.open_count, "field 'mOpenCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_ll, "field 'mOpenLl' and method 'onClick'");
    target.mOpenLl = Utils.castView(view, R.id.open_ll, "field 'mOpenLl'", LinearLayout.class);
    openLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScalingTime = Utils.findRequiredViewAsType(source, R.id.scaling_time, "field 'mScalingTime'", TextView.class);
    target.mScalingDesc = Utils.findRequiredViewAsType(source, R.id.scaling_desc, "field 'mScalingDesc'", TextView.class);
    target.mScalingCount = Utils.findRequiredViewAsType(source, R.id.scaling_count, "field 'mScalingCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scaling_ll, "field 'mScalingLl' and method 'onClick'");
    target.mScalingLl = Utils.castView(view, R.id.scaling_ll, "field 'mScalingLl'", LinearLayout.class);
    scalingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWinTime = Utils.findRequiredViewAsType(source, R.id.win_time, "field 'mWinTime'", TextView.class);
    target.mWinDesc = Utils.findRequiredViewAsType(source, R.id.win_desc, "field 'mWinDesc'", TextView.class);
    target.mWinCount = Utils.findRequiredViewAsType(source, R.id.win_count, "field 'mWinCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.win_ll, "field 'mWinLl' and method 'onClick'");
    target.mWinLl = Utils.castView(view, R.id.win_ll, "field 'mWinLl'", LinearLayout.class);
    winLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here to recylerview are display-only and get no listener.
    target.mSystemCount = Utils.findRequiredViewAsType(source, R.id.system_count, "field 'mSystemCount'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // The recylerview id must be a MyRecylerView1 in this layout; a plain RecyclerView fails the
    // cast, even though CalendarFragment binds the same id as RecyclerView.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", MyRecylerView1.class);
    view = Utils.findRequiredView(source, R.id.loadmore_buttton, "field 'mLoadmoreButtton' and method 'onClick'");
    target.mLoadmoreButtton = Utils.castView(view, R.id.loadmore_buttton, "field 'mLoadmoreButtton'", Button.class);
    loadmoreButttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Because guarantee has no fragment field, the description mentions only the method.
    // guaranteeView is the only reference kept, used by unbind().
    view = Utils.findRequiredView(source, R.id.guarantee, "method 'onClick'");
    guaranteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same click-only binding as guarantee, for phonekook_ll.
    view = Utils.findRequiredView(source, R.id.phonekook_ll, "method 'onClick'");
    phonekookLlView = view;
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
    HomeFragment target = this.target;
    // A second unbind() throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above works even if a later step throws partway through.
    this.target = null;

    // Nulls the fragment's fields so it holds no views once its layout is gone. The click-only
    // views need no entry here because they never had fields.
    target.mMainToolbar = null;
    target.mHomeViewpager = null;
    target.mHomeSearchview = null;
    target.mHomeChosecity = null;
    target.mHome_city_tv = null;
    target.mProgressactivity = null;
    target.mSearchCompany = null;
    target.mSearchQualification = null;
    target.mPerformanceFl = null;
    target.mProjectGuarantee = null;
    target.mMarqueeView = null;
    target.mTenderBond = null;
    target.mBasicHousehold = null;
    target.mSystemNotice = null;
    target.mCloseTime = null;
    target.mCloseDesc = null;
    target.mCloseCount = null;
    target.mCloseLl = null;
    target.mOpenTime = null;
    target.mOpenDesc = null;
    target.mOpenCount = null;
    target.mOpenLl = null;
    target.mScalingTime = null;
    target.mScalingDesc = null;
    target.mScalingCount = null;
    target.mScalingLl = null;
    target.mWinTime = null;
    target.mWinDesc = null;
    target.mWinCount = null;
    target.mWinLl = null;
    target.mSystemCount = null;
    target.mTablayout = null;
    target.mViewpager = null;
    target.mRecylerview = null;
    target.mLoadmoreButtton = null;

    // The anonymous listeners capture target. Removing them breaks the reference from each view
    // back to the fragment, and nulling the local field then releases the view from this binding.
    homeSearchviewView.setOnClickListener(null);
    homeSearchviewView = null;
    homeChosecityView.setOnClickListener(null);
    homeChosecityView = null;
    addCompanyView.setOnClickListener(null);
    addCompanyView = null;
    searchQualificationView.setOnClickListener(null);
    searchQualificationView = null;
    performanceFlView.setOnClickListener(null);
    performanceFlView = null;
    projectGuaranteeView.setOnClickListener(null);
    projectGuaranteeView = null;
    tenderBondView.setOnClickListener(null);
    tenderBondView = null;
    basicHouseholdView.setOnClickListener(null);
    basicHouseholdView = null;
    systemNoticeView.setOnClickListener(null);
    systemNoticeView = null;
    closeLlView.setOnClickListener(null);
    closeLlView = null;
    openLlView.setOnClickListener(null);
    openLlView = null;
    scalingLlView.setOnClickListener(null);
    scalingLlView = null;
    winLlView.setOnClickListener(null);
    winLlView = null;
    loadmoreButttonView.setOnClickListener(null);
    loadmoreButttonView = null;
    // The two click-only views are cleaned up the same way, and this is the only place they are
    // released.
    guaranteeView.setOnClickListener(null);
    guaranteeView = null;
    phonekookLlView.setOnClickListener(null);
    phonekookLlView = null;
  }
}
