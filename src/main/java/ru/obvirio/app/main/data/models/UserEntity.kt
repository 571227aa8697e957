/*
 * Room entity holding one user's profile row, keyed by userId, with isCurrentUser telling the
 * current user's row apart from others.
 */
package ru.obvirio.app.main.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserEntity(
    val nickname: String,
    val avatar: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String,
    val productsForSaleCount: Int,
    val wishlistProductsCount: Int,
    val phone: String?,
    val city: String?,
    val isCurrentUser: Boolean,
    @PrimaryKey
    val userId: Long,
    val isPro: Boolean,
    val sex: String?,
    val syncSuccess: Boolean?
) {
    /**
     * An empty companion lets other code declare extension functions on UserEntity.Companion.
     */
    companion object
}
