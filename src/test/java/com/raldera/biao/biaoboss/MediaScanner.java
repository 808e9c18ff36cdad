package com.raldera.biao.biaoboss;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/** The system's media provider as far as the app needs it: the pictures the gallery holds; a scanned file keeps its own Uri, and its path is kept for the test to write the photo. */
public class MediaScanner extends ContentProvider {
    /** The pictures the gallery holds. */
    public static final java.util.List<String> album = new java.util.ArrayList<>();
    /** The file a camera was asked to write last. */
    public static String lastPath;

    @Override
    public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
        lastPath = arg;
        android.os.Bundle out = new android.os.Bundle();
        if (arg != null) out.putParcelable(android.content.Intent.EXTRA_STREAM, Uri.fromFile(new java.io.File(arg)));
        return out;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
        for (String path : album) c.addRow(new Object[]{path});
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
