package ru.obvirio.app.product.data

import com.google.gson.annotations.SerializedName

/**
 * The answer to adding a product to the cart: the cart position and the cart's size after it.
 */
class AddToCartResponse(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("productId")
    val productId: Long? = null,
    @SerializedName("sizeId")
    val sizeId: Long? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("cartCount")
    val cartCount: Int? = null
)
