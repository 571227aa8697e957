/*
 * Input for a promo-code check: a nullable code and a seller id.
 */
package ru.obvirio.app.order.domain.promocode

data class CheckPromoAction(
    val promoCode: String?,
    val sellerId: Long,
)
