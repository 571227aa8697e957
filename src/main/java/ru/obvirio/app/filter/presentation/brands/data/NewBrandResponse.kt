/*
 * Gson-mapped brand payloads: one brand with its product count, optional product list, like flag
 * and url name, plus a wrapper holding one page of brands with paging totals.
 */
package ru.obvirio.app.filter.presentation.brands.data

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.core.data.responses.ProductResponseV2

data class NewBrandResponse(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String,
    @SerializedName("productsCount")
    var productsCount: Int = 0,
    @SerializedName("products")
    var products: List<ProductResponseV2>? = null,
    @SerializedName("isLiked")
    var isLiked: Boolean = false,
    @SerializedName("urlName")
    var urlName: String
) {
    /**
     * Page of brands from a list response; totalPages and totalAmount read as 0 when the JSON
     * omits them.
     */
    data class BrandWrapper(
        @SerializedName("items")
        var items: List<NewBrandResponse>,
        @SerializedName("totalPages")
        var totalPages: Int = 0,
        @SerializedName("totalAmount")
        var totalAmount: Int = 0
    )
}
