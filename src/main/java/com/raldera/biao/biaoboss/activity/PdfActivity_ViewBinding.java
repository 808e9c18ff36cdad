/*
 * Looks up the PDFView with id pdfview in the activity's view tree and stores it in the activity's
 * mPdfview field; unbind clears that field and may be called once.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.raldera.biao.biaoboss.R;

public class PdfActivity_ViewBinding implements Unbinder {
    private PdfActivity target;

    @UiThread
    public PdfActivity_ViewBinding(PdfActivity target) {
        // Uses the window's decor view as root, so the layout must already be set when the binding
        // is made.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PdfActivity_ViewBinding(PdfActivity target, View source) {
        this.target = target;
        target.mPdfview = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'mPdfview'", PDFView.class);
    }

    @CallSuper
    public void unbind() {
        PdfActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mPdfview = null;
    }
}
