/*
 * Gson model for a page of products that converts itself into PageOfProduct, mapping each item
 * through toProduct.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.streamsales.data.network.dto.ProductDTORes

data class PageOfProductDTO(

        /* Sub object products of class ProductDTORes[List] */
        @SerializedName("items")
        private val items: List<ProductDTORes>? = null,

        /* Items count on page[Integer] */
        @SerializedName("itemsCount")
        private val itemsCount: Int? = null,

        /* TotalAmount[Long] */
        @SerializedName("totalAmount")
        private val totalAmount: Long? = null,

        /* TotalPages[Integer] */
        @SerializedName("totalPages")
        private val totalPages: Int? = null
) {

    /**
     * Null items become an empty list and null counts become 0. totalAmount is narrowed from Long
     * with toInt, which keeps the low 32 bits, so 3000000000 arrives as -1294967296.
     */
    fun toPageOfProduct(): PageOfProduct = PageOfProduct(
            items = items?.map { it.toProduct() } ?: emptyList<Any>(),
            itemsCount = itemsCount ?: 0,
            totalAmount = totalAmount?.toInt() ?: 0,
            totalPages = totalPages ?: 0
    )
}
