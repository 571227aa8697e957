package ru.obvirio.app.offer.domain.offerprice

import java.math.BigDecimal

// nickname is required by callers but not kept in the action
class OfferPriceAction(
    val productId: Long,
    val sizeId: Long,
    val price: BigDecimal,
    nickname: String,
    val userId: Long
)
