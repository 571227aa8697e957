/*
 * Has the same fields and JSON keys as StoryItem, so both parse the same payload shape while
 * remaining separate types.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class StreamItem(
    @SerializedName("imgPath")
    val imgPath: String?,
    @SerializedName("anchor")
    val anchor: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("seen")
    val seen: Boolean
)
