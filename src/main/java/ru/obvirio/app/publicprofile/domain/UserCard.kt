package ru.obvirio.app.publicprofile.domain

/**
 * Holds one user's card data. doIFollow is the only mutable field, and changing it also changes
 * the card's equals and hashCode.
 */
data class UserCard(
    val id: Long,
    val nick: String,
    val avatar: String?,
    var doIFollow: Boolean,
    val subscribers: Int,
    val productsForSale: Int,
    val isMyProfile: Boolean,
    val isPro: Boolean
)
