package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The signed-in buyer's price offer on a product's size: its id, the price offered and its status.
 */
data class OfferDTOResponse(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("price")
    val price: BigDecimal? = null,
    @SerializedName("status")
    val status: String? = null
)
