/*
 * Gson model of bargaining limits: buyer and seller decision windows in hours, an attempt cap and
 * a minimum price coefficient.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class ConstantsDTO(
    @SerializedName("buyerMaxDecisionTimeHours") private val buyerMaxDecisionTimeHours: Int,
    @SerializedName("maxAttemptsCount") val maxAttemptsCount: Int,
    @SerializedName("minPriceKoef") private val minPriceKoef: Double,
    @SerializedName("sellerMaxDecisionTimeHours") private val sellerMaxDecisionTimeHours: Int
)
