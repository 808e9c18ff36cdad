/*
 * Connects a BiddingFragment's three view fields to views found by id in an inflated layout, and
 * later disconnects them. unbind works once: it clears its own target reference first, so a second
 * call throws, and then sets every bound field to null so the fragment keeps no view references.
 */
package com.raldera.biao.biaoboss.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BiddingFragment_ViewBinding implements Unbinder {
    private BiddingFragment target;

    @UiThread
    public BiddingFragment_ViewBinding(BiddingFragment target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is absent or the view is of
        // another type.
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BiddingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mProgressactivity = null;
    }
}
