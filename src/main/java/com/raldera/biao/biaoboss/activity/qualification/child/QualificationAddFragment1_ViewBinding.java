/*
 * Connects QualificationAddFragment1 to its inflated layout. The constructor looks up the recycler
 * view, progress view and bind-company button by id and assigns them to the fragment's fields.
 * unbind clears those fields again, so the fragment holds no view references.
 */
package com.raldera.biao.biaoboss.activity.qualification.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class QualificationAddFragment1_ViewBinding implements Unbinder {
    private QualificationAddFragment1 target;

    @UiThread
    public QualificationAddFragment1_ViewBinding(QualificationAddFragment1 target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view has the wrong
        // type, and the message names the field.
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mTenderProgressActivity = Utils.findRequiredViewAsType(source, R.id.tender_progressActivity, "field 'mTenderProgressActivity'", ProgressActivity.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.bind_company, "field 'mButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualificationAddFragment1 target = this.target;
        // unbind works only once; a second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecylerview = null;
        target.mTenderProgressActivity = null;
        target.mButton = null;
    }
}
