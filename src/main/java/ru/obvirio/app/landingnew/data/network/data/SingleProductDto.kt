/*
 * Wraps a single product block: JSON "content" fills product, and the block's own "id" fills
 * blockId, which is not the product id.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class SingleProductDto(
    @SerializedName("content")
    val product: ProductDto,
    @SerializedName("additionalData")
    val additionalData: AdditionalDataDto,
    @SerializedName("id")
    val blockId: String,
)
