/*
 * Keeps "children" as a raw Gson JsonArray, so elements of different shapes parse without one
 * fixed type.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class CatalogChildrenDataDto(
    @SerializedName("children")
    val childrenData: JsonArray
)
