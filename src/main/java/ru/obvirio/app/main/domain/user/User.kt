/*
 * Immutable user profile holding identity, optional contact and address details, listing counts,
 * account flags and an optional chat token.
 */
package ru.obvirio.app.main.domain.user

import ru.obvirio.app.core.domain.model.Address

data class User(
    val nickname: String,
    val id: Long,
    val avatar: String?,
    val firstName: String?,
    val city: String?,
    val lastName: String?,
    val description: String,
    val wishlistItemsCount: Int,
    val productsForSaleCount: Int,
    val phone: String?,
    val deliveryAddress: Address?,
    val sellerAddress: Address?,
    val isPro: Boolean,
    val isNewUser: Boolean,
    val email: String?,
    val chatToken: String?,
    val sex: String?,
    val syncSuccess: Boolean?
)
