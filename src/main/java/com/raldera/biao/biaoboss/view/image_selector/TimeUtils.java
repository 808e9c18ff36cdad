/*
 * Formats millisecond timestamps as date strings, either directly or from a file's last-modified
 * time.
 */
package com.raldera.biao.biaoboss.view.image_selector;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 功能描述：时间工具类
 */

public class TimeUtils {

    /**
     * 格式化时间
     *
     * @param timeInMillis 时间戳,毫秒
     * @param timeFormat   时间格式,如：yyyy-MM-dd HH:mm:ss
     */
    public static String timeFormat(long timeInMillis, String timeFormat) {
        // A new formatter is built on each call, so no instance is shared, and the pattern is
        // applied in the default time zone with Chinese locale symbols.
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.CHINA);
        return sdf.format(new Date(timeInMillis));
    }

    /**
     * 格式化日期
     *
     * @param timeInMillis 时间戳
     */
    public static String formatPhotoDate(long timeInMillis) {
        return timeFormat(timeInMillis, "yyyy-MM-dd");
    }

    /**
     * 格式化日期
     *
     * @param path 图片地址
     */
    public static String formatPhotoDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            return formatPhotoDate(file.lastModified());
        }
        // A missing file yields this fixed string rather than going through the formatter.
        return "1970-01-01";
    }

}
