// Stands in for the support-chat SDK's (ru.eltebex) multipart converter interface: a picked file as
// the part of an upload.
package ru.eltebex.common_sdk.api.multipart

import android.net.Uri
import okhttp3.MultipartBody

interface IEltebexMultipartConverter {
    /** The file at [uri] as the form-data part [name], with its file name and type. */
    fun toPart(name: String, uri: Uri): MultipartBody.Part
}
