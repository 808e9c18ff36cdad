package com.raldera.biao.biaoboss.me;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/** The system's media provider as far as a camera request needs it: a scanned file keeps its own Uri. */
public class MediaScanner extends ContentProvider {
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        if (arg != null) out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new java.io.File(arg)));
        if (extras != null) for (String k : extras.keySet()) {
            if (extras.get(k) instanceof java.io.File) out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile((java.io.File) extras.get(k)));
            if (extras.get(k) instanceof String && ((String) extras.get(k)).startsWith("/")) out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new java.io.File((String) extras.get(k))));
            if (extras.get(k) instanceof Uri) out.putParcelable(Intent.EXTRA_STREAM, (Uri) extras.get(k));
        }
        return out;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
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
