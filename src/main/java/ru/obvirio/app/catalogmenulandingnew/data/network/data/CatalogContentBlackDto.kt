/*
 * Holds a content block's title, its subtitle from the "subtitle" key, and the link object the
 * block points to.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CatalogContentBlackDto(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subTitle: String,
    @SerializedName("link") val catalogContentBlackLinkDto: CatalogContentBlackLinkDto
)
