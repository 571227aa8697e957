/*
 * One flat content record whose fields mix product data (price, sizes, discount, seller) and
 * profile data (avatar, subscribe link, follower info); nearly every field is nullable, so callers
 * must null-check whatever they read.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

/**
 * Only id and isSubscribe are non-null; as JVM primitives, Gson leaves them at 0 and false when
 * the JSON omits them. The seller object is read from the "seller" key into sellerDto.
 */
data class Content(
    @SerializedName("sizeType") val sizeType: String?,
    @SerializedName("seller") val sellerDto: SellerDto?,
    @SerializedName("brandName") val brandName: String?,
    @SerializedName("sizes") val sizes: List<SizesItemDto>?,
    @SerializedName("price") val price: Int?,
    @SerializedName("imgPath") val imgPath: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("isLiked") val isLiked: Boolean?,
    @SerializedName("withBadge") val withBadge: Boolean?,
    @SerializedName("likeCount") val likeCount: Int?,
    @SerializedName("id") val id: Long,
    @SerializedName("categoryName") val categoryName: String?,
    @SerializedName("oldPrice") val oldPrice: Int?,
    @SerializedName("discount") val discount: Int?,
    @SerializedName("instagramAdditionalData") val instagramAdditionalData: List<InstagramAdditionalDataItemDto>?,
    @SerializedName("subscribeLink") val subscribeLink: String?,
    @SerializedName("avatarPath") val avatarPath: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("isSubscribe") val isSubscribe: Boolean,
    @SerializedName("followerCountInfo") val followerCountInfo: String?,
    @SerializedName("title") val title: String?
)
