package ru.obvirio.app.offer.domain

/**
 * A line of the offer's history: kind 0 is the seller, 1 the buyer's offered price (with the hours
 * and minutes left for the answer), 2 the seller's acceptance and 3 the refusal.
 */
class OfferLogItem(
    val avatarPath: String?,
    val nickname: String,
    @JvmField val id: Long?,
    val kind: Int,
    val price: String?,
    val hours: Int = 0,
    val minutes: Int = 0
)
