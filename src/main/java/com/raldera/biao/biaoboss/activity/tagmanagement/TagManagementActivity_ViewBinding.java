/*
 * Connects TagManagementActivity's fields to views found by id under a source view and wires their
 * clicks. exit_button and save_tag both call save(View), which tells them apart by id, and
 * tag_adds calls addTags(). view2131755231, view2131755867 and view2131755865 keep the clickable
 * views so unbind can detach their listeners. unbind clears every bound field and may run only
 * once; a second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.tagmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TagManagementActivity_ViewBinding implements Unbinder {
  private TagManagementActivity target;

  private View view2131755231;

  private View view2131755867;

  private View view2131755865;

  @UiThread
  public TagManagementActivity_ViewBinding(TagManagementActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagManagementActivity_ViewBinding(final TagManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'save'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // is released, so a fast double tap does not run save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_adds, "field 'add_tag' and method 'addTags'");
    target.add_tag = Utils.castView(view, R.id.tag_adds, "field 'add_tag'", LinearLayout.class);
    view2131755867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTags();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tag, "field 'mSaveTag' and method 'save'");
    target.mSaveTag = Utils.castView(view, R.id.save_tag, "field 'mSaveTag'", TextView.class);
    view2131755865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
    // The refresh layout and the list need no click handling, so they are only looked up and cast.
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a repeated unbind fails the check above.
    this.target = null;

    target.mExitButton = null;
    target.add_tag = null;
    target.mSaveTag = null;
    target.mRefueshView = null;
    target.mRecyclerView = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755867.setOnClickListener(null);
    view2131755867 = null;
    view2131755865.setOnClickListener(null);
    view2131755865 = null;
  }
}
