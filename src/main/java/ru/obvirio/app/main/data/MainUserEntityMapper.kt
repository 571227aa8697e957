/*
 * Copies a domain User into a UserEntity field by field for storage.
 */
package ru.obvirio.app.main.data

import ru.obvirio.app.main.data.models.UserEntity
import ru.obvirio.app.main.domain.user.User

/**
 * The signed-in user as the database row that marks the current user.
 */
class MainUserEntityMapper {

    /**
     * Renames wishlistItemsCount to wishlistProductsCount and id to userId; isCurrentUser is set
     * true whatever the input, so pass only the signed-in user.
     */
    internal fun toEntity(user: User): UserEntity = UserEntity(
        nickname = user.nickname,
        avatar = user.avatar,
        email = user.email,
        firstName = user.firstName,
        lastName = user.lastName,
        description = user.description,
        productsForSaleCount = user.productsForSaleCount,
        wishlistProductsCount = user.wishlistItemsCount,
        phone = user.phone,
        city = user.city,
        isCurrentUser = true,
        userId = user.id,
        isPro = user.isPro,
        sex = user.sex,
        syncSuccess = user.syncSuccess,
    )
}
