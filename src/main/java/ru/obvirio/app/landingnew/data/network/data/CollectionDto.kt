/*
 * One collection card with a title, description and link; only the image path is nullable.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CollectionDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("link") val link: String,
    @SerializedName("imgPath") val imgPath: String?
)
