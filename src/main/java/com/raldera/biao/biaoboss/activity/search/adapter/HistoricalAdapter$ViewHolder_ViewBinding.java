/*
 * Links a HistoricalAdapter.ViewHolder to its row view. The constructor finds the TextView with id
 * name inside source and stores it in the holder's mText. unbind clears that reference so the
 * holder no longer points at the view.
 */
package com.raldera.biao.biaoboss.activity.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class HistoricalAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HistoricalAdapter.ViewHolder target;

    @UiThread
    public HistoricalAdapter$ViewHolder_ViewBinding(HistoricalAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mText = Utils.findRequiredViewAsType(source, R.id.name, "field 'mText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoricalAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so any later call fails here instead of clearing
        // the view a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mText = null;
    }
}
