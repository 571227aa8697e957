package ru.obvirio.app.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A product's size type with the values it is offered in, such as "EU" with 38 and 39.
 */
data class ProductSize(
    @SerializedName("name") val name: String?,
    @SerializedName("values") val values: List<ProductSizeValue>?
)
