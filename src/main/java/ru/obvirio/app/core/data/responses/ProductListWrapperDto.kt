/*
 * Same page shape as PageResponseWrapper, but fixed to ProductResponseV2 and with items declared
 * non-null.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

data class ProductListWrapperDto(
    @SerializedName("items")
    val items: List<ProductResponseV2>,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalAmount")
    val totalAmount: Int
)
