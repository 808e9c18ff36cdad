/*
 * Connects QualificationFragment1 to its layout by finding the required recycler view by id and
 * storing it in the fragment's field. unbind nulls that field and clears the binding's target, so
 * a second unbind throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.qualification.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class QualificationFragment1_ViewBinding implements Unbinder {
    private QualificationFragment1 target;

    @UiThread
    public QualificationFragment1_ViewBinding(QualificationFragment1 target, View source) {
        this.target = target;

        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualificationFragment1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecylerview = null;
    }
}
