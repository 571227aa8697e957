/*
 * One entry of a content list: a block id, a data payload and a type that Gson leaves null for any
 * string other than "banner".
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CatalogChildrenListDto(
    @SerializedName("type")
    val type: CategoryChildrenType?,
    @SerializedName("blockId")
    val blockId: String,
    @SerializedName("data")
    val data: ChildrenDataDto,
)
