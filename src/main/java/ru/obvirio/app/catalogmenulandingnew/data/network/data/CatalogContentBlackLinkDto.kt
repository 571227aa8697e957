/*
 * Describes where a content block leads: a numeric category id, a type string and the banner shown
 * with it.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CatalogContentBlackLinkDto(
    @SerializedName("categoryId") val categoryId: Long,
    @SerializedName("type") val type: String,
    @SerializedName("bannerData") val bannerData: CatalogBannerDataDto
)
