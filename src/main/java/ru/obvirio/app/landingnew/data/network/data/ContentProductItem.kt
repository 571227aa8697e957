/*
 * Pairs a content type string with a product read from the "content" key.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class ContentProductItem(
    @SerializedName("contentType") val contentType: String,
    @SerializedName("content") val product: ProductDto
)
