/*
 * Connects CollectActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id in the given root view, stores the result into the activity's
 * fields, and routes clicks on three of them to the activity's onClick. unbind later reverses both
 * steps. One instance serves one activity, and unbind may run only once.
 */
package com.raldera.biao.biaoboss.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CollectActivity_ViewBinding implements Unbinder {
    private CollectActivity target;

    private View mExitButtonView;
    private View mEditCollectView;
    private View mSearchButtonView;

    @UiThread
    public CollectActivity_ViewBinding(CollectActivity target) {
        // With no explicit root, the window's decor view is searched, so the content layout must
        // already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectActivity_ViewBinding(final CollectActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source; the text names the field and method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        // Kept so unbind can still detach the listener after the activity's field has been
        // cleared.
        mExitButtonView = view;
        // All three clickable views share the activity's single onClick, which tells them apart by
        // id; the debouncing listener drops a click that arrives while an earlier one is still
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_collect, "field 'mEditCollect' and method 'onClick'");
        target.mEditCollect = Utils.castView(view, R.id.edit_collect, "field 'mEditCollect'", TextView.class);
        mEditCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_button, "field 'mSearchButton' and method 'onClick'");
        target.mSearchButton = Utils.castView(view, R.id.search_button, "field 'mSearchButton'", ImageButton.class);
        mSearchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views have no click handler, so they are looked up and cast in one step and no
        // view reference is kept for them.
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
        target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectActivity target = this.target;
        // Clearing target before the fields makes a second unbind fail fast instead of touching
        // views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExitButton = null;
        target.mEditCollect = null;
        target.mSearchButton = null;
        target.mTablayout = null;
        target.mDetail = null;

        mExitButtonView.setOnClickListener(null);
        mExitButtonView = null;
        mEditCollectView.setOnClickListener(null);
        mEditCollectView = null;
        mSearchButtonView.setOnClickListener(null);
        mSearchButtonView = null;
    }
}
