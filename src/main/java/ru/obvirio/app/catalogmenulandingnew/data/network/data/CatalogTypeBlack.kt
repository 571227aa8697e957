/*
 * Represents a typed block with a free-form type string, a block id and a content payload read
 * from "data".
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CatalogTypeBlack(
    @SerializedName("type") val type: String,
    @SerializedName("blockId") val blockId: String,
    @SerializedName("data") val catalogContentBlackDto: CatalogContentBlackDto
)
