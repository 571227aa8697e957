/*
 * Generic Gson model for one page of items with totalPages and totalAmount counts; items may be
 * null.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

data class PageResponseWrapper<T>(
    @SerializedName("items")
    val items: List<T>?,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalAmount")
    val totalAmount: Int
)
