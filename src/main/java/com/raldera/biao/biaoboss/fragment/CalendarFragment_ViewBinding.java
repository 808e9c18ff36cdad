/*
 * Finds the calendar screen's views in an inflated layout and stores them in the
 * CalendarFragment's fields. Six of those views also get a debouncing click listener that forwards
 * to the fragment's single onClick(View) handler. The constructor does all the binding at once, on
 * the UI thread, after the layout exists. unbind() reverses it by nulling the fragment's fields
 * and detaching the six listeners. The listener views are also kept in this object's own fields,
 * because unbind() still needs them after the fragment's fields are cleared.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class CalendarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private CalendarFragment target;

  /**
   * Views that got a click listener are kept here so that unbind() can remove each listener, even
   * though the matching fragment field has been nulled by then.
   */
  private View calenderTitleView;
  private View toTodayView;
  private View todayCloseView;
  private View todayOpenView;
  private View todayCalibrateView;
  private View todayWinningView;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when source has no
    // view with this id. A layout without calender_title therefore fails at bind time instead of
    // causing a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.calender_title, "field 'mCalenderTitle' and method 'onClick'");
    // castView throws if the view found is not a TextView, so the layout's element type must match
    // the field's declared type.
    target.mCalenderTitle = Utils.castView(view, R.id.calender_title, "field 'mCalenderTitle'", TextView.class);
    calenderTitleView = view;
    // Every listener in this class calls the same target.onClick, so the fragment must tell clicks
    // apart by the View it receives, for example by its id. The debouncing base class drops a
    // repeat click that arrives before the previous one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_today, "field 'mToToday' and method 'onClick'");
    target.mToToday = Utils.castView(view, R.id.to_today, "field 'mToToday'", TextView.class);
    toTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and this binding does not keep a
    // reference to them.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", MonthPager.class);
    target.mCalenderBigtitle = Utils.findRequiredViewAsType(source, R.id.calender_bigtitle, "field 'mCalenderBigtitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.today_close, "field 'mTodayClose' and method 'onClick'");
    target.mTodayClose = Utils.castView(view, R.id.today_close, "field 'mTodayClose'", RelativeLayout.class);
    todayCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIndicator2 = Utils.findRequiredViewAsType(source, R.id.indicator2, "field 'mIndicator2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.today_open, "field 'mTodayOpen' and method 'onClick'");
    target.mTodayOpen = Utils.castView(view, R.id.today_open, "field 'mTodayOpen'", RelativeLayout.class);
    todayOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIndicator3 = Utils.findRequiredViewAsType(source, R.id.indicator3, "field 'mIndicator3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.today_calibrate, "field 'mTodayCalibrate' and method 'onClick'");
    target.mTodayCalibrate = Utils.castView(view, R.id.today_calibrate, "field 'mTodayCalibrate'", RelativeLayout.class);
    todayCalibrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIndicator4 = Utils.findRequiredViewAsType(source, R.id.indicator4, "field 'mIndicator4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.today_winning, "field 'mTodayWinning' and method 'onClick'");
    target.mTodayWinning = Utils.castView(view, R.id.today_winning, "field 'mTodayWinning'", RelativeLayout.class);
    todayWinningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIndicator1 = Utils.findRequiredViewAsType(source, R.id.indicator1, "field 'mIndicator1'", ImageView.class);
    target.mTabText1 = Utils.findRequiredViewAsType(source, R.id.tab_text1, "field 'mTabText1'", TextView.class);
    target.mTabText2 = Utils.findRequiredViewAsType(source, R.id.tab_text2, "field 'mTabText2'", TextView.class);
    target.mTabText3 = Utils.findRequiredViewAsType(source, R.id.tab_text3, "field 'mTabText3'", TextView.class);
    target.mTabText4 = Utils.findRequiredViewAsType(source, R.id.tab_text4, "field 'mTabText4'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.mNoDate = Utils.findRequiredViewAsType(source, R.id.no_date, "field 'mNoDate'", TextView.class);
    target.mMark1Img = Utils.findRequiredViewAsType(source, R.id.mark1_img, "field 'mMark1Img'", ImageView.class);
    target.mMark2Img = Utils.findRequiredViewAsType(source, R.id.mark2_img, "field 'mMark2Img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    // unbind() may run only once per binding, and a second call fails loudly rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a partial earlier unbind() makes the next call hit
    // the throw above.
    this.target = null;

    target.mCalenderTitle = null;
    target.mToToday = null;
    target.mCalendarView = null;
    target.mCalenderBigtitle = null;
    target.mTodayClose = null;
    target.mIndicator2 = null;
    target.mTodayOpen = null;
    target.mIndicator3 = null;
    target.mTodayCalibrate = null;
    target.mIndicator4 = null;
    target.mTodayWinning = null;
    target.mIndicator1 = null;
    target.mTabText1 = null;
    target.mTabText2 = null;
    target.mTabText3 = null;
    target.mTabText4 = null;
    target.mRecylerview = null;
    target.mProgressactivity = null;
    target.mNoDate = null;
    target.mMark1Img = null;
    target.mMark2Img = null;

    // The anonymous listeners capture target. Removing them breaks the reference from each view
    // back to the fragment, and nulling the field then lets this binding drop the view too.
    calenderTitleView.setOnClickListener(null);
    calenderTitleView = null;
    toTodayView.setOnClickListener(null);
    toTodayView = null;
    todayCloseView.setOnClickListener(null);
    todayCloseView = null;
    todayOpenView.setOnClickListener(null);
    todayOpenView = null;
    todayCalibrateView.setOnClickListener(null);
    todayCalibrateView = null;
    todayWinningView.setOnClickListener(null);
    todayWinningView = null;
  }
}
