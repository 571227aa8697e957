/*
 * Gson model of a bargain's product, read by both BargainDetailedDTO and BargainLiteDTO to fill
 * BargainProduct.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.address.data.network.dto.CurrencyDTO

/**
 * image and currency are the only nullable fields. A null image yields a null imagePath, and a
 * null currency triggers the defaultCurrency() then Currency() fallback in both converters.
 */
data class BargainProductDTO(
    @SerializedName("category")
    val category: BargainCategory,
    @SerializedName("commentsCount")
    val commentsCount: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("image")
    val image: String?,
    @SerializedName("isLiked")
    val isLiked: Boolean,
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean,
    @SerializedName("likesCount")
    val likesCount: Int,
    @SerializedName("subscribersCount")
    val subscribersCount: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("withBadge")
    val withBadge: Boolean,
    @SerializedName("currency")
    val currency: CurrencyDTO?
)
