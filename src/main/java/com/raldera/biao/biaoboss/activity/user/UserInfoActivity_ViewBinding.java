/*
 * Binds the views of a user-info screen into the fields of a UserInfoActivity and sends taps on
 * its exit button and seven row layouts to the activity's single onClick method. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor does every
 * lookup, throwing if a required view is missing or has the wrong type. Each clickable view is
 * also kept in a private field so that unbind can detach its listener later. unbind may run only
 * once: it nulls every bound field on the activity and then removes the stored listeners.
 */
package com.raldera.biao.biaoboss.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private UserInfoActivity target;

  /**
   * This field and the seven like it below hold the clickable views only so that unbind can remove
   * their click listeners.
   */
  private View view2131755231;

  private View view2131755892;

  private View view2131755893;

  private View view2131755895;

  private View view2131755897;

  private View view2131755903;

  private View view2131755904;

  private View view2131755899;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the whole window, so the activity's content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing exit_button makes this lookup throw, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    // castView checks that the found view really is an ImageButton before it is assigned to the
    // activity field.
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views call the same target.onClick and pass the tapped view, so its
        // id can select the action.
        target.onClick(v);
      }
    });
    // mMore is bound as a field only; it gets no click listener here, so its taps are not routed
    // through onClick.
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", ImageButton.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.icon_rl, "field 'mIconRl' and method 'onClick'");
    target.mIconRl = Utils.castView(view, R.id.icon_rl, "field 'mIconRl'", RelativeLayout.class);
    view2131755892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mUserAccount = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'mUserAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_rl, "field 'mAccountRl' and method 'onClick'");
    target.mAccountRl = Utils.castView(view, R.id.account_rl, "field 'mAccountRl'", RelativeLayout.class);
    view2131755893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickname_rl, "field 'mNicknameRl' and method 'onClick'");
    target.mNicknameRl = Utils.castView(view, R.id.nickname_rl, "field 'mNicknameRl'", RelativeLayout.class);
    view2131755895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRealname = Utils.findRequiredViewAsType(source, R.id.realname, "field 'mRealname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.realname_rl, "field 'mRealnameRl' and method 'onClick'");
    target.mRealnameRl = Utils.castView(view, R.id.realname_rl, "field 'mRealnameRl'", RelativeLayout.class);
    view2131755897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIdentity_text = Utils.findRequiredViewAsType(source, R.id.identity_text, "field 'mIdentity_text'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email_rl, "field 'mEmailRl' and method 'onClick'");
    target.mEmailRl = Utils.castView(view, R.id.email_rl, "field 'mEmailRl'", RelativeLayout.class);
    view2131755903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // For company_rl only the row layout is bound; no company text view is looked up.
    view = Utils.findRequiredView(source, R.id.company_rl, "field 'mCompanyRl' and method 'onClick'");
    target.mCompanyRl = Utils.castView(view, R.id.company_rl, "field 'mCompanyRl'", RelativeLayout.class);
    view2131755904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPost = Utils.findRequiredViewAsType(source, R.id.post, "field 'mPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post_rl, "field 'mPostRl' and method 'onClick'");
    target.mPostRl = Utils.castView(view, R.id.post_rl, "field 'mPostRl'", RelativeLayout.class);
    view2131755899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local before it is cleared, so the nulling below still reaches
    // the activity.
    UserInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so activity code must not use them
    // after unbind.
    target.mExitButton = null;
    target.mMore = null;
    target.mIcon = null;
    target.mIconRl = null;
    target.mUserAccount = null;
    target.mAccountRl = null;
    target.mNickname = null;
    target.mNicknameRl = null;
    target.mRealname = null;
    target.mRealnameRl = null;
    target.mIdentity_text = null;
    target.mEmail = null;
    target.mEmailRl = null;
    target.mCompanyRl = null;
    target.mPost = null;
    target.mPostRl = null;
    target.mProgressactivity = null;

    // Removing each listener drops its anonymous class, and each of those classes holds a
    // reference to target.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755892.setOnClickListener(null);
    view2131755892 = null;
    view2131755893.setOnClickListener(null);
    view2131755893 = null;
    view2131755895.setOnClickListener(null);
    view2131755895 = null;
    view2131755897.setOnClickListener(null);
    view2131755897 = null;
    view2131755903.setOnClickListener(null);
    view2131755903 = null;
    view2131755904.setOnClickListener(null);
    view2131755904 = null;
    view2131755899.setOnClickListener(null);
    view2131755899 = null;
  }
}
