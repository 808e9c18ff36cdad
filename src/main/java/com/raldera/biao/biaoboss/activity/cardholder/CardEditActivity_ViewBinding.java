/*
 * Connects CardEditActivity's annotated fields to the views in its layout, sends clicks on
 * all_select and title_text to its onClick, and undoes all of this in unbind. The constructor
 * looks up each view by id under the given root and fails if a view is missing or has the wrong
 * type. The two clickable views are kept in fields so unbind can remove their listeners. unbind
 * works only once, and a second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CardEditActivity_ViewBinding implements Unbinder {
  private CardEditActivity target;

  private View view2131755379;

  private View view2131755380;

  @UiThread
  public CardEditActivity_ViewBinding(CardEditActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardEditActivity_ViewBinding(final CardEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.all_select, "field 'mAllSelect' and method 'onClick'");
    target.mAllSelect = Utils.castView(view, R.id.all_select, "field 'mAllSelect'", TextView.class);
    view2131755379 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before it forwards the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mExitButton = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    view2131755380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecylerviewPhone = Utils.findRequiredViewAsType(source, R.id.recylerview_phone, "field 'mRecylerviewPhone'", RecyclerView.class);
    target.mRecylerviewEmail = Utils.findRequiredViewAsType(source, R.id.recylerview_email, "field 'mRecylerviewEmail'", RecyclerView.class);
    target.mRecylerviewCompany = Utils.findRequiredViewAsType(source, R.id.recylerview_company, "field 'mRecylerviewCompany'", RecyclerView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardEditActivity target = this.target;
    // A cleared target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllSelect = null;
    target.mExitButton = null;
    target.mTitle = null;
    target.mTitleText = null;
    target.mRecylerviewPhone = null;
    target.mRecylerviewEmail = null;
    target.mRecylerviewCompany = null;
    target.mEditName = null;

    // The click listeners are removed so the views no longer refer to the activity.
    view2131755379.setOnClickListener(null);
    view2131755379 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
  }
}
