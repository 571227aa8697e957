/*
 * Link payload that pairs a target category id with the banner content to show.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CategoryLinkChoiceTypeDto(
    @SerializedName("categoryId") val categoryId: Long,
    @SerializedName("bannerData") val bannerDataDto: CatalogBannerDataDto
)
