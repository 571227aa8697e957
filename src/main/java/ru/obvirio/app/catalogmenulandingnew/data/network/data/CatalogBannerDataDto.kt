/*
 * Holds a banner's content: title, description and image strings, each bound by Gson to the JSON
 * key of the same name.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CatalogBannerDataDto(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String,
)
