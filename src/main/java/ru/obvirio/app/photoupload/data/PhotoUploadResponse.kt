/*
 * Server reply for one uploaded image; the JSON order field maps to position.
 */
package ru.obvirio.app.photoupload.data

import com.google.gson.annotations.SerializedName

data class PhotoUploadResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("path") val path: String,
        @SerializedName("order") val position: Int
)
