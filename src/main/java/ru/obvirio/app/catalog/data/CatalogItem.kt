/*
 * Holds one catalog product card as Gson parses it, each property bound to the JSON key in its
 * annotation.
 */
package ru.obvirio.app.catalog.data

import com.google.gson.annotations.SerializedName

import ru.obvirio.app.address.data.network.dto.CurrencyDTO
import ru.obvirio.app.core.domain.model.ProductSize

data class CatalogItem(
    @SerializedName("id") val id: Long,
    @SerializedName("price") val price: String,
    @SerializedName("category") val category: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("image") val image: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("size") val size: ProductSize?,
    @SerializedName("likesCount") val likesCount: Int,
    @SerializedName("commentsCount") val commentsCount: Int,
    @SerializedName("doILike") val doILike: Boolean,
    @SerializedName("notUsedYet") val notUsedYet: Boolean,
    @SerializedName("hasDiscount") val hasDiscount: Boolean,
    @SerializedName("sellerId") val sellerId: Long,
    @SerializedName("sellerAvatar") val sellerAvatarShort: String?,
    @SerializedName("sellerNickname") val sellerNickname: String,
    @SerializedName("sellerType") val sellerType: String,
    @SerializedName("rrp") val rrp: String?,
    @SerializedName("currency") val currency: CurrencyDTO?
)
