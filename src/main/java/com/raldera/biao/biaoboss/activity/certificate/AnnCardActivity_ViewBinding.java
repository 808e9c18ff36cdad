/*
 * Binds the title and recycler views of AnnCardActivity by id and routes exit button clicks to its
 * onClick through a debouncing listener. unbind clears those fields and removes the listener so
 * the activity's views can be released. It may run only once; a second call throws because the
 * target has already been nulled.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class AnnCardActivity_ViewBinding implements Unbinder {
    private AnnCardActivity target;

    @UiThread
    public AnnCardActivity_ViewBinding(AnnCardActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnnCardActivity_ViewBinding(AnnCardActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        // Kept in a field so unbind can remove the listener later.
        exitButton = view;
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
        AnnCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRecylerview = null;

        exitButton.setOnClickListener(null);
        exitButton = null;
    }

    private View exitButton;
}
