/*
 * Binds the fragment's three RecyclerView fields by id to views in a root view, and clears them
 * again in unbind, which may run only once per binding.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class BaseCardCompanyEditFragment4_ViewBinding implements Unbinder {
    private BaseCardCompanyEditFragment4 target;

    @UiThread
    public BaseCardCompanyEditFragment4_ViewBinding(BaseCardCompanyEditFragment4 target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is not a
        // RecyclerView.
        target.mRecylerview1 = Utils.findRequiredViewAsType(source, R.id.recylerview1, "field 'mRecylerview1'", RecyclerView.class);
        target.mRecylerview2 = Utils.findRequiredViewAsType(source, R.id.recylerview2, "field 'mRecylerview2'", RecyclerView.class);
        target.mRecylerview3 = Utils.findRequiredViewAsType(source, R.id.recylerview3, "field 'mRecylerview3'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseCardCompanyEditFragment4 target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecylerview1 = null;
        target.mRecylerview2 = null;
        target.mRecylerview3 = null;
    }
}
