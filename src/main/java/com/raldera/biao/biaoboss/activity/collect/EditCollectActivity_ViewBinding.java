/*
 * Binds EditCollectActivity's annotated views and routes clicks on the select-all, finish and
 * delete views to its onClick. The constructor resolves every id inside the given root and writes
 * the activity's fields. It keeps the three clickable views so unbind can remove their listeners
 * and clear the fields. Binding must happen before initView uses these fields, and unbind may run
 * only once.
 */
package com.raldera.biao.biaoboss.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EditCollectActivity_ViewBinding implements Unbinder {
  private EditCollectActivity target;

  private View mAllSelectView;
  private View mFinishView;
  private View mDeleteView;

  @UiThread
  public EditCollectActivity_ViewBinding(EditCollectActivity target) {
    // Using the decor view as the search root requires the content layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCollectActivity_ViewBinding(final EditCollectActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no such id, so a renamed id fails at bind
    // time instead of on first use.
    view = Utils.findRequiredView(source, R.id.all_select, "field 'mAllSelect' and method 'onClick'");
    target.mAllSelect = Utils.castView(view, R.id.all_select, "field 'mAllSelect'", TextView.class);
    mAllSelectView = view;
    // Debounced so rapid repeat taps are not delivered as separate clicks; each click goes to the
    // shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'onClick'");
    target.mFinish = Utils.castView(view, R.id.finish, "field 'mFinish'", TextView.class);
    mFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step and are not kept here.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", Button.class);
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCollectActivity target = this.target;
    // Guards against a second unbind after the fields have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllSelect = null;
    target.mFinish = null;
    target.mRecylerview = null;
    target.mDelete = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;

    // Listeners are removed so the views stop holding the activity through the anonymous listener
    // classes, which capture target.
    mAllSelectView.setOnClickListener(null);
    mAllSelectView = null;
    mFinishView.setOnClickListener(null);
    mFinishView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
  }
}
