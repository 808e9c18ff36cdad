/*
 * Creates a centered dialog with the app's dialog theme and the given layout, which a touch
 * outside can cancel; the caller shows it.
 */
package com.raldera.biao.biaoboss.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.raldera.biao.biaoboss.R;

public class DialogUtils {

    public static Dialog getCenterDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(layoutId);
        // A newly constructed Dialog already has its window, so gravity can be set before show.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
