/*
 * Connects the activity's annotated fields to views found by id under a root view, and routes
 * clicks on five of them to the activity's onClick through debouncing listeners. The constructor
 * does all lookups at once and fails if a required view is missing. unbind then clears every field
 * and detaches the listeners.
 */
package com.raldera.biao.biaoboss.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the target only between the constructor and unbind; a null target marks the bindings as
 * released.
 */
public class SearchQueryAfficheActivity_ViewBinding implements Unbinder {
  private SearchQueryAfficheActivity target;

  /**
   * Each of these five fields keeps one clickable view, so unbind can remove its listener after
   * the activity's fields are cleared.
   */
  private View view2131755278;

  private View view2131755279;

  private View view2131755844;

  private View view2131755845;

  private View view2131755395;

  @UiThread
  public SearchQueryAfficheActivity_ViewBinding(SearchQueryAfficheActivity target) {
    // With no root given, lookups start at the window's decor view, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchQueryAfficheActivity_ViewBinding(final SearchQueryAfficheActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that message.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mTenderProgressActivity = Utils.findRequiredViewAsType(source, R.id.tender_progressActivity, "field 'mTenderProgressActivity'", ProgressActivity.class);
    // Views that are both a field and a click target are looked up once, cast, stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.input, "field 'mInput' and method 'onClick'");
    target.mInput = Utils.castView(view, R.id.input, "field 'mInput'", EditText.class);
    view2131755278 = view;
    // The debouncing listener drops clicks that follow too closely on one another before handing
    // the view to the activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    view2131755279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click binding, so only the field is set.
    target.mFirstInput = Utils.findRequiredViewAsType(source, R.id.first_input, "field 'mFirstInput'", TextView.class);
    target.mHistorical = Utils.findRequiredViewAsType(source, R.id.historical_record, "field 'mHistorical'", LinearLayout.class);
    target.mNodata = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNodata'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", TagCloudLayout.class);
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", GridView.class);
    view = Utils.findRequiredView(source, R.id.change_btn, "field 'mChangeImg' and method 'onClick'");
    target.mChangeImg = Utils.castView(view, R.id.change_btn, "field 'mChangeImg'", ImageView.class);
    view2131755844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constellation_bg, "field 'mConstellation_bg' and method 'onClick'");
    target.mConstellation_bg = Utils.castView(view, R.id.constellation_bg, "field 'mConstellation_bg'", LinearLayout.class);
    view2131755845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_text, "field 'mClear_text' and method 'onClick'");
    target.mClear_text = Utils.castView(view, R.id.clear_text, "field 'mClear_text'", TextView.class);
    view2131755395 = view;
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
    SearchQueryAfficheActivity target = this.target;
    // A second unbind throws instead of quietly clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so the binding no longer keeps the activity after this call.
    this.target = null;

    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mTenderProgressActivity = null;
    target.mInput = null;
    target.mCancel = null;
    target.mFirstInput = null;
    target.mHistorical = null;
    target.mNodata = null;
    target.mContainer = null;
    target.constellation = null;
    target.mChangeImg = null;
    target.mConstellation_bg = null;
    target.mClear_text = null;

    // Listeners are removed and the views dropped, so the views no longer hold callbacks into the
    // activity.
    view2131755278.setOnClickListener(null);
    view2131755278 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755844.setOnClickListener(null);
    view2131755844 = null;
    view2131755845.setOnClickListener(null);
    view2131755845 = null;
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
  }
}
