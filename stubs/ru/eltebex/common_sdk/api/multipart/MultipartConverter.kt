// Stands in for the support-chat SDK's (ru.eltebex) multipart converter: reads a picked file through
// the content resolver into a form-data part.
package ru.eltebex.common_sdk.api.multipart

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class MultipartConverter(private val contentResolver: ContentResolver) : IEltebexMultipartConverter {

    override fun toPart(name: String, uri: Uri): MultipartBody.Part {
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw java.io.FileNotFoundException(uri.toString())
        val type = contentResolver.getType(uri) ?: "application/octet-stream"
        return MultipartBody.Part.createFormData(name, fileName(uri), bytes.toRequestBody(type.toMediaTypeOrNull()))
    }

    private fun fileName(uri: Uri): String {
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
        }
        return uri.lastPathSegment ?: "file"
    }
}
