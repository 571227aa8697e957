/*
 * Binds a block whose JSON "id" becomes blockId and whose nullable "contentList" becomes items.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class ListItemsDto(
    @SerializedName("id")
    val blockId: String,
    @SerializedName("contentList")
    val items: List<ContentProductItem>?
)
