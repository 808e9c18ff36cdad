/*
 * Binds CalendarActivity1's views with ButterKnife. The constructor finds each view by id in the
 * source view, which defaults to the window's decor view, and assigns the activity's fields. It
 * also gives the title, today and back views debounced click listeners that all forward to
 * onClick. unbind clears those fields and listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.raldera.biao.biaoboss.R;

public class CalendarActivity1_ViewBinding implements Unbinder {
  private CalendarActivity1 target;

  /**
   * These three fields hold the title, today and back views, in that order, so unbind can detach
   * their click listeners.
   */
  private View view2131755453;

  private View view2131755454;

  private View view2131755449;

  @UiThread
  public CalendarActivity1_ViewBinding(CalendarActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity1_ViewBinding(final CalendarActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that message.
    view = Utils.findRequiredView(source, R.id.calender_title, "field 'mCalenderTitle' and method 'onClick'");
    target.mCalenderTitle = Utils.castView(view, R.id.calender_title, "field 'mCalenderTitle'", TextView.class);
    view2131755453 = view;
    // DebouncingOnClickListener drops a click that closely follows another, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_today, "field 'mToToday' and method 'onClick'");
    target.mToToday = Utils.castView(view, R.id.to_today, "field 'mToToday'", TextView.class);
    view2131755454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", MonthPager.class);
    target.mCalenderBigtitle = Utils.findRequiredViewAsType(source, R.id.calender_bigtitle, "field 'mCalenderBigtitle'", LinearLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    view2131755449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mModel = Utils.findRequiredViewAsType(source, R.id.model, "field 'mModel'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity1 target = this.target;
    // target is nulled first, so a repeated unbind fails here rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalenderTitle = null;
    target.mToToday = null;
    target.mCalendarView = null;
    target.mCalenderBigtitle = null;
    target.mRecylerview = null;
    target.mBtnBack = null;
    target.mModel = null;

    // Removing the listeners stops the views from referring to the activity.
    view2131755453.setOnClickListener(null);
    view2131755453 = null;
    view2131755454.setOnClickListener(null);
    view2131755454 = null;
    view2131755449.setOnClickListener(null);
    view2131755449 = null;
  }
}
