package ru.obvirio.app.streamsales.domain.entities

import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.bargain.data.network.dto.BargainCategory

/**
 * A product shown in a stream: prices in whole units, oldPrice only when discounted.
 */
data class Product(
    val category: BargainCategory,
    val brand: String,
    val commentCount: Int,
    val id: Long,
    val image: String?,
    val likeCount: Int,
    val price: Int,
    val oldPrice: Int?,
    val sellerRecieves: Int,
    val sizes: Sizes,
    val subscribers: Int,
    val title: String,
    val withBadge: Boolean,
    val currency: Currency,
)
