/*
 * Binds SavePicViewActivity's six view fields and its onClick handler to views under a root, and
 * reverses that in unbind. The exit and save buttons get debouncing listeners that forward to the
 * same onClick, which tells them apart by id. Their views are held in view2131755231 and
 * view2131755838 so unbind can remove those listeners.
 */
package com.raldera.biao.biaoboss.activity.photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyScrollView;

public class SavePicViewActivity_ViewBinding implements Unbinder {
    private SavePicViewActivity target;

    private View view2131755231;
    private View view2131755838;

    @UiThread
    public SavePicViewActivity_ViewBinding(SavePicViewActivity target) {
        // The decor view is the search root, so every id is looked up in the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SavePicViewActivity_ViewBinding(final SavePicViewActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class makes the lookup throw, and the message names
        // the field.
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mLongImg = Utils.findRequiredViewAsType(source, R.id.my_long_img, "field 'mLongImg'", MyScrollView.class);
        target.mCompanyType = Utils.findRequiredViewAsType(source, R.id.companyType, "field 'mCompanyType'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        view2131755231 = view;
        // Rapid repeat taps are filtered before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
        view2131755838 = view;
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
        SavePicViewActivity target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields after clearing target drops every view reference the activity held
        // through this binding.
        target.mRecylerview = null;
        target.mLongImg = null;
        target.mCompanyType = null;
        target.mTitle = null;
        target.mCompanyName = null;
        target.mTime = null;

        // Listeners are detached because each anonymous instance captures target.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
        view2131755838.setOnClickListener(null);
        view2131755838 = null;
    }
}
