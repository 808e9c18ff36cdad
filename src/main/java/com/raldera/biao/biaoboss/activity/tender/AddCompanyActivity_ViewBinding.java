/*
 * Connects AddCompanyActivity's annotated fields and its onClick handler to the views in its
 * layout. The constructor looks up each view by id and fails if a required view is missing or has
 * the wrong type. It routes clicks on the exit, finish, add and cancel views to target.onClick
 * through debouncing listeners. unbind reverses all of this: it nulls every field, removes the
 * four click listeners and drops the target. It may run only once.
 */
package com.raldera.biao.biaoboss.activity.tender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class AddCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AddCompanyActivity target;

    /**
     * These four views received click listeners and are kept so unbind can remove them again.
     */
    private View exitButtonView;
    private View finishView;
    private View addView;
    private View cancleView;

    @UiThread
    public AddCompanyActivity_ViewBinding(AddCompanyActivity target) {
        // Binds against the whole window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCompanyActivity_ViewBinding(final AddCompanyActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the exception that is thrown when the view is
        // absent or of another type.
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        // The view is fetched untyped first because it is both stored in a field and given a click
        // listener.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        exitButtonView = view;
        // The debouncing listener drops a repeat click that arrives before the main thread's next
        // loop, so a double tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'onClick'");
        target.mFinish = Utils.castView(view, R.id.finish, "field 'mFinish'", TextView.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onClick'");
        target.mAdd = Utils.castView(view, R.id.add, "field 'mAdd'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancle, "field 'mCancle' and method 'onClick'");
        target.mCancle = Utils.castView(view, R.id.cancle, "field 'mCancle'", ImageButton.class);
        cancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAddCompany = Utils.findRequiredViewAsType(source, R.id.add_company, "field 'mAddCompany'", EditText.class);
        target.mAddcompany1 = Utils.findRequiredViewAsType(source, R.id.addcompany1, "field 'mAddcompany1'", LinearLayout.class);
        target.mCompanyNum = Utils.findRequiredViewAsType(source, R.id.company_num, "field 'mCompanyNum'", TextView.class);
        target.mChange = Utils.findRequiredViewAsType(source, R.id.change, "field 'mChange'", TextView.class);
        target.mChange1 = Utils.findRequiredViewAsType(source, R.id.change1, "field 'mChange1'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCompanyActivity target = this.target;
        // A second call throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecylerview = null;
        target.mExitButton = null;
        target.mFinish = null;
        target.mAdd = null;
        target.mCancle = null;
        target.mAddCompany = null;
        target.mAddcompany1 = null;
        target.mCompanyNum = null;
        target.mChange = null;
        target.mChange1 = null;
        target.mTitle = null;

        // Removing the listeners stops these views from keeping the activity reachable through
        // target.onClick.
        exitButtonView.setOnClickListener(null);
        exitButtonView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        addView.setOnClickListener(null);
        addView = null;
        cancleView.setOnClickListener(null);
        cancleView = null;
    }
}
