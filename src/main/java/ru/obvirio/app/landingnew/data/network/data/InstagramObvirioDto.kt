/*
 * Wraps an Instagram block. The JSON key "content" binds to instagramContentObvirioDto and the key
 * "id" binds to blockId.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class InstagramObvirioDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val instagramContentObvirioDto: InstagramContentObvirioDto,
    @SerializedName("id")
    val blockId: String
)
