/*
 * Connects CheckQualificationDeilActivity's eight text fields to views found by id and routes the
 * exit button's clicks to its onClick. unbind reverses this by clearing the fields and the
 * button's listener, and it works only once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CheckQualificationDeilActivity_ViewBinding implements Unbinder {
  private CheckQualificationDeilActivity target;

  /**
   * Exit button reference, kept only so that unbind can remove its listener.
   */
  private View view2131755231;

  @UiThread
  public CheckQualificationDeilActivity_ViewBinding(CheckQualificationDeilActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckQualificationDeilActivity_ViewBinding(final CheckQualificationDeilActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent; the quoted text names the field in that
    // error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    // The field names do not follow the ids here: R.id.count goes to mText3 and R.id.text to
    // mText4.
    target.mText3 = Utils.findRequiredViewAsType(source, R.id.count, "field 'mText3'", TextView.class);
    target.mText4 = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText4'", TextView.class);
    target.mText5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'mText5'", TextView.class);
    target.mText6 = Utils.findRequiredViewAsType(source, R.id.type, "field 'mText6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // The debouncing listener ignores a click that follows the previous one too quickly and passes
    // the others to onClick.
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
    CheckQualificationDeilActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's text fields are null, so they must not be used once unbinding has
    // happened.
    target.mTitle = null;
    target.mName = null;
    target.mText1 = null;
    target.mText2 = null;
    target.mText3 = null;
    target.mText4 = null;
    target.mText5 = null;
    target.mText6 = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
