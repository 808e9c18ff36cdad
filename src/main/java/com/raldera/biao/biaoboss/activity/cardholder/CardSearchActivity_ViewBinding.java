/*
 * Connects CardSearchActivity's views to its fields and its clicks to its onClick method. The
 * constructor looks up each required view under the source root, casts it to the field's type and
 * assigns it. Four of the views also get a click listener, and those views are kept in fields here
 * so unbind can detach the listeners later. unbind nulls every field on the activity, removes
 * every listener, and throws if it is called a second time.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardSearchActivity_ViewBinding implements Unbinder {
  private CardSearchActivity target;

  private View searchNameView;
  private View homeSearchviewView;
  private View deleteView;
  private View cancleView;

  @UiThread
  public CardSearchActivity_ViewBinding(CardSearchActivity target) {
    // The one-argument form uses the window's decor view as the root, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardSearchActivity_ViewBinding(final CardSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing. The description string names the field and the
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.search_name, "field 'mSearchName' and method 'onClick'");
    target.mSearchName = Utils.castView(view, R.id.search_name, "field 'mSearchName'", TextView.class);
    searchNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view to onClick, which switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_searchview, "field 'mHomeSearchview' and method 'onClick'");
    target.mHomeSearchview = Utils.castView(view, R.id.home_searchview, "field 'mHomeSearchview'", LinearLayout.class);
    homeSearchviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mInput has no click binding, so it is only looked up and cast.
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "field 'mCancle' and method 'onClick'");
    target.mCancle = Utils.castView(view, R.id.cancle, "field 'mCancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'mTotalCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSearchActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchName = null;
    target.mHomeSearchview = null;
    target.mInput = null;
    target.mDelete = null;
    target.mCancle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mTotalCount = null;

    // Clearing the listeners means the views no longer hold references back to the activity.
    searchNameView.setOnClickListener(null);
    searchNameView = null;
    homeSearchviewView.setOnClickListener(null);
    homeSearchviewView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
  }
}
