/*
 * Holds one product's bargain data, keeping size and category as network-layer types beside the
 * domain Currency.
 */
package ru.obvirio.app.bargain.domain.entities

import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.bargain.data.network.dto.BargainCategory
import ru.obvirio.app.bargain.data.network.dto.BargainSizeDTO

/**
 * Only inCart has a default (false); every other field must be passed.
 */
data class BargainProduct(
    val id: Long,
    val imagePath: String?,
    val title: String,
    val currentPrice: Int,
    val basePrice: Int,
    val size: BargainSizeDTO,
    val isSubscribed: Boolean,
    val subscribersCount: Int,
    val commentsCount: Int,
    val isLiked: Boolean,
    val likesCount: Int,
    val inCart: Boolean = false,
    val withBadge: Boolean,
    val category: BargainCategory,
    val currency: Currency,
)
