/*
 * Binds AccessoryView's accessory_name TextView by finding it in a source view, and clears that
 * reference on unbind. A second unbind throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class AccessoryView_ViewBinding implements Unbinder {
    private AccessoryView target;

    @UiThread
    public AccessoryView_ViewBinding(AccessoryView target) {
        // Uses the target itself as the view searched for accessory_name.
        this(target, target);
    }

    @UiThread
    public AccessoryView_ViewBinding(AccessoryView target, View source) {
        this.target = target;

        // A missing view, or one that is not a TextView, makes this throw rather than leave the
        // field null.
        target.mAccessoryName = Utils.findRequiredViewAsType(source, R.id.accessory_name, "field 'mAccessoryName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccessoryView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAccessoryName = null;
    }
}
