/*
 * Shows a toast in one call, with either the short or the long duration, using the given context.
 */
package com.raldera.biao.biaoboss.activity.applyin.selector.util;

import android.content.Context;
import android.widget.Toast;

public class SelectorToastUtils {

    public static void showShort(Context context, CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

}
