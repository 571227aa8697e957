package ru.obvirio.app.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * One value of a ProductSize.
 */
data class ProductSizeValue(
    @SerializedName("id") val id: Long,
    @SerializedName("value") val value: String?
)
