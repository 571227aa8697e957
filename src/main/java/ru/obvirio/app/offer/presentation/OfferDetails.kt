/*
 * Describes one offer between a seller and a buyer for a product size, read from JSON through Gson
 * field names, and is what a successful offer price result carries. The nested classes mirror the
 * nested JSON objects for the users, the product, its brand and its size.
 */
package ru.obvirio.app.offer.presentation

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import ru.obvirio.app.address.data.network.dto.CurrencyDTO

data class OfferDetails(
    @SerializedName("seller")
    val seller: User,
    @SerializedName("buyer")
    val buyer: User,
    @SerializedName("product")
    val product: Product,
    @SerializedName("history")
    val history: List<OfferHistoryItem>?,
    @SerializedName("canNegotiate")
    val canNegotiate: Boolean
) {
    /**
     * Every field has a default, which gives User a no-argument constructor, so keys missing from
     * the JSON keep these values.
     */
    data class User(
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("avatarPath")
        var avatarPath: String? = null,
        @SerializedName("type")
        var type: String = ""
    )

    /**
     * Only imagePath, currentPrice and currency are nullable; callers must handle their absence,
     * while the other fields are read as always present.
     */
    data class Product(
        @SerializedName("id")
        val id: Long,
        @SerializedName("imagePath")
        val imagePath: String?,
        @SerializedName("brand")
        val brand: IdWithName,
        @SerializedName("currentPrice")
        val currentPrice: BigDecimal?,
        @SerializedName("size")
        val size: Size,
        @SerializedName("priceSubscriptionsCount")
        val priceSubscriptionsCount: Long,
        @SerializedName("commentsCount")
        val commentsCount: Long,
        @SerializedName("likesCount")
        val likesCount: Long,
        @SerializedName("inCart")
        val inCart: Boolean,
        @SerializedName("currency")
        val currency: CurrencyDTO?
    ) {
        data class IdWithName(
            @SerializedName("id")
            var id: Long = 0,
            @SerializedName("name")
            var name: String = ""
        )

        /**
         * As in User, all defaults give a no-argument constructor.
         */
        data class Size(
            @SerializedName("type")
            var type: String = "",
            @SerializedName("id")
            var id: Long = 0,
            @SerializedName("name")
            var name: String = ""
        )
    }
}
