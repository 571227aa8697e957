/*
 * Holds a titled list of child entries, each parsed as CatalogChildrenListDto from the "children"
 * array.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CategoryContentListDto(
    @SerializedName("title") val title: String,
    @SerializedName("children") val childrenData: List<CatalogChildrenListDto>
)
