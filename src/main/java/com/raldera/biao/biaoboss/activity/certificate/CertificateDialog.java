/*
 * Shows the dialog_certificate layout in DialogStyle and closes when the user touches outside it
 * or presses its close button.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.raldera.biao.biaoboss.R;

public class CertificateDialog extends Dialog {

    public CertificateDialog(Context context) {
        super(context, R.style.DialogStyle);
        // Must run before findViewById, since the close view exists only once the content is set.
        setContentView(R.layout.dialog_certificate);
        setCanceledOnTouchOutside(true);
        // The layout must contain R.id.close; otherwise findViewById returns null and the
        // constructor throws.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
