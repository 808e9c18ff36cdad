/*
 * Connects QualificationAddFragment2 to its layout: it assigns the recycler view and submit button
 * to the fragment's fields and routes submit clicks to the fragment's onClick. unbind clears the
 * fields and removes the click listener. The binding keeps its own reference to the submit view so
 * the listener can still be detached after the fragment field is nulled.
 */
package com.raldera.biao.biaoboss.activity.qualification.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class QualificationAddFragment2_ViewBinding implements Unbinder {
    private QualificationAddFragment2 target;

    private View submitView;

    @UiThread
    public QualificationAddFragment2_ViewBinding(final QualificationAddFragment2 target, View source) {
        this.target = target;

        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
        submitView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // current one, so a quick double tap on submit reaches onClick once.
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
        QualificationAddFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecylerview = null;
        target.mSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
