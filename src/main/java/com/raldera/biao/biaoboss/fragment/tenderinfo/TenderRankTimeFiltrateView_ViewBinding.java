/*
 * Fills the two RecyclerView fields of TenderRankTimeFiltrateView from the inflated source view;
 * ButterKnife.bind in that class creates this binding. unbind clears both fields and throws if
 * called a second time.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class TenderRankTimeFiltrateView_ViewBinding implements Unbinder {
    private TenderRankTimeFiltrateView target;

    @UiThread
    public TenderRankTimeFiltrateView_ViewBinding(TenderRankTimeFiltrateView target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view is not a RecyclerView, so the
        // inflated layout must provide both.
        target.mRecyclerviewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerview_left, "field 'mRecyclerviewLeft'", RecyclerView.class);
        target.mRecyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'mRecyclerviewRight'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TenderRankTimeFiltrateView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerviewLeft = null;
        target.mRecyclerviewRight = null;
    }
}
