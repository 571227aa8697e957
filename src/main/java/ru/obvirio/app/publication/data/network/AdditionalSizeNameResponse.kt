/*
 * Maps a JSON size-name entry with a name and id and an optional image.
 */
package ru.obvirio.app.publication.data.network

import com.google.gson.annotations.SerializedName

data class AdditionalSizeNameResponse(
    @SerializedName("name") var name: String,
    @SerializedName("id") var id: Long,
    @SerializedName("image") var image: String?
)
