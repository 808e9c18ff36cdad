/*
 * Connects BankSearchActivity's annotated fields to the views in its layout and forwards clicks on
 * the delete and cancel buttons to its onClick. The constructor looks up each view by ID, casts it
 * to the field's type and assigns it to the target. The delete and cancel views are kept in fields
 * so that unbind can later detach their listeners. unbind then clears the target's fields; a
 * second call throws.
 */
package com.raldera.biao.biaoboss.activity.basichousehold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankSearchActivity_ViewBinding implements Unbinder {
    private BankSearchActivity target;
    private View mDeleteView, mCancelView;

    @UiThread
    public BankSearchActivity_ViewBinding(BankSearchActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankSearchActivity_ViewBinding(final BankSearchActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequired helpers throw, using the given description, if a view is
        // absent or has the wrong type.
        target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
        View mDelete = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
        target.mDelete = Utils.castView(mDelete, R.id.delete, "field 'mDelete'", ImageButton.class);
        // Stored so that unbind can remove this listener.
        mDeleteView = mDelete;
        // DebouncingOnClickListener drops further clicks that arrive within the same frame, so a
        // double tap calls onClick only once.
        mDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View mCancel = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
        target.mCancel = Utils.castView(mCancel, R.id.cancel, "field 'mCancel'", TextView.class);
        mCancelView = mCancel;
        mCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankSearchActivity target = this.target;
        // A second unbind reaches this check with target already null and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target field is nulled before its view fields are cleared, so this binding stops
        // referring to the activity.
        this.target = null;

        target.mInput = null;
        target.mDelete = null;
        target.mCancel = null;
        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mProgressactivity = null;

        // Removing the listeners keeps the views from holding callbacks into the released
        // activity.
        mDeleteView.setOnClickListener(null);
        mDeleteView = null;
        mCancelView.setOnClickListener(null);
        mCancelView = null;
    }
}
