/*
 * Wires a TenderFragment to its layout. The constructor finds the search view and drop-down menu
 * under source and assigns them to the fragment's fields. It also attaches debouncing click
 * listeners that call the fragment's onClick, one for the search view and one for the collect
 * button. unbind releases the fields and both listeners, and throws IllegalStateException if
 * called a second time. There is no one-argument constructor, so the caller must supply the
 * fragment's inflated root view.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class TenderFragment_ViewBinding implements Unbinder {
    private TenderFragment target;

    /**
     * Both views are held only so unbind can detach their click listeners.
     */
    private View view2131755277;
    private View view2131755890;

    @UiThread
    public TenderFragment_ViewBinding(final TenderFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tender_searchview, "field 'mTenderSearchview' and method 'onClick'");
        target.mTenderSearchview = Utils.castView(view, R.id.tender_searchview, "field 'mTenderSearchview'", LinearLayout.class);
        view2131755277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
        // The collect button is looked up only for its click handler, so it is neither cast nor
        // stored in the fragment.
        view = Utils.findRequiredView(source, R.id.collect_btn, "method 'onClick'");
        view2131755890 = view;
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
        TenderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTenderSearchview = null;
        target.mDropDownMenu = null;

        view2131755277.setOnClickListener(null);
        view2131755277 = null;
        view2131755890.setOnClickListener(null);
        view2131755890 = null;
    }
}
