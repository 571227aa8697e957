/*
 * Gson model of one page of BargainLiteDTO items with count and total fields; only the items list
 * is readable from outside.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class PageOfBargainLiteDTO(
    @SerializedName("items") val items: List<BargainLiteDTO>,
    @SerializedName("itemsCount") private val itemsCount: Int,
    @SerializedName("totalAmount") private val totalAmount: Long,
    @SerializedName("totalPages") private val totalPages: Int
)
