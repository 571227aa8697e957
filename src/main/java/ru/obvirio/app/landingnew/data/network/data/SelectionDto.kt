/*
 * Holds one titled selection block parsed by Gson; the JSON "contentList" array fills items with
 * ProductDto entries, and additionalData may be null.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class SelectionDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("contentList")
    val items: List<ProductDto>,
    @SerializedName("id")
    val id: String,
    @SerializedName("additionalData")
    val additionalData: AdditionalDataDto?
)
