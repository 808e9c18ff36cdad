/*
 * Builds a centered, short toast from a caller-supplied layout, writes the message into its
 * TextView with id toast_text, and shows it when show() is called.
 */
package com.raldera.biao.biaoboss.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.raldera.biao.biaoboss.R;

public class CustomToast {
    private Toast mToast;

    public CustomToast(Context context, int layoutId, String text) {
        // Inflating with a null parent ignores the root's layout attributes, so the view gets the
        // toast's default sizing.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ((TextView) view.findViewById(R.id.toast_text)).setText(text);
        mToast = new Toast(context.getApplicationContext());
        mToast.setView(view);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
    }

    public void show() {
        mToast.show();
    }
}
