/*
 * Wires the single text view of SelectionTenderFragment from its inflated layout and later clears
 * it again. bind looks up R.id.testview, casts it into the target's mTestview and returns an
 * InnerUnbinder that holds the target; calling unbind on that object nulls the field.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;

public class SelectionTenderFragment$$ViewBinder<T extends SelectionTenderFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> createdUnbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is absent, and the quoted field description is what
        // its error message names.
        view = finder.findRequiredView(source, R.id.testview, "field 'mTestview'");
        target.mTestview = finder.castView(view, R.id.testview, "field 'mTestview'");
        return createdUnbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends SelectionTenderFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag, so a second unbind finds it null and throws
            // instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mTestview = null;
        }
    }
}
