/*
 * Attaches CardTagDetailActivity's views by id and forwards taps on the exit and save controls to
 * its onClick. The two-argument constructor looks up each required view under source, stores it in
 * the matching target field, and keeps the two clickable views in fields. unbind reverses all of
 * this and may run only once per binding.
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
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.nanchen.wavesidebar.WaveSideBarView;

public class CardTagDetailActivity_ViewBinding implements Unbinder {
    private CardTagDetailActivity target;

    /**
     * The two views that received click listeners, kept so unbind can detach them.
     */
    private View view2131755231;
    private View view2131755380;

    @UiThread
    public CardTagDetailActivity_ViewBinding(CardTagDetailActivity target) {
        // With no root given, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardTagDetailActivity_ViewBinding(final CardTagDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        view2131755231 = view;
        // The debouncing listener drops a second tap that arrives in quick succession, so one
        // press calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        target.mTagName = Utils.findRequiredViewAsType(source, R.id.tagName, "field 'mTagName'", EditText.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mMainSideBar = Utils.findRequiredViewAsType(source, R.id.main_side_bar, "field 'mMainSideBar'", WaveSideBarView.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardTagDetailActivity target = this.target;
        // A second unbind throws, because the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExitButton = null;
        target.mTitle = null;
        target.mTitleText = null;
        target.mTagName = null;
        target.mRecylerview = null;
        target.mMainSideBar = null;
        target.mProgressactivity = null;

        // Listeners are removed so the views no longer hold a reference back to the activity.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
        view2131755380.setOnClickListener(null);
        view2131755380 = null;
    }
}
