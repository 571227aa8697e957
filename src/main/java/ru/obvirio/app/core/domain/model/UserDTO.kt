/*
 * Copies a notification response's user into a UserDTO, field for field.
 */
package ru.obvirio.app.core.domain.model

import ru.obvirio.app.core.data.responses.NotificationResponseV2

/**
 * A user as a notification shows them.
 */
data class UserDTO(
    val id: Long,
    val nickname: String?,
    val avatar: String?,
    val isPro: Boolean
) {
    companion object {
        /**
         * A null isPro in the response becomes false; nickname and avatar stay nullable.
         */
        fun fromResponse(response: NotificationResponseV2.UserResponse): UserDTO =
            UserDTO(response.id, response.nickname, response.avatar, response.isPro ?: false)
    }
}
