/*
 * Wires EditUserInfoActivity's four annotated fields to views found under a root view, and routes
 * clicks on the exit and finish views to its onClick. unbind reverses both. It must be constructed
 * once the layout is set, so that the views exist, and unbind may be called only once.
 */
package com.raldera.biao.biaoboss.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, which is how a second unbind is
     * detected.
     */
    private EditUserInfoActivity target;

    /**
     * Holds the exit view so unbind can detach its listener.
     */
    private View view2131755231;
    private View view2131755241;

    @UiThread
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
        // The one-argument form uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, quoting the description text, when the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        view2131755231 = view;
        // The debouncing listener drops clicks that arrive in the same frame as one already
        // handled, so a double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'onClick'");
        target.mFinish = Utils.castView(view, R.id.finish, "field 'mFinish'", TextView.class);
        view2131755241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditUserInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExitButton = null;
        target.mTitle = null;
        target.mFinish = null;
        target.mEdit = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
        view2131755241.setOnClickListener(null);
        view2131755241 = null;
    }
}
