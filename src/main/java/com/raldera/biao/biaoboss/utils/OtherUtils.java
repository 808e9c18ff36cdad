/*
 * Returns a timestamped .jpg path, not yet created on disk, in the app's external pictures
 * directory, or in the cache directory when external storage is unavailable.
 */
package com.raldera.biao.biaoboss.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OtherUtils {

    public static File createFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        // Names resolve only to the second, so two calls within the same second yield the same
        // file.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        return new File(dir, "IMG_" + name + ".jpg");
    }
}
