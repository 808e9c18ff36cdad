// Stand-in for DropDownMenu (yyydjk) DeviceUtils: the screen size in pixels.
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class DeviceUtils {
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size;
    }
}
