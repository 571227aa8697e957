package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

/** A page of the seller's products with the count of all of them. */
data class NewProductRemoteWrapperDto(
    @SerializedName("total") val total: Int?,
    @SerializedName("items") val items: List<NewProductRemote>?
)
