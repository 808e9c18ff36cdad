/*
 * Connects ArticleActivity to its layout. The constructor looks up each required view by id,
 * checks its type and writes it into the matching activity field. It then routes the exit, like,
 * follow and share buttons to ArticleActivity.onClick through DebouncingOnClickListener, keeping
 * those four views so that unbind can later detach their listeners. unbind may run only once; it
 * nulls every field it filled and removes every listener it set.
 */
package com.raldera.biao.biaoboss.activity.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;

public class ArticleActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this to null, so a second unbind finds null and throws.
   */
  private ArticleActivity target;

  /**
   * The button views are held only so that unbind can remove their click listeners.
   */
  private View view2131755231;

  private View view2131755370;

  private View view2131755373;

  private View view2131755376;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or has another
    // view type. A layout change that drops one of these ids therefore breaks binding as soon as
    // the screen opens.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyProgressBridgeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_db, "field 'mName'", TextView.class);
    target.mHeadPortrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'mHeadPortrait'", SimpleDraweeView.class);
    target.mUserUsername = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'mUserUsername'", TextView.class);
    target.mRelease_time = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'mRelease_time'", TextView.class);
    target.mLikeImg = Utils.findRequiredViewAsType(source, R.id.like_img, "field 'mLikeImg'", ImageView.class);
    target.mlikeText = Utils.findRequiredViewAsType(source, R.id.like_text, "field 'mlikeText'", TextView.class);
    target.mbottom = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mbottom'", LinearLayout.class);
    target.mFocusImg = Utils.findRequiredViewAsType(source, R.id.focus_on_img, "field 'mFocusImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has been
    // released, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_btn, "method 'onClick'");
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.focus_on_btn, "method 'onClick'");
    view2131755373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onClick'");
    view2131755376 = view;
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
    ArticleActivity target = this.target;
    // This check protects against a second call, since target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.webView = null;
    target.mTitle = null;
    target.mName = null;
    target.mHeadPortrait = null;
    target.mUserUsername = null;
    target.mRelease_time = null;
    target.mLikeImg = null;
    target.mlikeText = null;
    target.mbottom = null;
    target.mFocusImg = null;

    // The listeners are removed before the views are released, so the buttons no longer point back
    // to the activity through them.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
    view2131755376.setOnClickListener(null);
    view2131755376 = null;
  }
}
