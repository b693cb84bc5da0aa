/*
 * Works with content URIs in two ways: one builds a new picture file path in the app's external
 * pictures folder from the URI's MIME type, and the other reads a URI's "_data" column as a local
 * file path.
 */
package com.zenratec.fatzoo.extension;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

public final class FileKt {
    public static final File generateTempFile(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "$this$generateTempFile");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String type = context.getContentResolver().getType(uri);
        // If the resolver cannot report a type for the URI, this check throws instead of letting
        // null through.
        Intrinsics.checkNotNull(type);
        Intrinsics.checkNotNullExpressionValue(type, "contentResolver.getType(uri)!!");
        boolean isImage = true;
        // The match is case-sensitive, so "image/png" qualifies and "IMAGE/PNG" does not; any type
        // without "image" returns null.
        if (!StringsKt.contains(type, "image", false)) {
            isImage = false;
        }
        if (isImage) {
            // Only a path is built here and nothing is created on disk. For "image/png" the name
            // is img_<current millis>.png, and if "image/" is absent the whole type string becomes
            // the extension.
            return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "img_" + System.currentTimeMillis() + '.' + StringsKt.substringAfter(type, "image/", type));
        }
        return null;
    }

    private static final String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Only the first row is read, so an empty result or a null cursor yields null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
        if (cursor != null) {
            String value = null;
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    // If the stored value is null, this check throws rather than returning null.
                    Intrinsics.checkNotNullExpressionValue(value, "value");
                    // Only absolute paths and file URIs are usable as a path
                    if (!StringsKt.startsWith(value, "content://", false)) {
                        if (!StringsKt.startsWith(value, "/", false) && !StringsKt.startsWith(value, "file://", false)) {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                }
            } catch (Throwable e) {
                // The cursor is closed on both the normal and the failing path; on failure any
                // close error is added to the original exception, which is then rethrown.
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            CloseableKt.closeFinally(cursor, null);
            return value;
        }
        return null;
    }
}
