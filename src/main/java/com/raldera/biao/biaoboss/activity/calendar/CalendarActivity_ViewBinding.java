/*
 * The constructor fills sixteen CalendarActivity fields from the view tree, including the
 * MonthPager and the RecyclerView, then attaches a listener to each of eight views. unbind nulls
 * those fields and detaches the listeners. The two steps share target and clicked, and unbind is
 * allowed only once per binding.
 */
package com.raldera.biao.biaoboss.activity.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.raldera.biao.biaoboss.R;

/**
 * Binds CalendarActivity's views to its fields and sends clicks on the back button, type switch,
 * title, today button, the three type rows and the mask to target.onClick.
 */
public class CalendarActivity_ViewBinding implements Unbinder {
  /**
   * The order here is the order in which clicked is filled. Several of these views, such as
   * btn_back and type1, are also bound to fields, so the same view object gets both a field and a
   * listener.
   */
  private static final int[] CLICKS = {R.id.btn_back, R.id.calendar_type, R.id.calender_title, R.id.to_today, R.id.type1, R.id.type2, R.id.type3, R.id.model};

  /**
   * Non-null while bound; unbind sets it to null so a second call is detected.
   */
  private CalendarActivity target;

  /**
   * Parallel to CLICKS: clicked[i] is the view found for CLICKS[i], kept so unbind can remove its
   * listener.
   */
  private View[] clicked = new View[CLICKS.length];

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // Uses the decor view as root, so the activity's content view must be set before the binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all sixteen ids with these widget types.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    target.mCalenderTitle = Utils.findRequiredViewAsType(source, R.id.calender_title, "field 'mCalenderTitle'", TextView.class);
    target.mToToday = Utils.findRequiredViewAsType(source, R.id.to_today, "field 'mToToday'", TextView.class);
    target.mCalenderBigtitle = Utils.findRequiredViewAsType(source, R.id.calender_bigtitle, "field 'mCalenderBigtitle'", LinearLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", MonthPager.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mType1 = Utils.findRequiredViewAsType(source, R.id.type1, "field 'mType1'", LinearLayout.class);
    target.mType1Check = Utils.findRequiredViewAsType(source, R.id.type1_check, "field 'mType1Check'", ImageView.class);
    target.mType2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'mType2'", LinearLayout.class);
    target.mType2Check = Utils.findRequiredViewAsType(source, R.id.type2_check, "field 'mType2Check'", ImageView.class);
    target.mType3 = Utils.findRequiredViewAsType(source, R.id.type3, "field 'mType3'", LinearLayout.class);
    target.mType3Check = Utils.findRequiredViewAsType(source, R.id.type3_check, "field 'mType3Check'", ImageView.class);
    target.mTypeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'mTypeLl'", LinearLayout.class);
    target.mModel = Utils.findRequiredViewAsType(source, R.id.model, "field 'mModel'", FrameLayout.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'mTypeText'", TextView.class);
    target.mCalendarType = Utils.findRequiredViewAsType(source, R.id.calendar_type, "field 'mCalendarType'", LinearLayout.class);
    for (int i = 0; i < CLICKS.length; i++) {
      clicked[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onClick'");
      // The debounced wrapper forwards the clicked view to onClick, so the activity can tell the
      // eight views apart by id.
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    // Fails fast on a second call rather than running on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mBtnBack = null;
    target.mCalenderTitle = null;
    target.mToToday = null;
    target.mCalenderBigtitle = null;
    target.mCalendarView = null;
    target.mRecylerview = null;
    target.mType1 = null;
    target.mType1Check = null;
    target.mType2 = null;
    target.mType2Check = null;
    target.mType3 = null;
    target.mType3Check = null;
    target.mTypeLl = null;
    target.mModel = null;
    target.mTypeText = null;
    target.mCalendarType = null;
    // Listeners are removed before the array is dropped; after this, clicked is null and the
    // binding cannot be reused.
    for (View view : clicked) view.setOnClickListener(null);
    clicked = null;
  }
}
