/*
 * Converts a detailed bargain, as parsed by Gson, into the domain BargainDetails in one pass
 * through toBargainDetails. Seller and buyer are mapped from their DTOs, and the record list is
 * filtered. Permission strings and the state name are turned into enums, and the optional message
 * is converted when present.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName
import io.swagger.client.models.BargainTitledDecoratedMessageNotRequiredFieldsDTO
import java.util.Date
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.bargain.domain.entities.BargainDetails
import ru.obvirio.app.bargain.domain.entities.BargainProduct
import ru.obvirio.app.core.data.ImageLoader

data class BargainDetailedDTO(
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
    @SerializedName("lastPrice")
    val lastPrice: Int,
    @SerializedName("product")
    val product: BargainProductDTO,
    @SerializedName("records")
    val records: List<BargainRecordDTO>,
    @SerializedName("seller")
    val seller: BargainUserDTO,
    @SerializedName("size")
    val size: BargainSizeDTO?,
    @SerializedName("state")
    val state: BargainStateDTO,
    @SerializedName("timeLeft")
    val timeLeft: Long?,
    @SerializedName("userCan")
    val userCan: List<String>?,
    @SerializedName("userIsBuyer")
    val userIsBuyer: Boolean,
    @SerializedName("attemptsLeft")
    val attemptsLeft: Int,
    @SerializedName("message")
    val message: BargainTitledDecoratedMessageNotRequiredFieldsDTO?
) {
    /**
     * The current price is lastPrice when it is positive and basePrice otherwise, e.g. lastPrice 0
     * with basePrice 1500 gives 1500, while lastPrice 1200 gives 1200. A null size becomes a
     * default BargainSizeDTO. Currency falls back from the product's own currency to
     * defaultCurrency() and then to Currency().
     */
    fun toBargainDetails() = BargainDetails(
        id = this.id,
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
        records = records.mapNotNull {
            // Every record gets its own freshly mapped seller and buyer, passed in that order.
            // Records that toRecord cannot map, such as admin or system entries, are skipped.
            try {
                it.toRecord(
                    seller.toBargainUser(),
                    buyer.toBargainUser()
                )
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is caught here, so any other exception thrown by
                // toRecord escapes toBargainDetails.
                null
            }
        },
        seller = seller.toBargainUser(),
        buyer = buyer.toBargainUser(),
        attempts = attemptsLeft,
        userCan = userCan?.map {
            // valueOf matches the exact constant name, so an unknown or differently cased string
            // throws IllegalArgumentException outside the try, failing the whole conversion. A
            // null list becomes empty. state is converted the same way.
            UserCan.valueOf(it)
        } ?: emptyList(),
        timeLeft = timeLeft,
        state = BargainStateDTO.Name.valueOf(state.name),
        isBuyer = userIsBuyer,
        message = message?.toBargainDecoratedMessage()
    )

    /**
     * Each value equals its constant name, but toBargainDetails resolves strings through valueOf
     * on the name, not through value.
     */
    enum class UserCan(@SerializedName("value") val value: String) {
        ACCEPT("ACCEPT"),
        CREATION("CREATION"),
        DECLINE("DECLINE"),
        OFFER("OFFER"),
    }
}
