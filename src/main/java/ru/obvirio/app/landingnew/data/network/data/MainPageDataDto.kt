/*
 * Paged main-page response with page count, page number and item count as Ints. The items field
 * stays a raw Gson JsonArray, so its elements are not bound to any type here.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class MainPageDataDto(
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("items")
    val items: JsonArray,
    @SerializedName("itemsCount")
    val itemsCount: Int
)
