/*
 * One top-level catalog entry: its name, its id from the "item_id" key, and its children wrapper
 * under "data".
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CatalogItemDto(
    @SerializedName("name") val name: String,
    @SerializedName("item_id") val itemId: String,
    @SerializedName("data") val catalogChildrenData: CatalogChildrenDataDto
)
