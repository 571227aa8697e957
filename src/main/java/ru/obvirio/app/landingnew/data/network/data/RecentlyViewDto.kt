/*
 * Titled block whose JSON "id" maps to blockId and whose "contentList" maps to a non-nullable list
 * of RecentlyProductDto.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class RecentlyViewDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val blockId: String,
    @SerializedName("contentList")
    val items: List<RecentlyProductDto>
)
