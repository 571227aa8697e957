package ru.obvirio.app.product.data

import com.google.gson.annotations.SerializedName

/**
 * The price offers made on a product.
 */
class OfferResponse(
    @SerializedName("offers")
    val offers: List<SingleOfferResponse>? = null
)
