/*
 * Application-wide helpers for resources, text placeholders, phone and email checks, timestamp
 * formatting and saving pictures. Every time formatter relies on parseTime, which accepts epoch
 * numbers or several date layouts. It also relies on formatTime, which falls back to the raw input
 * when parsing fails. Resource lookups all go through the single context from getContext.
 */
package com.raldera.biao.biaoboss.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.raldera.biao.biaoboss.MyApplication;
import com.raldera.biao.biaoboss.bean.Tender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class UiUtils {

    /**
     * This static context lets the helpers work without an Activity.
     */
    public static Context getContext() {
        return MyApplication.getInstance();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String[] getStrings(int id) {
        return getResources().getStringArray(id);
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static int dip2Px(int dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dip at density 1.5
        // gives 4.5 + 0.5 = 5 px.
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getVersionName() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string when the app's own package info cannot be found.
            return "";
        }
    }

    public static String checkString(String str) {
        // The check helpers turn null or empty input into a placeholder and return any other text
        // untouched; this one uses the empty string.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static String checkStringNew(String str) {
        return TextUtils.isEmpty(str) ? "暂无" : str;
    }

    public static String checkCompany(String str) {
        return TextUtils.isEmpty(str) ? "--" : str;
    }

    public static String checkMoney(String str) {
        return TextUtils.isEmpty(str) ? "--" : str;
    }

    public static String checkTenderMoney(String str) {
        // The unit suffix is appended only to non-empty input, so empty input stays "--".
        return TextUtils.isEmpty(str) ? "--" : str + "万元";
    }

    public static String getAptitude(String name) {
        return checkString(name);
    }

    public static String getVipMoney(int promotion) {
        return String.valueOf(promotion);
    }

    public static String getTenderName(Tender tender) {
        // Falls back to the project name when the tender name is empty, then to "" when both are.
        return checkString(TextUtils.isEmpty(tender.getTenderName()) ? tender.getProjectName() : tender.getTenderName());
    }

    public static String appendString(String str) {
        // Only exactly 11 digits are split; anything else is returned as given, with null or empty
        // turned into "".
        if (str == null || !str.matches("^\\d{11}$")) {
            return checkString(str);
        }
        // Groups the digits 3-4-4, e.g. "13812345678" becomes "138-1234-5678".
        return str.substring(0, 3) + "-" + str.substring(3, 7) + "-" + str.substring(7);
    }

    public static boolean isMobileNO(String mobiles) {
        return isMobileNO(mobiles, false);
    }

    public static boolean isMobileNO(String mobiles, boolean onlyMobile) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // Mobile form: 11 digits, starting with 1 and then 3 to 9.
        if (mobiles.matches("^1[3-9]\\d{9}$")) {
            return true;
        }
        // Landline form, allowed only when onlyMobile is false: 0, then two or three more area
        // digits, an optional hyphen, then 7 or 8 digits, e.g. "010-12345678".
        return !onlyMobile && mobiles.matches("^0\\d{2,3}-?\\d{7,8}$");
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    private static Date parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // All-digit strings of 10 or more digits are epoch values. Exactly 10 digits means
        // seconds, scaled to milliseconds, e.g. "1500000000" becomes 1500000000000. Longer strings
        // are taken as milliseconds.
        if (time.matches("^\\d{10,}$")) {
            long value = Long.parseLong(time);
            return new Date(time.length() == 10 ? value * 1000L : value);
        }
        // Longer patterns come first because parse accepts a matching prefix; trying "yyyy-MM-dd"
        // first would drop the time part of a full timestamp.
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            if (pattern.endsWith("'Z'")) {
                // Patterns with a literal Z are read as UTC and the rest in the device time zone;
                // output is formatted in the device zone, so UTC input comes out shifted to local
                // time.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            try {
                // A failing pattern just moves on to the next; once all five fail the result is
                // null.
                return format.parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String formatTime(String time, String pattern) {
        Date date = parseTime(time);
        if (date == null) {
            // Unparseable input is shown as it came, and null or empty input as "".
            return checkString(time);
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getTenderInforTimeDay(String time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    public static String getTenderInforTimeCompanyDay(String time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    public static String getTenderInforTime(String time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    public static String getTenderInforTimess(String time) {
        return formatTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getTenderInforYears(String time) throws ParseException {
        Date date = parseTime(time);
        if (date == null) {
            // Unlike the other formatters, this one throws instead of falling back, with the raw
            // text as the message and error offset 0.
            throw new ParseException(String.valueOf(time), 0);
        }
        // Output is the four-digit year followed by a fixed suffix character.
        return new SimpleDateFormat("yyyy年", Locale.CHINA).format(date);
    }

    /**
     * Gives the same output as getDate; any UTC shift comes from parseTime's Z patterns.
     */
    public static String GTMToLocal(String time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    public static String GTMToLocalDay(String time) {
        return formatTime(time, "MM-dd");
    }

    public static String getDate(String time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    public static String getMonthAndDay(String time) {
        return formatTime(time, "MM-dd");
    }

    public static String getProgressTime(String time) {
        return formatTime(time, "MM-dd HH:mm");
    }

    public static String getProgressTime1(String time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    public static String getProgressTime2(String time) {
        return formatTime(time, "yyyy.MM.dd");
    }

    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // Falls back to internal files when external storage is unavailable.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        // Names built from the millisecond timestamp keep successive saves apart.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write returns early, so nothing is registered with the gallery.
            return;
        }
        try {
            // Adds a gallery entry for the written file; a failure here is only printed, and the
            // scan below still runs.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the saved file itself.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * The file path of a picture picked from the gallery, read from its MediaStore DATA column,
     * or null when the resolver gives no cursor, no row or no path.
     */
    public static String getPickedImagePath(Uri uri) {
        Cursor cursor = getContext().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Column 0 is DATA, the only projected column; an empty result gives null, and the
            // finally block closes the cursor on every path.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
