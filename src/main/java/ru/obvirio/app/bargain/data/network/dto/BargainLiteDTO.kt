/*
 * Converts the short bargain form parsed by Gson into the domain BargainLite through
 * toBargainLite. It builds the same BargainProduct as the detailed conversion, with the same price
 * and currency rules. The state and size DTOs are passed on unchanged instead of being mapped to
 * enums.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.bargain.domain.entities.BargainLite
import ru.obvirio.app.bargain.domain.entities.BargainProduct
import ru.obvirio.app.core.data.ImageLoader

data class BargainLiteDTO(
    @SerializedName("basePrice")
    val basePrice: Int,
    @SerializedName("buyer")
    val buyer: BargainUserDTO,
    @SerializedName("changeTime")
    val changeTime: Date?,
    @SerializedName("createTime")
    val createTime: Date,
    @SerializedName("id")
    val id: Long,
    @SerializedName("timeLeft")
    val timeLeft: Long?,
    @SerializedName("lastPrice")
    val lastPrice: Int,
    @SerializedName("product")
    val product: BargainProductDTO,
    @SerializedName("seller")
    val seller: BargainUserDTO,
    @SerializedName("size")
    val size: BargainSizeDTO,
    @SerializedName("state")
    val state: BargainStateDTO,
    @SerializedName("attemptsLeft")
    val attemptsLeft: Int
) {
    /**
     * size is non-null in this class, so its fallback to BargainSizeDTO() is never taken. The
     * product's currentPrice is lastPrice when positive, else basePrice, e.g. lastPrice 0 with
     * basePrice 900 gives 900. lastPrice itself is also passed through raw, even when it is 0.
     */
    fun toBargainLite(): BargainLite {
        println(":::timeleft=$timeLeft")
        return BargainLite(
            basePrice = basePrice,
            buyer = buyer.toBargainUser(),
            id = id,
            lastPrice = lastPrice,
            product = BargainProduct(
                id = product.id,
                imagePath = product.image?.let { ImageLoader.getImageUrl(it) },
                title = product.title,
                currentPrice = if (lastPrice > 0) lastPrice else basePrice,
                basePrice = basePrice,
                size = size ?: BargainSizeDTO(),
                isSubscribed = product.isSubscribed,
                subscribersCount = product.subscribersCount,
                commentsCount = product.commentsCount,
                isLiked = product.isLiked,
                likesCount = product.likesCount,
                withBadge = product.withBadge,
                category = product.category,
                currency = product.currency?.toCurrency() ?: defaultCurrency() ?: Currency()
            ),
            seller = seller.toBargainUser(),
            size = size,
            state = state,
            timeLeft = timeLeft
        )
    }
}
