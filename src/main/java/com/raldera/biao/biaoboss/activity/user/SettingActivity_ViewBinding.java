/*
 * Connects a SettingActivity's views and click handling through Butter Knife. The constructor
 * looks up seven views by resource id under a source view, casts each one and assigns it to a
 * field of the activity. Six of those views have their clicks routed to the activity's onClick.
 * The binding keeps its own references to those six views so unbind can later remove their
 * listeners. unbind clears the activity fields and the listeners, and it may run only once per
 * binding.
 */
package com.raldera.biao.biaoboss.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.raldera.biao.biaoboss.R;

public class SettingActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private SettingActivity target;
    /**
     * Kept only so unbind can remove the listener set on this view; the other five View fields do
     * the same job for their views.
     */
    private View exitButtonView;
    private View aboutAppView;
    private View exitAppRlView;
    private View bindWechatRlView;
    private View switchViewView;
    private View pathView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        exitButtonView = view;
        // The debouncing listener drops repeated clicks that arrive before the main thread
        // re-enables it, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the only bound view that gets no listener, so no View field is kept for it and
        // unbind just nulls the activity field.
        target.mBindWechat = Utils.findRequiredViewAsType(source, R.id.bind_wechat, "field 'mBindWechat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.about_app, "field 'mAboutApp' and method 'onClick'");
        target.mAboutApp = Utils.castView(view, R.id.about_app, "field 'mAboutApp'", RelativeLayout.class);
        aboutAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_app_rl, "field 'mExitAppRl' and method 'onClick'");
        target.mExitAppRl = Utils.castView(view, R.id.exit_app_rl, "field 'mExitAppRl'", RelativeLayout.class);
        exitAppRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_wechat_rl, "field 'mBindWechatRl' and method 'onClick'");
        target.mBindWechatRl = Utils.castView(view, R.id.bind_wechat_rl, "field 'mBindWechatRl'", RelativeLayout.class);
        bindWechatRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
        target.mSwitchView = Utils.castView(view, R.id.switch_view, "field 'mSwitchView'", SwitchView.class);
        switchViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.path, "field 'mPath' and method 'onClick'");
        // Both SwitchViews share the same onClick as the other clickable views; that method
        // receives the clicked view and can tell them apart by its id.
        target.mPath = Utils.castView(view, R.id.path, "field 'mPath'", SwitchView.class);
        pathView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Copying to a local before nulling the field lets the rest of unbind use the activity,
        // while any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExitButton = null;
        target.mBindWechat = null;
        target.mAboutApp = null;
        target.mExitAppRl = null;
        target.mBindWechatRl = null;
        target.mSwitchView = null;
        target.mPath = null;

        // Removing each listener releases the anonymous listener object, which refers to the
        // activity through the captured target.
        exitButtonView.setOnClickListener(null);
        exitButtonView = null;
        aboutAppView.setOnClickListener(null);
        aboutAppView = null;
        exitAppRlView.setOnClickListener(null);
        exitAppRlView = null;
        bindWechatRlView.setOnClickListener(null);
        bindWechatRlView = null;
        switchViewView.setOnClickListener(null);
        switchViewView = null;
        pathView.setOnClickListener(null);
        pathView = null;
    }
}
