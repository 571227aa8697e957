/*
 * Uses the same JSON keys as SizeDto, but every field is nullable, so an object missing any key
 * still parses and callers must check each value for null.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class SizesItemDto(
    @SerializedName("productSizeType")
    val productSizeType: String?,
    @SerializedName("categorySizeValue")
    val categorySizeValue: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("categorySizeType")
    val categorySizeType: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("productSizeValue")
    val productSizeValue: String?,
)
