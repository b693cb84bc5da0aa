/*
 * Wraps the app's ContentResolver for three jobs: listing gallery images, naming files from a
 * URI's MIME type, and adding or removing change observers. galleryPhotos sends its query through
 * fetchFromCursor, which walks the cursor and maps each row with a caller-supplied transform.
 * generateFileName relies on getUriType, so it fails the same way when no type is known.
 * registerObserver and unregisterObserver pass straight through, and removal matches on the same
 * observer instance.
 */
package com.zenratec.fatzoo.model.data.storage

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

class ContentResolverDelegate(
    private val context: Context
) {

    /**
     * Resolved from the context on first access, then reused by every call in this class.
     */
    private val appContentResolver: ContentResolver by lazy {
        context.contentResolver
    }

    /**
     * Returns rows in cursor order and skips rows whose transform returns null. A null cursor
     * gives an empty list, and the cursor is closed after the last row.
     */
    private fun <T> fetchFromCursor(
        uri: Uri, projection: Array<String>, transform: (Cursor) -> T?,
        selection: String? = null, selectionArgs: Array<String>? = null, sortOrder: String? = null
    ): List<T> {
        val result = mutableListOf<T>()
        val query = appContentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )
        query?.let {
            while (it.moveToNext()) {
                transform(it)?.let(result::add)
            }
            it.close()
        }
        return result
    }

    val galleryPhotos: List<Uri>
        get() {
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(MediaStore.Images.Media._ID)
            // Sorting on DATE_ADDED descending puts the newest images first.
            val sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"

            return fetchFromCursor(
                uri,
                projection,
                {
                    // Builds a content URI from the row's _ID. For example, id 42 becomes
                    // EXTERNAL_CONTENT_URI followed by "/42".
                    val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                },
                sortOrder = sortOrder
            )
        }

    /**
     * Current milliseconds plus the MIME subtype. For example, time 1000 and type "image/png" give
     * "1000.png".
     */
    fun generateFileName(uri: Uri): String {
        return System.currentTimeMillis().toString() +
                "." +
                getUriType(uri).substringAfter("image/")
    }

    fun getUriType(uri: Uri): String {
        // Throws NullPointerException when the resolver reports no type for the URI.
        return appContentResolver.getType(uri)!!
    }

    /**
     * With notify true, changes to descendant URIs are reported to the observer as well.
     */
    fun registerObserver(uri: Uri, notify: Boolean = true, observer: ContentObserver) {
        appContentResolver.registerContentObserver(uri, notify, observer)
    }

    fun unregisterObserver(observer: ContentObserver) {
        appContentResolver.unregisterContentObserver(observer)
    }

}
