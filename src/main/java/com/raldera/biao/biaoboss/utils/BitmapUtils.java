/*
 * Encodes a bitmap as PNG bytes in memory, optionally freeing the bitmap afterwards.
 */
package com.raldera.biao.biaoboss.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after compress has written the pixels into the stream, so the
        // returned bytes stay valid.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
