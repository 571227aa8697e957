/*
 * Describes one size option by pairing a product size type and value with a category size type and
 * value, plus a count.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

/**
 * Only categorySizeValue is nullable; if an Int key is missing from the JSON, Gson leaves that
 * field at 0.
 */
data class SizeDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("productSizeType")
    val productSizeType: String,
    @SerializedName("productSizeValue")
    val productSizeValue: String,
    @SerializedName("categorySizeType")
    val categorySizeType: String,
    @SerializedName("categorySizeValue")
    val categorySizeValue: String?,
    @SerializedName("count")
    val count: Int
)
