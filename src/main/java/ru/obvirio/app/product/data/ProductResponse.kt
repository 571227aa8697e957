/*
 * Receives product detail JSON through Gson, with each @SerializedName giving the JSON key for a
 * property. Some keys map to different property names: originalSize becomes originSize,
 * offerPriceBlockEndDate becomes offerBlockDate, breadCrumbs becomes parentCategories and
 * productWasPublishedByNewPublisher becomes byNewUser. Gson fills fields by reflection and does
 * not enforce Kotlin nullability. So a key absent from the JSON can leave even a non-null property
 * null at runtime.
 */
package ru.obvirio.app.product.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import ru.obvirio.app.core.domain.model.Attribute
import ru.obvirio.app.core.domain.model.ProductSize

/**
 * Prices arrive in mixed forms: rrp is parsed into a BigDecimal, but startPrice and currentPrice
 * stay as raw strings. registrationDate and offerBlockDate are parsed into Date by Gson's date
 * handling, and only offerBlockDate may be null. The many Boolean flags default to false if Gson
 * finds no value for them.
 */
data class ProductResponse(

        @SerializedName("id")
        val id: Long,

        @SerializedName("sellerId")
        val sellerId: Long,

        @SerializedName("seller")
        val seller: String,

        @SerializedName("productState")
        val productState: String?,

        @SerializedName("registrationDate")
        val registrationDate: Date,

        @SerializedName("city")
        val city: String?,

        @SerializedName("brandId")
        val brandId: Long,

        @SerializedName("brand")
        val brand: String,

        @SerializedName("category")
        val category: String,

        @SerializedName("categoryId")
        val categoryId: Long,

        @SerializedName("size")
        val size: ProductSize,

        @SerializedName("originalSize")
        val originSize: ProductSize,

        @SerializedName("rrp")
        val rrp: BigDecimal?,

        @SerializedName("condition")
        val condition: String,

        @SerializedName("description")
        val description: String?,

        @SerializedName("attributes")
        val attributes: List<Attribute>,

        @SerializedName("ourChoice")
        val ourChoice: Boolean,

        @SerializedName("smallImages")
        val smallImages: List<String>?,

        @SerializedName("largeImages")
        val largeImages: List<String>?,

        @SerializedName("avatar")
        val avatar: String?,

        @SerializedName("pro")
        val pro: Boolean,

        @SerializedName("soldProductsCount")
        val soldProductsCount: Int,

        @SerializedName("publishedProductsCount")
        val publishedProductsCount: Int,

        @SerializedName("offerPriceBlockEndDate")
        val offerBlockDate: Date?,

        @SerializedName("likesCount")
        val likesCount: Int,

        @SerializedName("doILike")
        val doILike: Boolean,

        @SerializedName("doIFollow")
        val doIFollow: Boolean,

        @SerializedName("inMyWishList")
        val inMyWishList: Boolean,

        @SerializedName("doIWatchOutForPrice")
        val doIWatchOutForPrice: Boolean,

        @SerializedName("available")
        val available: Boolean,

        @SerializedName("canBeAddedToCart")
        val canBeAddedToCart: Boolean,

        @SerializedName("breadCrumbs")
        val parentCategories: List<ParentCategory>?,

        @SerializedName("offerRelated")
        val offerRelated: OfferResponse?,

        @SerializedName("startPrice")
        val startPrice: String?,

        @SerializedName("currentPrice")
        val currentPrice: String?,

        @SerializedName("hasDiscount")
        val hasDiscount: Boolean,

        @SerializedName("productWasPublishedByNewPublisher")
        val byNewUser: Boolean

) {

    // Each breadcrumb entry keeps only its displayName as name. Gson skips any other keys in the
    // entry.
    data class ParentCategory(
            @SerializedName("displayName")
            val name: String,
    )
}
