/*
 * Gives the current display width in pixels, read from the context's resources.
 */
package com.raldera.biao.biaoboss.activity.textBannerView;

import android.content.Context;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
