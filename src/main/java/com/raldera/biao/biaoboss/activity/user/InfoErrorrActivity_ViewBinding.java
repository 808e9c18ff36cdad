/*
 * Connects InfoErrorrActivity's annotated fields and click handler to views found in a layout, and
 * undoes that wiring on unbind. The constructor looks up each required view by id and assigns it
 * to the matching field. It routes the exit and commit buttons to target.onClick through
 * DebouncingOnClickListener. unbind clears those fields and listeners, and it may be called only
 * once per binding.
 */
package com.raldera.biao.biaoboss.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class InfoErrorrActivity_ViewBinding implements Unbinder {
    private InfoErrorrActivity target;
    private View exitButtonView;
    private View commitView;

    @UiThread
    public InfoErrorrActivity_ViewBinding(InfoErrorrActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoErrorrActivity_ViewBinding(final InfoErrorrActivity target, View source) {
        this.target = target;
        // findRequiredView fails if the id is absent, and the description string names the field
        // and method in that failure message.
        View view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        this.exitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mGridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'mGridview1'", GridView.class);
        target.mDescription_edit = Utils.findRequiredViewAsType(source, R.id.description_edit, "field 'mDescription_edit'", EditText.class);
        // The commit button has no field on the activity. Only its listener is wired, and the view
        // is kept so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
        this.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    public void unbind() {
        InfoErrorrActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mExitButton = null;
            target.mTitle = null;
            target.mGridview1 = null;
            target.mDescription_edit = null;
            this.exitButtonView.setOnClickListener(null);
            this.exitButtonView = null;
            this.commitView.setOnClickListener(null);
            this.commitView = null;
        }
    }
}
