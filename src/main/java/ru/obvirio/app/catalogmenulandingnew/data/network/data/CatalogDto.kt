/*
 * Root of the menu response, where the JSON "catalog" array becomes catalogs.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CatalogDto(
    @SerializedName("catalog") val catalogs: List<CatalogItemDto>
)
