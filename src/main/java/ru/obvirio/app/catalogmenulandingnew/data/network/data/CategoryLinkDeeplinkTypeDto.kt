/*
 * Link payload that holds a deep link string read from the "deeplink" key.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CategoryLinkDeeplinkTypeDto(
    @SerializedName("deeplink")
    val deepLink: String,
)
