/*
 * Titled group of collection cards; Gson fills items from the "contentList" key.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CollectionContentDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("contentList") val items: List<CollectionDto>
)
