package ru.obvirio.app.publicationcondition.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A price and the matching price for the other side of the commission; either may be absent.
 */
data class PriceResponse(
    @SerializedName("price") val price: BigDecimal?,
    @SerializedName("priceUser") val priceUser: BigDecimal?
)
