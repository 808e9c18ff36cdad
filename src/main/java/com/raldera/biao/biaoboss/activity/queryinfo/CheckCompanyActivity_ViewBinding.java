/*
 * Connects the activity's mDropDownMenu field to its view and sends clicks on exit_button and
 * search_btn to the activity's onClick through debouncing listeners. unbind undoes this and may
 * run only once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class CheckCompanyActivity_ViewBinding implements Unbinder {
    private CheckCompanyActivity target;

    private View view2131755231;
    private View view2131755538;

    @UiThread
    public CheckCompanyActivity_ViewBinding(CheckCompanyActivity target) {
        // Uses the window's decor view as the root in which the ids are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckCompanyActivity_ViewBinding(final CheckCompanyActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is missing from the layout.
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        // Kept so that unbind can remove its listener.
        view2131755231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
        view2131755538 = view;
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
        CheckCompanyActivity target = this.target;
        // A second call to unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the references so the activity and its views are no longer held by the binding.
        target.mDropDownMenu = null;

        view2131755231.setOnClickListener(null);
        view2131755231 = null;
        view2131755538.setOnClickListener(null);
        view2131755538 = null;
    }
}
