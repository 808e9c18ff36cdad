/*
 * Binds QualificationActivity's annotated fields to views in its layout and routes clicks on the
 * exit, submit and service views to its onClick. The constructor looks up each view by id, casts
 * it and assigns it. It keeps the three clickable views so that unbind can remove their listeners.
 * Unbind nulls every field and can succeed only once.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

public class QualificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private QualificationActivity target;

  /**
   * Kept only so unbind can remove the click listeners again.
   */
  private View exitButtonView;
  private View submitButtonView;
  private View serviceView;

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationActivity_ViewBinding(final QualificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    // DebouncingOnClickListener suppresses clicks repeated in quick succession, so a double tap on
    // submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Combines lookup and cast; a view of the wrong type fails here instead of at first use.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mQuaimg1 = Utils.findRequiredViewAsType(source, R.id.quaimg1, "field 'mQuaimg1'", SimpleDraweeView.class);
    target.mQuaimg2 = Utils.findRequiredViewAsType(source, R.id.quaimg2, "field 'mQuaimg2'", SimpleDraweeView.class);
    target.mQuaimg3 = Utils.findRequiredViewAsType(source, R.id.quaimg3, "field 'mQuaimg3'", SimpleDraweeView.class);
    target.mQuaimg4 = Utils.findRequiredViewAsType(source, R.id.quaimg4, "field 'mQuaimg4'", SimpleDraweeView.class);
    target.mQuaimg5 = Utils.findRequiredViewAsType(source, R.id.quaimg5, "field 'mQuaimg5'", SimpleDraweeView.class);
    target.mQuaimg6 = Utils.findRequiredViewAsType(source, R.id.quaimg6, "field 'mQuaimg6'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", ImageButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'mService' and method 'onClick'");
    // The service view is a TextView, yet it is clickable and shares the same onClick.
    target.mService = Utils.castView(view, R.id.service, "field 'mService'", TextView.class);
    serviceView = view;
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
    QualificationActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mQuaimg1 = null;
    target.mQuaimg2 = null;
    target.mQuaimg3 = null;
    target.mQuaimg4 = null;
    target.mQuaimg5 = null;
    target.mQuaimg6 = null;
    target.mName = null;
    target.mPhone = null;
    target.mSubmit = null;
    target.mService = null;

    // Removing the listeners drops their reference to the activity held by the anonymous classes.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
