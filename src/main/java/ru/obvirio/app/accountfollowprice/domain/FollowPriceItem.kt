package ru.obvirio.app.accountfollowprice.domain

import java.math.BigDecimal
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.core.domain.model.ProductSize

/**
 * A product whose price the user follows: the price when following began and the price now.
 */
data class FollowPriceItem(
    val productId: Long,
    val followPrice: BigDecimal,
    val currentPrice: BigDecimal?,
    val subtitle: String,
    val article: String,
    val photoUrl: String?,
    val size: ProductSize?,
    val likesCount: Int,
    val isLiked: Boolean,
    val hasBadge: Boolean,
    val sellerId: Long,
    val sellerName: String,
    val sellerAvatarUrl: String?,
    val sellerType: String,
    val currency: Currency
) {
    val id: Long get() = productId

    /** The likes shown on the price button, with the filled heart when the user likes it. */
    val counter: Int get() = likesCount

    val isActive: Boolean get() = isLiked
}
