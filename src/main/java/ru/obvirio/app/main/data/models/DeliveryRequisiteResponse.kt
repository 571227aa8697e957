package ru.obvirio.app.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * The delivery address: its parts in one comma-separated string, and the zip code.
 */
data class DeliveryRequisiteResponse(
    @SerializedName("address") val address: String?,
    @SerializedName("zipCode") val zipCode: String?,
)
