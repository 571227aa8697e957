package ru.obvirio.app.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * The seller's address: its parts in one comma-separated string, and the zip code.
 */
data class SellerRequisiteResponse(
    @SerializedName("address") val address: String?,
    @SerializedName("zipCode") val zipCode: String?,
)
