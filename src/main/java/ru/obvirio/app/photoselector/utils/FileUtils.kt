package ru.obvirio.app.photoselector.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object FileUtils {

    /**
     * The file path a content provider gives for the uri (its _data column), or null when it gives
     * none.
     */
    fun queryFilePath(context: Context?, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (context == null || uri == null) return null
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0) return cursor.getString(column)
            }
        }
        return null
    }
}
